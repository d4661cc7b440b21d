/*
 * Persistent row of the supplier table, keyed by supplier code; toString returns the supplier name
 * rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "supplier")
public class Supplier extends BaseEntity {
    @Id
    private String supplierCode;
    private String supplierName;

    @Override
    public String toString() { return supplierName; }
}
