/*
 * Shows an entity's fields through BasePanel, adding nothing of its own.
 */
package panel;

public class UsergroupPanel extends BasePanel {
}
