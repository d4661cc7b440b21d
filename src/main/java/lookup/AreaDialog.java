package lookup;

import entity.Area;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class AreaDialog extends LookupDialog {

    public AreaDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Area List");
        query.append("SELECT AreaCode 'Code', AreaName 'Name' FROM area WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY AreaName ");
        entityClass = Area.class;
    }
}
