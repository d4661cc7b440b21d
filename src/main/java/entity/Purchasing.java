/*
 * Persistent purchase order header keyed by its number, with an order date; toString shows it as
 * "PO" followed by the number.
 */
package entity;

import java.time.LocalDate;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "purchasing")
public class Purchasing extends BaseEntity {
    @Id
    private Integer purchasingNo;
    private LocalDate purchasingDate;

    @Override
    public String toString() { return "PO " + purchasingNo; }
}
