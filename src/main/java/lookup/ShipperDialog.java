/*
 * Modal picker of shipper codes and names built through LookupDialog.list, with the caller's raw
 * SQL filter appended.
 */
package lookup;

import entity.Shipper;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ShipperDialog extends LookupDialog {

    public ShipperDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Shipper List", Shipper.class, "shipper", "ShipperCode", "ShipperName", filter);
    }
}
