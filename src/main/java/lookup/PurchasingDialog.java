/*
 * Picker of purchase orders with status 'A', showing number, date and supplier name, ordered by
 * date. Both filter arguments are raw SQL appended after the status test, so each has to start
 * with AND. The left join keeps orders whose supplier code has no matching supplier row, with a
 * null name.
 */
package lookup;

import entity.Purchasing;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class PurchasingDialog extends LookupDialog {

    public PurchasingDialog(Frame parent, String filter, String supplierFilter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Purchase Order List");
        query.append("   SELECT PurchasingNo 'PO #', PurchasingDate 'Date', SupplierName 'Supplier' ");
        query.append("     FROM purchasing ");
        query.append("LEFT JOIN supplier ");
        query.append("       ON supplier.SupplierCode = purchasing.SupplierCode ");
        query.append("    WHERE purchasing.Status = 'A' ");
        if (filter != null)
            query.append(filter);
        if (supplierFilter != null)
            query.append(supplierFilter);
        query.append(" ORDER BY PurchasingDate ");
        entityClass = Purchasing.class;
    }
}
