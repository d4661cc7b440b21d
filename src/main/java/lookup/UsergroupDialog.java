/*
 * Modal picker of user group codes and descriptions built through LookupDialog.list, with the
 * caller's raw SQL filter appended to the query.
 */
package lookup;

import entity.Usergroup;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UsergroupDialog extends LookupDialog {

    public UsergroupDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("User Group List", Usergroup.class, "usergroup", "UserGroupCode", "UserGroupDesc", filter);
    }
}
