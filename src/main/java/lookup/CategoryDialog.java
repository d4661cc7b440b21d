/*
 * Modal picker of category codes and names built through LookupDialog.list, with the caller's raw
 * SQL filter appended to the query.
 */
package lookup;

import entity.Category;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class CategoryDialog extends LookupDialog {

    public CategoryDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Category List", Category.class, "category", "CategoryCode", "CategoryName", filter);
    }
}
