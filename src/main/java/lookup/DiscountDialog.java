package lookup;

import entity.Discount;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class DiscountDialog extends LookupDialog {

    public DiscountDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Discount List");
        query.append("SELECT DiscountCode 'Code', DiscountDesc 'Name' FROM discount WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY DiscountDesc ");
        entityClass = Discount.class;
    }
}
