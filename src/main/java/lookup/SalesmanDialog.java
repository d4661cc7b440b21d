/*
 * Modal picker of salesman codes and names built through LookupDialog.list, with the caller's raw
 * SQL filter appended to the query.
 */
package lookup;

import entity.Salesman;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SalesmanDialog extends LookupDialog {

    public SalesmanDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Salesman List", Salesman.class, "salesman", "SalesmanCode", "SalesmanName", filter);
    }
}
