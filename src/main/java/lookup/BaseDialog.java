/*
 * Dialog base class, modal or modeless as the caller asks, that disposes itself when closed.
 */
package lookup;

import java.awt.Frame;

import javax.swing.JDialog;

public class BaseDialog extends JDialog {

    public BaseDialog(Frame parent, boolean modal) {
        super(parent, modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }
}
