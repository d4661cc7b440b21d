/*
 * Modal picker of supplier codes and names built through LookupDialog.list, with the caller's raw
 * SQL filter appended to the query.
 */
package lookup;

import entity.Supplier;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SupplierDialog extends LookupDialog {

    public SupplierDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Supplier List", Supplier.class, "supplier", "SupplierCode", "SupplierName", filter);
    }
}
