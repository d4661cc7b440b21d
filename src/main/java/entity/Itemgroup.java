/*
 * Persistent row of the itemgroup table, keyed by group code; toString returns the group
 * description rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "itemgroup")
public class Itemgroup extends BaseEntity {
    @Id
    private String itemGroupCode;
    private String itemGroupDesc;

    @Override
    public String toString() { return itemGroupDesc; }
}
