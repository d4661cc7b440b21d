/*
 * Persistent row of the area table, keyed by area code; toString returns the area name rather than
 * the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "area")
public class Area extends BaseEntity {
    @Id
    private String areaCode;
    private String areaName;

    @Override
    public String toString() { return areaName; }
}
