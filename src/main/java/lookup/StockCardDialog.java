/*
 * Builds a stock card for one item: a dated ledger of receipts, deliveries and customer returns,
 * each with an In or Out quantity and a running balance. The constructor assembles a three-branch
 * UNION ALL query into the inherited query buffer and keeps the optional date bounds in fields.
 * format then styles the table, fills Balance from In and Out, and only afterwards drops rows
 * outside the date range. Because balances are computed before filtering, the first visible row
 * carries the balance built up by all earlier movements.
 */
package lookup;

import java.awt.Frame;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.swing.table.DefaultTableModel;

import renderer.AmountRenderer;
import renderer.DateRenderer;
import renderer.QuantityRenderer;

public class StockCardDialog extends LookupDialog {
    /**
     * Optional bounds read later by format, where null means no limit on that side; they are
     * applied to the loaded rows, not in SQL.
     */
    Date dateStart, dateEnd;
    
    public StockCardDialog(Frame parent, String siteCode, String itemCode, Date dateStart, 
            Date dateEnd, Date expiryDate, EntityManager entityManager) {
        super(parent, entityManager);
        String expiryString = null;
        if(expiryDate != null)
            expiryString = new SimpleDateFormat("yyyy-MM-dd").format(expiryDate);
        
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        setTitle("Stock Card");
        // The aliases in this first branch name the columns for the whole union, so the later
        // branches must keep the same ten columns in the same order; NULL fills Out and Balance
        // here.
        query.append("   SELECT receiving.ReceivingNo 'System #' ");
        query.append("        , DeliveryDate 'Date' ");
        query.append("        , SupplierName 'Supplier / Customer' ");
        query.append("        , ReceiptNo 'Document #' ");
        // Quantities are multiplied by their conversion factor so that receipts, deliveries and
        // returns add up in one unit.
        query.append("        , SUM(ReceivedQuantity * ReceivingConversion) 'In' ");
        query.append("        , NULL 'Out' ");
        query.append("        , NULL 'Balance' ");
        query.append("        , Price "); 
        query.append("        , PreparedBy 'User' ");
        query.append("        , ExpiryDate 'Expiry' ");
        query.append("     FROM receivingsummary ");
        query.append("     JOIN receiving ");
        query.append("       ON receiving.ReceivingNo = receivingsummary.ReceivingNo ");
        query.append("     JOIN item ");
        query.append("       ON item.ItemCode = receiving.ItemCode ");
        query.append("LEFT JOIN supplier ");
        query.append("       ON supplier.SupplierCode = receivingsummary.SupplierCode ");
        query.append("    WHERE receiving.ItemCode = '").append(sqlLiteral(itemCode)).append("' ");
        // A null siteCode skips the site condition, so movements at every site are included.
        if(siteCode != null)
            query.append("      AND SiteCode = '").append(sqlLiteral(siteCode)).append("' ");
        query.append("      AND receivingsummary.Status = 'A' ");
        
        // Grouping gives one row per receiving document and expiry date, so a receipt holding two
        // expiry dates shows as two lines.
        query.append(" GROUP BY receiving.ReceivingNo, ExpiryDate ");
        
        query.append("    UNION ALL ");
        query.append("   SELECT withdrawal.WithdrawalNo ");
        query.append("        , DeliveryDate ");
        query.append("        , CustomerName ");
        query.append("        , DocumentNo ");
        query.append("        , NULL ");
        query.append("        , SUM(ReleasedQuantity * Conversion) ");
        query.append("        , NULL ");
        query.append("        , withdrawal.Price ");
        query.append("        , PreparedBy ");
        query.append("        , ItemExpiry ");
        query.append("     FROM withdrawalsummary ");
        query.append("     JOIN withdrawal ");
        query.append("       ON withdrawal.WithdrawalNo = withdrawalsummary.WithdrawalNo ");
        query.append("LEFT JOIN customer ");
        query.append("       ON customer.CustomerCode = withdrawalsummary.CustomerCode ");
        query.append("    WHERE withdrawal.ItemCode = '").append(sqlLiteral(itemCode)).append("' ");
        if(siteCode != null)
            query.append("      AND SiteCode = '").append(sqlLiteral(siteCode)).append("' ");
        
        // Delivery lines with no released quantity, or carrying a MemoNo, are left out of the Out
        // column.
        query.append("      AND ReleasedQuantity > 0 ");
        query.append("      AND withdrawal.MemoNo IS NULL ");
        query.append("      AND withdrawalsummary.Status = 'A' ");
        
        query.append(" GROUP BY withdrawal.WithdrawalNo, ItemExpiry ");
        
        query.append("    UNION ALL ");
        query.append("   SELECT withdrawalreturn.ReturnNo ");
        query.append("        , ReturnDate ");
        query.append("        , CustomerName ");
        query.append("        , withdrawalreturn.Remarks ");
        // Customer returns come back into stock, so they fill the In column; Remarks stands in as
        // the document text and the price comes from the original withdrawal line.
        query.append("        , SUM(withdrawalreturndetail.Quantity * Conversion) ");
        query.append("        , NULL ");
        query.append("        , NULL ");
        query.append("        , withdrawal.Price ");
        query.append("        , PreparedBy ");
        query.append("        , ItemExpiry ");
        query.append("     FROM withdrawalreturn ");
        query.append("     JOIN withdrawalreturndetail ");
        query.append("       ON withdrawalreturndetail.ReturnNo = withdrawalreturn.ReturnNo ");
        query.append("     JOIN withdrawal ");
        query.append("       ON withdrawalreturndetail.WithdrawalID = withdrawal.WithdrawalID ");
        query.append("LEFT JOIN customer ");
        query.append("       ON customer.CustomerCode = withdrawalreturn.CustomerCode ");
        query.append("    WHERE withdrawal.ItemCode = '").append(sqlLiteral(itemCode)).append("' ");
        if(siteCode != null)
            query.append("      AND SiteCode = '").append(sqlLiteral(siteCode)).append("' ");
        
        query.append(" GROUP BY withdrawalreturn.ReturnNo, ItemExpiry ");
        
        // Sorting by the second column, the date, gives the chronological order that the running
        // balance in format relies on; rows on the same date have no guaranteed order.
        query.append(" ORDER BY 2 ");
    }
    
