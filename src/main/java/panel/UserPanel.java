/*
 * Adds no behaviour, so setEntity works here as in BasePanel.
 */
package panel;

public class UserPanel extends BasePanel {
}
