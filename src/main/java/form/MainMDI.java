/*
 * Top-level application window whose desktop pane hosts internal frames; closing it exits the
 * program.
 */
package form;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

public class MainMDI extends JFrame {

    public MainMDI() {
        super("Inventory");
        setContentPane(new JDesktopPane());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }
}
