package lookup;

import entity.Unitofmeasure;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UnitofmeasureDialog extends LookupDialog {

    public UnitofmeasureDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Unit List");
        query.append("SELECT UnitOfMeasureCode 'Code', UnitOfMeasureDesc 'Name' FROM unitofmeasure WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY UnitOfMeasureDesc ");
        entityClass = Unitofmeasure.class;
    }
}
