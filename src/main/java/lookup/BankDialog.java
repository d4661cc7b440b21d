/*
 * Modal picker of bank codes and names built through LookupDialog.list, with the caller's raw SQL
 * filter appended.
 */
package lookup;

import entity.Bank;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class BankDialog extends LookupDialog {

    public BankDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Bank List", Bank.class, "bank", "BankCode", "BankName", filter);
    }
}
