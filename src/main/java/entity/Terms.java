/*
 * Persistent row of the terms table, keyed by terms code; toString returns the description rather
 * than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "terms")
public class Terms extends BaseEntity {
    @Id
    private String termsCode;
    private String termsDesc;

    @Override
    public String toString() { return termsDesc; }
}
