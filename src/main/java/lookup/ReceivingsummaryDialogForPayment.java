/*
 * Picker of receiving headers with status 'A' that still carry an unpaid balance, showing the sum
 * of their lines' Amount less PaidAmount. The join to receiving gives one row per line, so GROUP
 * BY folds these into one row per header. Both filter arguments are raw SQL appended after the
 * status test.
 */
package lookup;

import entity.Receivingsummary;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ReceivingsummaryDialogForPayment extends LookupDialog {

    public ReceivingsummaryDialogForPayment(Frame parent, String filter, String supplierFilter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Receiving List for Payment");
        query.append("   SELECT receivingsummary.ReceivingNo 'System #', ReceiptNo 'Receipt #', DeliveryDate 'Date' ");
        query.append("        , SupplierName 'Supplier', SUM(receiving.Amount - receiving.PaidAmount) 'Amount' ");
        query.append("     FROM receivingsummary ");
        query.append("     JOIN receiving ");
        query.append("       ON receiving.ReceivingNo = receivingsummary.ReceivingNo ");
        query.append("LEFT JOIN supplier ");
        query.append("       ON supplier.SupplierCode = receivingsummary.SupplierCode ");
        query.append("    WHERE receivingsummary.Status = 'A' ");
        if (filter != null)
            query.append(filter);
        if (supplierFilter != null)
            query.append(supplierFilter);
        query.append(" GROUP BY receivingsummary.ReceivingNo ");
        // Drops headers whose balance is zero or less; example: lines of 100 paid 100 and 50 paid
        // 20 give 30, so the header is listed with Amount 30.
        query.append("HAVING SUM(receiving.Amount - receiving.PaidAmount) > 0 ");
        query.append(" ORDER BY DeliveryDate ");
        entityClass = Receivingsummary.class;
    }
}
