package lookup;

import entity.Series;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SeriesDialog extends LookupDialog {

    public SeriesDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Series List");
        query.append("SELECT SeriesCode 'Code', SeriesDesc 'Name' FROM series WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY SeriesDesc ");
        entityClass = Series.class;
    }
}
