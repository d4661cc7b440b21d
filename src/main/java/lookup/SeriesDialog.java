/*
 * Modal picker of series codes and descriptions built through LookupDialog.list, with the caller's
 * raw SQL filter appended.
 */
package lookup;

import entity.Series;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SeriesDialog extends LookupDialog {

    public SeriesDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Series List", Series.class, "series", "SeriesCode", "SeriesDesc", filter);
    }
}
