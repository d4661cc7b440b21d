/*
 * Persistent receiving header keyed by its number, carrying a site code and a status; toString
 * returns the bare number.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "receivingsummary")
public class Receivingsummary extends BaseEntity {
    @Id
    private Integer receivingNo;
    private String siteCode;
    private String status;

    @Override
    public String toString() { return String.valueOf(receivingNo); }
}
