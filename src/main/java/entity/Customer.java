/*
 * Persistent row of the customer table, keyed by customer code; toString returns the customer name
 * rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "customer")
public class Customer extends BaseEntity {
    @Id
    private String customerCode;
    private String customerName;

    @Override
    public String toString() { return customerName; }
}
