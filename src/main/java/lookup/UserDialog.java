package lookup;

import entity.User;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UserDialog extends LookupDialog {

    public UserDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("User List");
        query.append("SELECT UserCode 'Code', UserName 'Name' FROM user WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY UserName ");
        entityClass = User.class;
    }
}
