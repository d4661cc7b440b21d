package renderer;

// Amounts always show their two decimals.
public class AmountRenderer extends QuantityRenderer {

    public AmountRenderer() {
        pattern = "#,##0.00";
    }
}
