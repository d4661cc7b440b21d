/*
 * Adds no behaviour, so setEntity works here as in BasePanel.
 */
package panel;

public class CustomerPanel extends BasePanel {
}
