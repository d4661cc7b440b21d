/*
 * Right-aligns numbers in table cells and formats them with a pattern that subclasses can replace;
 * null shows as empty.
 */
package renderer;

import java.text.DecimalFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class QuantityRenderer extends DefaultTableCellRenderer {

    /**
     * Shows up to two decimals and drops trailing zeros, so 1234.5 appears as 1,234.5.
     */
    protected String pattern = "#,##0.##";

    public QuantityRenderer() {
        setHorizontalAlignment(RIGHT);
    }

    @Override
    protected void setValue(Object value) {
        setText(value == null ? "" : new DecimalFormat(pattern).format(value));
    }
}
