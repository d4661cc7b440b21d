/*
 * A panel that fills itself at construction with the given Item's fields.
 */
package panel;

import entity.Item;

public class ItemPanel extends BasePanel {

    public ItemPanel(Item item) {
        setEntity(item);
    }
}
