package renderer;

import java.text.DecimalFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class AmountRenderer extends DefaultTableCellRenderer {

    public AmountRenderer() {
        setHorizontalAlignment(RIGHT);
    }

    @Override
    protected void setValue(Object value) {
        setText(value == null ? "" : new DecimalFormat("#,##0.00").format(value));
    }
}
