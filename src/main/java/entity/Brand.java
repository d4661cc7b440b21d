/*
 * Persistent row of the brand table, keyed by brand code; toString returns the brand name rather
 * than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "brand")
public class Brand extends BaseEntity {
    @Id
    private String brandCode;
    private String brandName;

    @Override
    public String toString() { return brandName; }
}
