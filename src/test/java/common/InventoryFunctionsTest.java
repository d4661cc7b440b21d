/*
 * Checks InventoryFunctions against rows written straight into the test database. It covers an
 * item's available quantity at a site, and resetItem, which spreads withdrawal lines over
 * receivings and rewrites their issued quantities. Results are read back as text through
 * TestDatabase.rows.
 */
package common;

import static common.TestDatabase.rows;
import static org.junit.Assert.assertEquals;

import entity.Item;

import javax.persistence.EntityManager;

import org.junit.Test;

public class InventoryFunctionsTest {

    /**
     * Each withdrawal line's receiving and its quantities, ordered so that split lines come out in
     * receiving order.
     */
    private static final String LINES = "SELECT ReceivingID, ReleasedQuantity, ReceivedQuantity FROM withdrawal ORDER BY ReceivingID";
    private static final String ISSUED = "SELECT ReceivingID, IssuedQuantity FROM receiving ORDER BY ReceivingID";

    @Test
    public void availableQuantityIsActiveReceiptsLessWithdrawalsAtTheSite() {
        EntityManager entityManager = TestDatabase.reset(
                "INSERT INTO receivingsummary (ReceivingNo, SiteCode, Status) VALUES (1, 'S1', 'A'), (2, 'S2', 'A'), (3, 'S1', 'C')",
                "INSERT INTO receiving (ReceivingNo, ItemCode, ReceivedQuantity, ReceivingConversion) VALUES (1, 'I1', 5, 12), (2, 'I1', 7, 1), (3, 'I1', 9, 1)",
                "INSERT INTO withdrawalsummary (WithdrawalNo, SiteCode, Status) VALUES (1, 'S1', 'A'), (2, 'S2', 'A'), (3, 'S1', 'C')",
                "INSERT INTO withdrawal (WithdrawalNo, ItemCode, ReceivedQuantity, Conversion) VALUES (1, 'I1', 20, 1), (2, 'I1', 3, 1), (3, 'I1', 4, 1)");
        // At S1, receiving 1 gives 5 × 12 = 60 base units, less withdrawal 1's 20, which leaves
        // 40; the rows with status C are not counted.
        assertEquals(40.0, InventoryFunctions.getAvailableQuantity("I1", "S1", entityManager), 0.001);
        // At S2, 7 received less 3 withdrawn gives 4; an item with no rows gives 0.
        assertEquals(4.0, InventoryFunctions.getAvailableQuantity("I1", "S2", entityManager), 0.001);
        assertEquals(0.0, InventoryFunctions.getAvailableQuantity("I9", "S1", entityManager), 0.0);
    }

    /**
     * Creates one active receiving header and one active withdrawal header, both at S1, with the
     * caller's receiving rows and withdrawal lines under them.
     */
    private static EntityManager stock(String receivings, String line) {
        return TestDatabase.reset(
                "INSERT INTO receivingsummary (ReceivingNo, SiteCode, Status) VALUES (1, 'S1', 'A')",
                "INSERT INTO receiving (ReceivingID, ReceivingNo, ItemCode, ReceivedQuantity, ReceivingConversion, IssuedQuantity, ExpiryDate) VALUES " + receivings,
                "INSERT INTO withdrawalsummary (WithdrawalNo, SiteCode, Status, DeliveryDate) VALUES (1, 'S1', 'A', '2026-12-01')",
                "INSERT INTO withdrawal (WithdrawalID, WithdrawalNo, ItemCode, ReceivingID, ReleasedQuantity, ReceivedQuantity, Conversion) VALUES " + line);
    }

    // The comment's example (10 base units at conversion 2, 6 available on the earliest expiry), with a
    // receiving of 2 between, so the line is split over three receivings.
    @Test
    public void resetItemSplitsALineOverReceivingsEarliestExpiryFirst() {
        EntityManager entityManager = stock("(1, 1, 'I1', 10, 1, 0, '2027-03-01'), (2, 1, 'I1', 6, 1, 0, '2027-01-01'), (3, 1, 'I1', 2, 1, 0, '2027-02-01')",
                "(1, 1, 'I1', NULL, 5, 5, 2)");
        InventoryFunctions.resetItem(entityManager.find(Item.class, "I1"), entityManager);
        assertEquals("1 1.0 1.0; 2 3.0 3.0; 3 1.0 1.0", rows(entityManager, LINES));
        assertEquals("1 2.0; 2 6.0; 3 2.0", rows(entityManager, ISSUED));
    }

    @Test
    public void resetItemRematchesOnlyReceivingsWhoseIssuedQuantityDisagrees() {
        EntityManager entityManager = stock("(1, 1, 'I1', 10, 1, 8, '2027-02-01'), (2, 1, 'I1', 2, 1, 2, '2027-01-01')",
                "(1, 1, 'I1', 1, 3, 3, 1), (2, 1, 'I1', 2, 2, 2, 1)");
        InventoryFunctions.resetItem(entityManager.find(Item.class, "I1"), entityManager);
        assertEquals("1 3.0 3.0; 2 2.0 2.0", rows(entityManager, LINES));
        assertEquals("1 3.0; 2 2.0", rows(entityManager, ISSUED));
    }
}
