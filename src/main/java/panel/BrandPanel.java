/*
 * Inherits BasePanel unchanged and shows any entity as labelled read-only fields.
 */
package panel;

public class BrandPanel extends BasePanel {
}
