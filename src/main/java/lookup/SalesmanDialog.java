package lookup;

import entity.Salesman;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SalesmanDialog extends LookupDialog {

    public SalesmanDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Salesman List");
        query.append("SELECT SalesmanCode 'Code', SalesmanName 'Name' FROM salesman WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY SalesmanName ");
        entityClass = Salesman.class;
    }
}
