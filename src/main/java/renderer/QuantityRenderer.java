package renderer;

import java.text.DecimalFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class QuantityRenderer extends DefaultTableCellRenderer {

    public QuantityRenderer() {
        setHorizontalAlignment(RIGHT);
    }

    @Override
    protected void setValue(Object value) {
        setText(value == null ? "" : new DecimalFormat("#,##0.##").format(value));
    }
}
