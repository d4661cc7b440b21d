/*
 * Modal picker of receiving type codes and descriptions built through LookupDialog.list, with the
 * caller's raw SQL filter appended.
 */
package lookup;

import entity.ReceivingType;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ReceivingTypeDialog extends LookupDialog {

    public ReceivingTypeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Receiving Type List", ReceivingType.class, "receivingtype", "ReceivingTypeCode", "ReceivingTypeDesc", filter);
    }
}
