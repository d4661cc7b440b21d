/*
 * Persistent row of the withdrawaltype table, keyed by type code; toString returns the type
 * description rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "withdrawaltype")
public class WithdrawalType extends BaseEntity {
    @Id
    private String withdrawalTypeCode;
    private String withdrawalTypeDesc;

    @Override
    public String toString() { return withdrawalTypeDesc; }
}
