/*
 * Modal picker of unit-of-measure codes and descriptions built through LookupDialog.list, with the
 * caller's raw SQL filter appended to the query.
 */
package lookup;

import entity.Unitofmeasure;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class UnitofmeasureDialog extends LookupDialog {

    public UnitofmeasureDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Unit List", Unitofmeasure.class, "unitofmeasure", "UnitOfMeasureCode", "UnitOfMeasureDesc", filter);
    }
}
