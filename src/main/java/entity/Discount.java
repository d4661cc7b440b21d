/*
 * Persistent row of the discount table, keyed by discount code; toString returns the description
 * rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "discount")
public class Discount extends BaseEntity {
    @Id
    private String discountCode;
    private String discountDesc;

    @Override
    public String toString() { return discountDesc; }
}
