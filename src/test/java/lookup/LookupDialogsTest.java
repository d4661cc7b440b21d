/*
 * Builds lookup dialogs over rows written straight into the test database and loads their tables
 * without showing them. It then compares chosen columns with quantities worked out by hand. It
 * covers the item, receiving, stock card and withdrawalsummary dialogs, and which renderers the
 * item dialog puts on its columns.
 */
package lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.TestDatabase;

import java.sql.Date;
import java.util.StringJoiner;

import javax.persistence.EntityManager;

import org.junit.Test;

import renderer.DateRenderer;
import renderer.QuantityRenderer;

public class LookupDialogsTest {

    // Loads the dialog and returns the given columns of its rows.
    private static String load(LookupDialog dialog, int... columns) {
        // loadData fills the table directly; the dialog is never made visible here.
        dialog.loadData();
        StringJoiner rows = new StringJoiner("; ");
        for (int row = 0; row < dialog.table.getRowCount(); row++) {
            StringJoiner values = new StringJoiner(" ");
            for (int column : columns)
                values.add(String.valueOf(dialog.table.getValueAt(row, column)));
            rows.add(values.toString());
        }
        return rows.toString();
    }

    @Test
    public void itemDialogShowsTheStockAvailableAtTheSite() {
        EntityManager entityManager = TestDatabase.reset(
                "INSERT INTO receivingsummary (ReceivingNo, SiteCode, Status) VALUES (1, 'S1', 'A'), (2, 'S2', 'A')",
                "INSERT INTO receiving (ReceivingNo, ItemCode, ReceivedQuantity, ReceivingConversion) VALUES (1, 'I1', 5, 12), (2, 'I1', 7, 1)",
                "INSERT INTO withdrawalsummary (WithdrawalNo, SiteCode, Status) VALUES (1, 'S1', 'A')",
                "INSERT INTO withdrawal (WithdrawalNo, ItemCode, ReceivedQuantity, Conversion) VALUES (1, 'I1', 20, 1)");
        ItemDialog dialog = new ItemDialog(null, "S1", null, entityManager);
        // At site S1, 5 × 12 = 60 received less 20 withdrawn leaves 40; S2's 7 does not count.
        assertEquals("I1 Tools Acme Widget 40.0 Piece", load(dialog, 0, 1, 2, 3, 5, 6));
        assertTrue(dialog.table.getColumnModel().getColumn(5).getCellRenderer() instanceof QuantityRenderer);
        assertTrue(dialog.table.getColumnModel().getColumn(7).getCellRenderer() instanceof DateRenderer);
        // Without a site, the date renderer sits at column 5 rather than 7, two columns earlier.
        dialog = new ItemDialog(null, null, entityManager);
        assertEquals("I1 W-1", load(dialog, 0, 4));
        assertTrue(dialog.table.getColumnModel().getColumn(5).getCellRenderer() instanceof DateRenderer);
    }

    @Test
    public void receivingDialogListsWhatIsLeftLessTheSitesUnmatchedWithdrawals() {
        EntityManager entityManager = TestDatabase.reset(
                "INSERT INTO receivingsummary (ReceivingNo, SiteCode, Status) VALUES (1, 'R1', 'A'), (2, 'R2', 'A')",
                "INSERT INTO receiving (ReceivingNo, ItemCode, ReceivedQuantity, ReceivingConversion, IssuedQuantity, CustomerCode) VALUES (1, 'I1', 5, 12, 10, NULL), (1, 'I1', 5, 1, 5, NULL), (2, 'I1', 30, 1, 0, 'C1')",
                "INSERT INTO withdrawalsummary (WithdrawalNo, SiteCode, Status) VALUES (1, 'R1', 'A'), (2, 'R2', 'A')",
                "INSERT INTO withdrawal (WithdrawalNo, ItemCode, ReceivingID, ReceivedQuantity, Conversion) VALUES (1, 'I1', NULL, 20, 1), (1, 'I1', 1, 7, 1), (2, 'I1', NULL, 4, 1)");
        // Receiving 1 holds 5 × 12 = 60, less 10 issued, less the 20 withdrawn at R1 with no
        // receiving, which leaves 30. Receiving 2 has 5 − 5 = 0 left and is not listed. The line
        // of 7 tied to receiving 1 is not subtracted again.
        assertEquals("1 Piece 30.0", load(new ReceivingDialog(null, "R1", null, null, entityManager), 0, 5, 7));
        // By customer, only receiving 3 qualifies: 30 less the 4 withdrawn at its site R2 without
        // a receiving gives 26. Column 0 holds the receiving's ID, not its number 2.
        assertEquals("3 26.0", load(new ReceivingDialog(null, null, "C1", null, entityManager), 0, 7));
    }

