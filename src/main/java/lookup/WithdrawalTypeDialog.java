package lookup;

import entity.WithdrawalType;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class WithdrawalTypeDialog extends LookupDialog {

    public WithdrawalTypeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Withdrawal Type List");
        query.append("SELECT WithdrawalTypeCode 'Code', WithdrawalTypeDesc 'Name' FROM withdrawaltype WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY WithdrawalTypeDesc ");
        entityClass = WithdrawalType.class;
    }
}
