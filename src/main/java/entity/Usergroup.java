/*
 * Persistent row of the usergroup table, keyed by group code; toString returns the group
 * description rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "usergroup")
public class Usergroup extends BaseEntity {
    @Id
    private String userGroupCode;
    private String userGroupDesc;

    @Override
    public String toString() { return userGroupDesc; }
}
