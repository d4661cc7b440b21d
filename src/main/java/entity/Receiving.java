/*
 * Persistent receiving line: a quantity of one item received under a receiving summary, with an
 * expiry date and the withdrawal lines drawn from it. Received stock in base units is
 * receivedQuantity times receivingConversion. issuedQuantity is already in base units and is
 * rebuilt from the withdrawals by recomputeIssuedQuantity, which getAvailable relies on having run
 * over an up-to-date list.
 */
package entity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "receiving")
public class Receiving extends BaseEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer receivingID;
    @ManyToOne
    @JoinColumn(name = "ReceivingNo")
    private Receivingsummary receivingNo;
    @ManyToOne
    @JoinColumn(name = "ItemCode")
    private Item itemCode;
    private double receivedQuantity;
    private double receivingConversion;
    private double issuedQuantity;
    private LocalDate expiryDate;
    /**
     * Inverse side of Withdrawal.receivingID; it starts empty, so a line with no withdrawals
     * recomputes to zero issued.
     */
    @OneToMany(mappedBy = "receivingID")
    private List<Withdrawal> withdrawalList = new ArrayList<>();

    public double getIssuedQuantity() { return issuedQuantity; }
    public void setIssuedQuantity(double issuedQuantity) { this.issuedQuantity = issuedQuantity; }
    public List<Withdrawal> getWithdrawalList() { return withdrawalList; }

    // Stock left, in base units.
    public double getAvailable() {
        // Example: 10 received at conversion 12 with 30 issued leaves 120 - 30 = 90.
        return receivedQuantity * receivingConversion - issuedQuantity;
    }

    // Issued stock is what the linked withdrawal lines took, in base units.
    public void recomputeIssuedQuantity() {
        // Reset before summing, so repeated calls give the same total instead of adding up.
        issuedQuantity = 0;
        for (Withdrawal withdrawal : withdrawalList)
            issuedQuantity += withdrawal.getReceivedQuantity() * withdrawal.getConversion();
    }

    @Override
    public String toString() { return String.valueOf(receivingID); }
}
