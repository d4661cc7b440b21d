package lookup;

import entity.Category;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class CategoryDialog extends LookupDialog {

    public CategoryDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Category List");
        query.append("SELECT CategoryCode 'Code', CategoryName 'Name' FROM category WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY CategoryName ");
        entityClass = Category.class;
    }
}
