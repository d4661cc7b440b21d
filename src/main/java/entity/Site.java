/*
 * Persistent row of the site table, keyed by site code; toString returns the site name rather than
 * the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "site")
public class Site extends BaseEntity {
    @Id
    private String siteCode;
    private String siteName;

    @Override
    public String toString() { return siteName; }
}
