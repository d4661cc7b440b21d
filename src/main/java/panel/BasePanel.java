/*
 * Shows an object's own instance fields as a grid of name labels and read-only text boxes, rebuilt
 * by reflection on each setEntity call.
 */
package panel;

import java.awt.GridLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BasePanel extends JPanel {

    public BasePanel() {
        // Zero rows lets the grid grow one row per field, with the label on the left and the value
        // on the right.
        super(new GridLayout(0, 2, 5, 5));
    }

    // Lays out the entity's persistent values as labelled read-only fields.
    public void setEntity(Object entity) {
        removeAll();
        if (entity != null) {
            for (Field field : entity.getClass().getDeclaredFields()) {
                // Static and collection-typed fields get no row, and getDeclaredFields leaves out
                // fields inherited from a superclass.
                if (Modifier.isStatic(field.getModifiers()) || Collection.class.isAssignableFrom(field.getType()))
                    continue;
                field.setAccessible(true);
                JTextField text = new JTextField();
                try {
                    Object value = field.get(entity);
                    text.setText(value == null ? "" : value.toString());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
                text.setEditable(false);
                add(new JLabel(field.getName()));
                add(text);
            }
        }
        revalidate();
    }
}
