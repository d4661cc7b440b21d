package lookup;

import entity.Shipper;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class ShipperDialog extends LookupDialog {

    public ShipperDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Shipper List");
        query.append("SELECT ShipperCode 'Code', ShipperName 'Name' FROM shipper WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY ShipperName ");
        entityClass = Shipper.class;
    }
}