    // Escapes backslashes and single quotes for use inside a quoted SQL literal; null passes through.
    private static String sqlLiteral(String value) {
        // For example, O'Neil becomes O''Neil, and a single backslash becomes two.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }
    
    @Override
    protected void format() {
        AmountRenderer amountRenderer = new AmountRenderer();
        QuantityRenderer quantityRenderer = new QuantityRenderer();
        table.getColumnModel().getColumn(1).setCellRenderer(
                new DateRenderer());
        table.getColumnModel().getColumn(4).setCellRenderer(
                quantityRenderer);
        table.getColumnModel().getColumn(5).setCellRenderer(
                quantityRenderer);
        table.getColumnModel().getColumn(6).setCellRenderer(
                quantityRenderer);
        table.getColumnModel().getColumn(7).setCellRenderer(
                amountRenderer);
        table.getColumnModel().getColumn(9).setCellRenderer(
                new DateRenderer());
        
        table.getColumnModel().getColumn(0).setPreferredWidth(100);
        table.getColumnModel().getColumn(1).setPreferredWidth(80);
        table.getColumnModel().getColumn(2).setPreferredWidth(150);
        
        // In and Out may be null or any numeric type, so each is parsed from its text; for In 10,
        // Out 3, In 5 the Balance column becomes 10, 7, 12.
        double running = 0;
        for(int i = 0; i < table.getRowCount(); i++) {
            running += (table.getValueAt(i, 4) == null)?
                    0 : Double.valueOf(table.getValueAt(i, 4).toString());
            running -= (table.getValueAt(i, 5) == null)?
                    0 : Double.valueOf(table.getValueAt(i, 5).toString());
            table.setValueAt(running, i, 6);
        }
        
        // Each non-null Date must be a java.util.Date, and rows with a null date are always kept.
        // A row is dropped when its date is before dateStart or after dateEnd; dates equal to
        // either bound stay.
        for(int i = 0; i < table.getRowCount(); i++) {
            if(table.getValueAt(i, 1) != null) {
                if(dateStart != null && dateStart.after((Date) table.getValueAt(i, 1))) {
                    ((DefaultTableModel) table.getModel()).removeRow(i);
                    // Removing a row shifts the next one into index i, so the index steps back to
                    // avoid skipping it. Balances already written are not recalculated.
                    i--;
                    
                } else if(dateEnd != null && dateEnd.before((Date) table.getValueAt(i, 1))) {
                    ((DefaultTableModel) table.getModel()).removeRow(i);
                    i--;
                }
            }
        }
        table.doLayout();
    }
}
