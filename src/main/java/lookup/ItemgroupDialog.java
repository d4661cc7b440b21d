/*
 * Modal picker of item group codes and descriptions built through LookupDialog.list, with the
 * caller's raw SQL filter appended to the query.
 */
package lookup;

import entity.Itemgroup;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ItemgroupDialog extends LookupDialog {

    public ItemgroupDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Item Group List", Itemgroup.class, "itemgroup", "ItemGroupCode", "ItemGroupDesc", filter);
    }
}
