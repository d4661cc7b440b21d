/*
 * Modal picker of brand codes and names built through LookupDialog.list, with the caller's raw SQL
 * filter appended.
 */
package lookup;

import entity.Brand;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class BrandDialog extends LookupDialog {

    public BrandDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Brand List", Brand.class, "brand", "BrandCode", "BrandName", filter);
    }
}
