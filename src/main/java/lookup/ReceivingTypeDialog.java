package lookup;

import entity.ReceivingType;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ReceivingTypeDialog extends LookupDialog {

    public ReceivingTypeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Receiving Type List");
        query.append("SELECT ReceivingTypeCode 'Code', ReceivingTypeDesc 'Name' FROM receivingtype WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY ReceivingTypeDesc ");
        entityClass = ReceivingType.class;
    }
}
