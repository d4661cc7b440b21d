/*
 * An empty BasePanel subclass that relies on BasePanel's reflective field layout.
 */
package panel;

public class ItemgroupPanel extends BasePanel {
}
