/*
 * Modal picker of area codes and names built through LookupDialog.list, with the caller's raw SQL
 * filter appended.
 */
package lookup;

import entity.Area;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class AreaDialog extends LookupDialog {

    public AreaDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Area List", Area.class, "area", "AreaCode", "AreaName", filter);
    }
}
