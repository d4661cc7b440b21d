/*
 * Persistent row of the category table, keyed by category code; toString returns the category name
 * rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "category")
public class Category extends BaseEntity {
    @Id
    private String categoryCode;
    private String categoryName;

    @Override
    public String toString() { return categoryName; }
}
