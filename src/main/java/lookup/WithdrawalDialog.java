/*
 * Picker of withdrawal lines under headers with status 'A', showing line ID, header number,
 * delivery date, item description and released quantity. Rows are sorted by date, then ID, so
 * lines of one date keep a fixed order. The filter, summary and item arguments are raw SQL
 * appended after the status test, so each has to start with AND and end with a space.
 */
package lookup;

import entity.Withdrawal;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class WithdrawalDialog extends LookupDialog {

    public WithdrawalDialog(Frame parent, String filter, boolean unmatchedOnly, String summaryFilter,
            String itemFilter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Withdrawal List");
        query.append("SELECT WithdrawalID 'ID', withdrawal.WithdrawalNo 'System #', DeliveryDate 'Date' ");
        query.append("      ,ItemDesc 'Description', ReleasedQuantity 'Quantity' ");
        query.append("  FROM withdrawal ");
        query.append("  JOIN withdrawalsummary ");
        query.append("    ON withdrawalsummary.WithdrawalNo = withdrawal.WithdrawalNo ");
        query.append("  JOIN item ");
        query.append("    ON item.ItemCode = withdrawal.ItemCode ");
        query.append(" WHERE withdrawalsummary.Status = 'A' ");
        if (filter != null)
            query.append(filter);
        // Limits the list to lines not yet matched to a receiving line.
        if (unmatchedOnly)
            query.append("AND withdrawal.ReceivingID IS NULL ");
        if (summaryFilter != null)
            query.append(summaryFilter);
        if (itemFilter != null)
            query.append(itemFilter);
        query.append("ORDER BY DeliveryDate, WithdrawalID ");
        entityClass = Withdrawal.class;
    }
}
