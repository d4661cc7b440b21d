/*
 * Persistent row of the receivingtype table, keyed by type code; toString returns the type
 * description rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "receivingtype")
public class ReceivingType extends BaseEntity {
    @Id
    private String receivingTypeCode;
    private String receivingTypeDesc;

    @Override
    public String toString() { return receivingTypeDesc; }
}
