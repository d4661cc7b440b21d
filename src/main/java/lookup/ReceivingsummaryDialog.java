/*
 * Picker of receiving headers with status 'A', showing system number, receipt number, date and
 * supplier, sorted by delivery date. The filter is raw SQL, while the supplier code is bound as a
 * parameter and so also becomes part of LookupDialog's cache key.
 */
package lookup;

import entity.Receivingsummary;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ReceivingsummaryDialog extends LookupDialog {

    public ReceivingsummaryDialog(Frame parent, String filter, String supplierCode, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Receiving List");
        query.append("   SELECT ReceivingNo 'System #', ReceiptNo 'Receipt #', DeliveryDate 'Date', SupplierName 'Supplier' ");
        query.append("     FROM receivingsummary ");
        query.append("LEFT JOIN supplier ");
        query.append("       ON supplier.SupplierCode = receivingsummary.SupplierCode ");
        query.append("    WHERE receivingsummary.Status = 'A' ");
        if (filter != null)
            query.append(filter);
        if (supplierCode != null) {
            // Bound as a placeholder instead of inlined, so the code needs no quoting and each
            // supplier gets its own cache entry.
            query.append("  AND receivingsummary.SupplierCode = ? ");
            parameters.add(supplierCode);
        }
        query.append(" ORDER BY DeliveryDate ");
        entityClass = Receivingsummary.class;
    }
}
