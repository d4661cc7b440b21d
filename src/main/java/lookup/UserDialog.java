/*
 * Modal picker of user codes and names built through LookupDialog.list, with the caller's raw SQL
 * filter appended.
 */
package lookup;

import entity.User;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UserDialog extends LookupDialog {

    public UserDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("User List", User.class, "user", "UserCode", "UserName", filter);
    }
}
