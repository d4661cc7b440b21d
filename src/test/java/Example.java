import form.BaseForm;
import form.MainMDI;

import javax.swing.SwingUtilities;

import lookup.BaseLookup;

// Opens a main window holding a form with a lookup of the type named on the command line (Item when
// none) and prints each entity picked.
public class Example {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            MainMDI mainMDI = new MainMDI();
            BaseForm form = new BaseForm("Example");
            BaseLookup lookup = new BaseLookup();
            lookup.setLookupType(BaseLookup.LookupType.valueOf(args.length > 0 ? args[0] : "Item"));
            lookup.addPropertyChangeListener("entity", evt -> System.out.println("Picked: " + evt.getNewValue()));
            form.add(lookup);
            form.pack();
            form.setVisible(true);
            mainMDI.add(form);
            mainMDI.setSize(500, 300);
            mainMDI.setVisible(true);
        });
    }
}
