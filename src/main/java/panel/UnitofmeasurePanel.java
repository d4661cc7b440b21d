/*
 * A plain BasePanel subclass, with no members of its own.
 */
package panel;

public class UnitofmeasurePanel extends BasePanel {
}
