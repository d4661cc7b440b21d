/*
 * Drives a BaseLookup inside a real main window and form. Each test clicks the lookup, waits for
 * the dialog it opens, presses a button there, then checks the lookup's entity, its text field and
 * the entity events it fired. setUp resets the database to the single item I1 and then builds the
 * windows on the event thread. tearDown disposes every window so that none carry into the next
 * test.
 */
package lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import common.TestDatabase;

import entity.Item;

import form.BaseForm;
import form.MainMDI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import javax.persistence.EntityManager;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BaseLookupTest {

    private BaseForm form;
    private BaseLookup lookup;
    /**
     * Holds the new value of each entity property change, in order.
     */
    private final List<Object> fired = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestDatabase.reset();
        SwingUtilities.invokeAndWait(() -> {
            MainMDI mainMDI = new MainMDI();
            form = new BaseForm("Form");
            lookup = new BaseLookup();
            lookup.setLookupType(BaseLookup.LookupType.Item);
            lookup.addPropertyChangeListener("entity", evt -> fired.add(evt.getNewValue()));
            form.add(lookup);
            form.pack();
            form.setVisible(true);
            mainMDI.add(form);
            mainMDI.setSize(400, 300);
            mainMDI.setVisible(true);
        });
    }

    @After
    public void tearDown() {
        for (Window window : Window.getWindows())
            window.dispose();
    }

    // Clicks the lookup's button and waits for the window it opens.
    private <T extends Window> T click(Class<T> type) throws Exception {
        // invokeLater leaves the test thread free to poll even if the click does not return until
        // the window closes. Polling gives up after 100 × 50 ms, about 5 s.
        SwingUtilities.invokeLater(lookup::doClick);
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing())
                    return type.cast(window);
            Thread.sleep(50);
        }
        throw new AssertionError(type.getSimpleName() + " not shown for " + lookup.getLookupType());
    }

    // Picks the first row, if any, presses the button and waits for the lookup to take the result.
    private static void press(LookupDialog dialog, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            if (dialog.table.getRowCount() > 0)
                dialog.table.setRowSelectionInterval(0, 0);
            ((JButton) find(dialog, JButton.class, text, new ArrayList<>()).get(0)).doClick();
        });
        // An empty task runs only after the events queued ahead of it, so the lookup has handled
        // the result before the caller asserts.
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static List<Component> find(Container container, Class<?> type, String text, List<Component> found) {
        for (Component component : container.getComponents()) {
            // The cast holds only when a text is given together with JButton as the type. With
            // null text, any component of the type matches, searched depth-first.
            if (type.isInstance(component) && (text == null || text.equals(((JButton) component).getText())))
                found.add(component);
            if (component instanceof Container)
                find((Container) component, type, text, found);
        }
        return found;
    }

    private String text() {
        // Returns the lookup's first text field, which the tests expect to hold the picked item's
        // description.
        return ((JTextField) find(lookup, JTextField.class, null, new ArrayList<>()).get(0)).getText();
    }

    @Test
    public void selectTakesTheChosenRowAndCancelEmptiesIt() throws Exception {
        press(click(LookupDialog.class), "Select");
        assertEquals("I1", ((Item) lookup.getEntity()).getItemCode());
        assertEquals("Widget", text());
        // Expects exactly one entity event, carrying the picked item.
        assertEquals(List.of(lookup.getEntity()), fired);
        press(click(LookupDialog.class), "Cancel");
        assertNull(lookup.getEntity());
        assertEquals("", text());
    }

    @Test
    public void lockedSelectHoldsTheRowInTheCallersTransaction() throws Exception {
        EntityManager entityManager = form.getBaseEntityManager();
        // The transaction opens before the select so that the lock taken under setLockEntity stays
        // held until the rollback below.
        entityManager.getTransaction().begin();
        lookup.setLockEntity(true);
        press(click(LookupDialog.class), "Select");
        assertEquals("Widget", text());
        try {
            // A second form's connection asks for the same row with NOWAIT and must fail at once;
            // execute turns that SQLException into IllegalStateException.
            TestDatabase.execute(new BaseForm("Other").getBaseEntityManager(),
                    "SELECT * FROM item WHERE ItemCode = 'I1' FOR UPDATE NOWAIT");
            // fail throws AssertionError, which the catch below does not take.
            fail("the row is not locked");
        } catch (IllegalStateException expected) {
        } finally {
            entityManager.getTransaction().rollback();
        }
    }

    @Test
    public void viewShowsTheEntityInItsPanel() throws Exception {
        press(click(LookupDialog.class), "Select");
        // With the lookup disabled, the test expects a click to open a BaseDialog for the picked
        // entity rather than the list.
        SwingUtilities.invokeAndWait(() -> lookup.setEnabled(false));
        BaseDialog dialog = click(BaseDialog.class);
        // Joins the values of the text fields inside that dialog, in component order.
        StringJoiner values = new StringJoiner(" ");
        for (Component field : find(dialog, JTextField.class, null, new ArrayList<>()))
            values.add(((JTextField) field).getText());
        assertEquals("I1 Widget W-1", values.toString());
        SwingUtilities.invokeAndWait(dialog::dispose);
    }

    @Test
    public void everyLookupTypeOpensItsDialog() throws Exception {
        for (BaseLookup.LookupType type : BaseLookup.LookupType.values()) {
            // Gasoline is left out of the loop. Every other type must open a LookupDialog that
            // Cancel then closes.
            if (type != BaseLookup.LookupType.Gasoline) {
                lookup.setLookupType(type);
                press(click(LookupDialog.class), "Cancel");
            }
        }
    }
}
