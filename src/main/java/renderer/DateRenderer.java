/*
 * A table cell renderer that shows dates as yyyy-MM-dd and shows null as an empty cell.
 */
package renderer;

import java.text.SimpleDateFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class DateRenderer extends DefaultTableCellRenderer {

    @Override
    protected void setValue(Object value) {
        setText(value == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(value));
    }
}
