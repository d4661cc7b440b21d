/*
 * Adds nothing to BasePanel, so it shows entities through its reflective grid.
 */
package panel;

public class AreaPanel extends BasePanel {
}
