/*
 * Persistent row of the salesman table, keyed by salesman code; toString returns the salesman name
 * rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "salesman")
public class Salesman extends BaseEntity {
    @Id
    private String salesmanCode;
    private String salesmanName;

    @Override
    public String toString() { return salesmanName; }
}
