package lookup;

import entity.Itemgroup;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ItemgroupDialog extends LookupDialog {

    public ItemgroupDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Item Group List");
        query.append("SELECT ItemGroupCode 'Code', ItemGroupDesc 'Name' FROM itemgroup WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY ItemGroupDesc ");
        entityClass = Itemgroup.class;
    }
}
