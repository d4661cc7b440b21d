/*
 * Persistent row of the shipper table, keyed by shipper code; toString returns the shipper name
 * rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "shipper")
public class Shipper extends BaseEntity {
    @Id
    private String shipperCode;
    private String shipperName;

    @Override
    public String toString() { return shipperName; }
}
