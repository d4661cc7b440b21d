/*
 * A test helper that resets the database to one known item and runs raw SQL over the JDBC
 * connection behind a form's entity manager. reset seeds the rows, execute applies statements, and
 * rows reads a query back as text for assertions.
 */
package common;

import form.BaseForm;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringJoiner;

import javax.persistence.EntityManager;

public class TestDatabase {

    // Empties the tables the tests fill, adds the item I1 and returns a new form's entity manager.
    public static EntityManager reset(String... statements) {
        EntityManager entityManager = new BaseForm("Test").getBaseEntityManager();
        // Each table the tests write is truncated, so every test starts from the same rows
        // whatever earlier tests left.
        for (String table : new String[] {"item", "brand", "itemgroup", "unitofmeasure", "customer", "receivingsummary",
                "receiving", "withdrawalsummary", "withdrawal", "withdrawalreturn", "withdrawalreturndetail"})
            execute(entityManager, "TRUNCATE TABLE " + table);
        // Item I1 carries the codes B1, G1 and PC, which these rows supply, so they are inserted
        // with it.
        execute(entityManager, "INSERT INTO brand VALUES ('B1', 'Acme')", "INSERT INTO itemgroup VALUES ('G1', 'Tools', 1)",
                "INSERT INTO unitofmeasure VALUES ('PC', 'Piece')",
                "INSERT INTO item VALUES ('I1', 'G1', 'B1', 'Widget', 'W-1', 'PC', 'PC', 'A')");
        execute(entityManager, statements);
        return entityManager;
    }

    public static void execute(EntityManager entityManager, String... statements) {
        // The statements run in order on one Statement. The first SQLException stops the rest and
        // comes out as IllegalStateException, which the locking test relies on.
        try (Statement stmt = entityManager.unwrap(Connection.class).createStatement()) {
            for (String sql : statements)
                stmt.execute(sql);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // The rows of a query: values separated by spaces, rows by "; ".
    public static String rows(EntityManager entityManager, String sql) {
        StringJoiner rows = new StringJoiner("; ");
        try (Statement stmt = entityManager.unwrap(Connection.class).createStatement()) {
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {
                StringJoiner row = new StringJoiner(" ");
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                    row.add(String.valueOf(rs.getObject(i)));
                rows.add(row.toString());
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
        return rows.toString();
    }
}
