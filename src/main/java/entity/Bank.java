/*
 * Persistent row of the bank table, keyed by bank code; toString returns the bank name rather than
 * the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "bank")
public class Bank extends BaseEntity {
    @Id
    private String bankCode;
    private String bankName;

    @Override
    public String toString() { return bankName; }
}
