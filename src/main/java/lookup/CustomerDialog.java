/*
 * Modal picker of customer codes and names built through LookupDialog.list, with the caller's raw
 * SQL filter appended to the query.
 */
package lookup;

import entity.Customer;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class CustomerDialog extends LookupDialog {

    public CustomerDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Customer List", Customer.class, "customer", "CustomerCode", "CustomerName", filter);
    }
}
