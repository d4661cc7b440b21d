/*
 * Modal picker that runs a SQL query built by a subclass constructor, shows the rows in a
 * read-only table and records column 0 of the chosen row as the picked key. loadData must run
 * after the query and parameters are complete, or the table stays empty. getPrimaryKey then
 * returns the pick, or null if the user cancels or closes without choosing. Results are cached per
 * query text and parameters for the rest of the run and shared by all dialogs, unless a subclass
 * turns bCache off.
 */
package lookup;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.persistence.EntityManager;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

public class LookupDialog extends JDialog {

    // Rows of the queries already loaded in this run, by query text and parameters.
    private static final Map<String, Vector<Vector<Object>>> cache = new HashMap<>();
    /**
     * Column labels stored under the same keys as cache; loadData treats a missing entry here as a
     * cache miss.
     */
    private static final Map<String, Vector<String>> cacheColumns = new HashMap<>();

    /**
     * SQL text filled in by subclass constructors; together with parameters it forms the cache
     * key.
     */
    protected StringBuilder query = new StringBuilder();
    /**
     * Values bound in order to the ? placeholders in query.
     */
    protected List<Object> parameters = new ArrayList<>();
    protected JTable table = new JTable();
    protected Class<?> entityClass;
    /**
     * When false, loadData always queries the database and stores nothing in the shared cache.
     */
    protected boolean bCache = true;
    private final EntityManager entityManager;
    /**
     * Stays null until a row is chosen.
     */
    private Object primaryKey;

    public LookupDialog(Frame parent, EntityManager entityManager) {
        super(parent, true);
        this.entityManager = entityManager;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        Action select = new AbstractAction("Select") {
            public void actionPerformed(ActionEvent evt) {
                // With no row selected nothing happens and the dialog stays open.
                if (table.getSelectedRow() >= 0) {
                    // Each lookup subclass's query puts the key in column 0, so that column is
                    // returned.
                    primaryKey = table.getValueAt(table.getSelectedRow(), 0);
                    dispose();
                }
            }
        };
        // Binds Enter while the table or a child of it has focus, taking precedence over the
        // table's default Enter handling so that Enter picks the row.
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ENTER"), "select");
        table.getActionMap().put("select", select);
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                // A double-click reuses the select action, which ignores its event argument, so
                // null is passed.
                if (evt.getClickCount() == 2)
                    select.actionPerformed(null);
            }
        });
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(evt -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(new JButton(select));
        buttons.add(cancelButton);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(700, 400);
    }

    public void loadData() {
        // Example key: the query text, a space, then the list's toString such as "[S01]"; the same
        // text with equal parameter values shares one entry.
        String key = query + " " + parameters;
        Vector<String> columns = bCache ? cacheColumns.get(key) : null;
        Vector<Vector<Object>> rows = bCache ? cache.get(key) : null;
        // A cached column list marks a hit, because rows were always stored together with it.
        if (columns == null) {
            columns = new Vector<>();
            rows = new Vector<>();
            // Runs directly on the JDBC connection unwrapped from the EntityManager;
            // try-with-resources closes the statement, and with it the result set.
            try (PreparedStatement stmt = entityManager.unwrap(Connection.class).prepareStatement(query.toString())) {
                for (int i = 0; i < parameters.size(); i++)
                    stmt.setObject(i + 1, parameters.get(i));
                ResultSet rs = stmt.executeQuery();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    columns.add(rs.getMetaData().getColumnLabel(i));
                while (rs.next()) {
                    Vector<Object> row = new Vector<>();
                    for (int i = 1; i <= columns.size(); i++)
                        row.add(rs.getObject(i));
                    rows.add(row);
                }
            } catch (SQLException ex) {
                // Rethrown unchecked; a failed query is never cached because the puts come after
                // the try.
                throw new IllegalStateException(ex);
            }
            if (bCache) {
                cacheColumns.put(key, columns);
                cache.put(key, rows);
            }
        }
        // Each load gets its own model, so format() never changes the rows another dialog shows.
        Vector<Vector<Object>> copy = new Vector<>();
        for (Vector<Object> row : rows)
            copy.add(new Vector<>(row));
        // The anonymous model makes every cell read-only; the column vector is copied as well.
        table.setModel(new DefaultTableModel(copy, new Vector<>(columns)) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        // Runs after the new model is in place, so a subclass override sees the freshly loaded
        // table.
        format();
    }

    // A plain list of a code table: its key first, then its name, with the caller's filter.
    protected void list(String title, Class<?> entityClass, String table, String key, String name, String filter) {
        setTitle(title);
        // Example for areas: SELECT AreaCode 'Code', AreaName 'Name' FROM area WHERE 1 = 1 ORDER
        // BY AreaName; WHERE 1 = 1 lets any filter begin with AND.
        query.append("SELECT ").append(key).append(" 'Code', ").append(name).append(" 'Name' FROM ").append(table).append(" WHERE 1 = 1 ");
        // The filter is appended as raw SQL with no separator, so it has to start with AND and end
        // with a space before ORDER BY.
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY ").append(name);
        this.entityClass = entityClass;
    }

    /**
     * Hook for subclasses to adjust the table after each load; it is empty here.
     */
    protected void format() {
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Tells callers which entity type the picked key belongs to.
     */
    public Class<?> getEntityClass() {
        return entityClass;
    }
}
