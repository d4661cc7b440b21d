/*
 * Modal picker of site codes and names built through LookupDialog.list, with the caller's raw SQL
 * filter appended.
 */
package lookup;

import entity.Site;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class SiteDialog extends LookupDialog {

    public SiteDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Site List", Site.class, "site", "SiteCode", "SiteName", filter);
    }
}
