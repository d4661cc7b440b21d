/*
 * Persistent item keyed by its item code, with a description and specs; only the code has a
 * getter, and toString returns the description.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "item")
public class Item extends BaseEntity {
    @Id
    private String itemCode;
    private String itemDesc;
    private String itemSpecs;

    public String getItemCode() { return itemCode; }

    @Override
    public String toString() { return itemDesc; }
}
