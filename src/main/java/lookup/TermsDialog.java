package lookup;

import entity.Terms;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class TermsDialog extends LookupDialog {

    public TermsDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Terms List");
        query.append("SELECT TermsCode 'Code', TermsDesc 'Name' FROM terms WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY TermsDesc ");
        entityClass = Terms.class;
    }
}
