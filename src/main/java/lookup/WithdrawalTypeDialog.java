/*
 * Lookup dialog that lists WithdrawalType entities. The constructor passes the shared list method
 * a title, the class, three name strings and the caller's filter.
 */
package lookup;

import entity.WithdrawalType;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class WithdrawalTypeDialog extends LookupDialog {

    public WithdrawalTypeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Withdrawal Type List", WithdrawalType.class, "withdrawaltype", "WithdrawalTypeCode", "WithdrawalTypeDesc", filter);
    }
}
