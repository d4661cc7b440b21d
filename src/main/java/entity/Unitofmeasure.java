/*
 * Persistent row of the unitofmeasure table, keyed by unit code; toString returns the unit
 * description rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "unitofmeasure")
public class Unitofmeasure extends BaseEntity {
    @Id
    private String unitOfMeasureCode;
    private String unitOfMeasureDesc;

    @Override
    public String toString() { return unitOfMeasureDesc; }
}
