/*
 * Persistent row of the user table, keyed by user code; toString returns the user name rather than
 * the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "user")
public class User extends BaseEntity {
    @Id
    private String userCode;
    private String userName;

    @Override
    public String toString() { return userName; }
}
