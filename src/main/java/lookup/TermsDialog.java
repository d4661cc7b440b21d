/*
 * Modal picker of terms codes and descriptions built through LookupDialog.list, with the caller's
 * raw SQL filter appended.
 */
package lookup;

import entity.Terms;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class TermsDialog extends LookupDialog {

    public TermsDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Terms List", Terms.class, "terms", "TermsCode", "TermsDesc", filter);
    }
}