    @Test
    public void stockCardCarriesTheRunningBalanceIntoTheDateRange() {
        EntityManager entityManager = TestDatabase.reset(
                "INSERT INTO receivingsummary (ReceivingNo, SiteCode, Status, DeliveryDate) VALUES (1, 'S1', 'A', '2026-12-01')",
                "INSERT INTO receiving (ReceivingNo, ItemCode, ReceivedQuantity, ReceivingConversion) VALUES (1, 'I1', 10, 1)",
                "INSERT INTO customer VALUES ('C1', 'Buyer')",
                "INSERT INTO withdrawalsummary (WithdrawalNo, SiteCode, Status, DeliveryDate, CustomerCode) VALUES (1, 'S1', 'A', '2026-12-05', 'C1')",
                "INSERT INTO withdrawal (WithdrawalNo, ItemCode, ReleasedQuantity, ReceivedQuantity, Conversion) VALUES (1, 'I1', 4, 3, 1)",
                "INSERT INTO withdrawalreturn (ReturnNo, ReturnDate, CustomerCode, SiteCode) VALUES (1, '2026-12-07', 'C1', 'S1')",
                "INSERT INTO withdrawalreturndetail (ReturnNo, WithdrawalID, Quantity) VALUES (1, 1, 1)");
        // The balance moves by the released 4, not the received 3. It goes 10, then 6, then 7 once
        // the returned 1 is added back.
        assertEquals("2026-12-01 10.0; 2026-12-05 6.0; 2026-12-07 7.0",
                load(new StockCardDialog(null, "S1", "I1", null, null, null, entityManager), 1, 6));
        // Only the withdrawal falls inside the range, and its balance of 6 starts from the 10
        // received before it.
        assertEquals("Buyer 4.0 6.0", load(new StockCardDialog(null, "S1", "I1", Date.valueOf("2026-12-03"),
                Date.valueOf("2026-12-06"), null, entityManager), 2, 5, 6));
    }

    @Test
    public void withdrawalsummaryDialogShowsWhatEachDrStillOwes() {
        EntityManager entityManager = TestDatabase.reset(
                "INSERT INTO customer VALUES ('C1', 'Buyer'), ('C2', 'Other')",
                "INSERT INTO withdrawalsummary (WithdrawalNo, CustomerCode, Status, DeliveryDate) VALUES (1, 'C1', 'A', '2026-12-01'), (2, 'C2', 'A', '2026-12-02'), (3, 'C1', 'C', '2026-12-03')",
                "INSERT INTO withdrawal (WithdrawalNo, Amount, PaidAmount) VALUES (1, 100, 30), (1, 50, 0), (2, 10, 0), (3, 5, 0)");
        // Header 1 owes 100 − 30 + 50 = 120 and header 2 owes 10. Header 3 has status C and is
        // dropped, although its date passes the AND fragment given as the third argument.
        assertEquals("1 120.0; 2 10.0", load(new WithdrawalsummaryDialog(null, null,
                "AND DeliveryDate < '2026-12-05' ", entityManager), 0, 4));
        // Filtering by customer C1 leaves only header 1.
        assertEquals("1 120.0", load(new WithdrawalsummaryDialog(null, "C1", null, entityManager), 0, 4));
    }
}
