/*
 * Persistent row of the series table, keyed by series code; toString returns the series
 * description rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "series")
public class Series extends BaseEntity {
    @Id
    private String seriesCode;
    private String seriesDesc;

    @Override
    public String toString() { return seriesDesc; }
}
