/*
 * Lists active delivery records with their unpaid amount, optionally for one customer and narrowed
 * by an extra SQL condition, ordered by delivery date; format then styles the date and amount
 * columns.
 */
package lookup;

import entity.Withdrawalsummary;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.AmountRenderer;
import renderer.DateRenderer;

public class WithdrawalsummaryDialog extends LookupDialog {

    public WithdrawalsummaryDialog(Frame parent, String customerCode, String filter,
            EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("DR List");
                
        query.append("  SELECT withdrawal.WithdrawalNo 'System #' ");
        query.append("        ,DocumentNo 'Invoice #' ");
        query.append("        ,CounterNo 'Counter #' ");
        query.append(" 	      ,DeliveryDate 'Date' ");
        // With the GROUP BY below, Amount minus PaidAmount is summed over each WithdrawalNo's
        // lines to give its unpaid balance.
        query.append("        ,SUM(Amount - PaidAmount) 'Amount' ");
        query.append("    FROM withdrawalsummary ");
        query.append("    JOIN customer ");
        query.append("      ON withdrawalsummary.CustomerCode = customer.CustomerCode ");
        query.append("    JOIN withdrawal ");
        query.append("      ON withdrawal.WithdrawalNo = withdrawalsummary.WithdrawalNo ");
        query.append("   WHERE withdrawalsummary.Status = 'A' ");
        // A null or empty customerCode lists every customer.
        if(customerCode != null && !customerCode.isEmpty())
        query.append("     AND withdrawalsummary.CustomerCode = '").append(customerCode.replace("\\", "\\\\").replace("'", "''")).append("' ");
        // filter is appended as given, between the WHERE conditions and GROUP BY, so it must be a
        // fragment such as an AND clause.
        if(filter != null)
        query.append(filter);
        query.append("GROUP BY withdrawal.WithdrawalNo ");
        query.append("ORDER BY DeliveryDate ");
        entityClass = Withdrawalsummary.class;
    }
    
    @Override
    protected void format() {
        table.getColumnModel().getColumn(3).setCellRenderer(new DateRenderer());
        table.getColumnModel().getColumn(4).setCellRenderer(new AmountRenderer());
    }
}
