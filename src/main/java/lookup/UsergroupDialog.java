package lookup;

import entity.Usergroup;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UsergroupDialog extends LookupDialog {

    public UsergroupDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("User Group List");
        query.append("SELECT UserGroupCode 'Code', UserGroupDesc 'Name' FROM usergroup WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY UserGroupDesc ");
        entityClass = Usergroup.class;
    }
}
