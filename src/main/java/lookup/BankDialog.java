package lookup;

import entity.Bank;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class BankDialog extends LookupDialog {

    public BankDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Bank List");
        query.append("SELECT BankCode 'Code', BankName 'Name' FROM bank WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY BankName ");
        entityClass = Bank.class;
    }
}
