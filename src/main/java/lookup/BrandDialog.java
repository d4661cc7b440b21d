package lookup;

import entity.Brand;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class BrandDialog extends LookupDialog {

    public BrandDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Brand List");
        query.append("SELECT BrandCode 'Code', BrandName 'Name' FROM brand WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY BrandName ");
        entityClass = Brand.class;
    }
}
