package lookup;

import entity.Site;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SiteDialog extends LookupDialog {

    public SiteDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Site List");
        query.append("SELECT SiteCode 'Code', SiteName 'Name' FROM site WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY SiteName ");
        entityClass = Site.class;
    }
}
