package lookup;

import entity.Customer;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class CustomerDialog extends LookupDialog {

    public CustomerDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Customer List");
        query.append("SELECT CustomerCode 'Code', CustomerName 'Name' FROM customer WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY CustomerName ");
        entityClass = Customer.class;
    }
}
