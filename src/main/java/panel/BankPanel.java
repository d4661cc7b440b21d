/*
 * An empty BasePanel subclass that lays out fields exactly as BasePanel does.
 */
package panel;

public class BankPanel extends BasePanel {
}
