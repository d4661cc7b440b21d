/*
 * Persistent header of a withdrawal, keyed by its number, with a delivery date, a site code, a
 * status and the withdrawal lines that point to it through their withdrawalNo field. toString
 * returns the bare number.
 */
package entity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "withdrawalsummary")
public class Withdrawalsummary extends BaseEntity {
    @Id
    private Integer withdrawalNo;
    private LocalDate deliveryDate;
    private String siteCode;
    private String status;
    @OneToMany(mappedBy = "withdrawalNo")
    private List<Withdrawal> withdrawalList = new ArrayList<>();

    public String getSiteCode() { return siteCode; }
    public List<Withdrawal> getWithdrawalList() { return withdrawalList; }

    @Override
    public String toString() { return String.valueOf(withdrawalNo); }
}
