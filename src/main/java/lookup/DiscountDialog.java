/*
 * Modal picker of discount codes and descriptions built through LookupDialog.list, with the
 * caller's raw SQL filter appended to the query.
 */
package lookup;

import entity.Discount;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class DiscountDialog extends LookupDialog {

    public DiscountDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Discount List", Discount.class, "discount", "DiscountCode", "DiscountDesc", filter);
    }
}
