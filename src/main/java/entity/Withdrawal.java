/*
 * Persistent withdrawal line: an item released under a withdrawal summary, optionally matched to
 * the receiving line it draws from, with a price, five percentage fields, a sequence number and a
 * paid amount. setReleasedQuantity derives receivedQuantity by subtracting each linked return
 * detail's quantity. Receiving.recomputeIssuedQuantity multiplies that net figure by conversion to
 * count base units issued. The return detail list must therefore hold the line's returns before
 * the released quantity is set, or the returns are not deducted.
 */
package entity;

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
@Table(name = "withdrawal")
public class Withdrawal extends BaseEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer withdrawalID;
    @ManyToOne
    @JoinColumn(name = "WithdrawalNo")
    private Withdrawalsummary withdrawalNo;
    @ManyToOne
    @JoinColumn(name = "ItemCode")
    private Item itemCode;
    /**
     * Null until the line is matched to a receiving line; WithdrawalDialog's unmatched-only option
     * tests the ReceivingID column for this.
     */
    @ManyToOne
    @JoinColumn(name = "ReceivingID")
    private Receiving receivingID;
    private double releasedQuantity;
    /**
     * Has no setter of its own: setReleasedQuantity derives it, and it is the net quantity
     * Receiving counts as issued.
     */
    private double receivedQuantity;
    /**
     * Factor that Receiving multiplies receivedQuantity by to express the line in base units.
     */
    private double conversion;
    private boolean convertedUnit;
    private double price;
    private double percentage1;
    private double percentage2;
    private double percentage3;
    private double percentage4;
    private double percentage5;
    private int seq;
    private double paidAmount;
    /**
     * Inverse side of Withdrawalreturndetail.withdrawalID, read by setReleasedQuantity to deduct
     * returns.
     */
    @OneToMany(mappedBy = "withdrawalID")
    private List<Withdrawalreturndetail> withdrawalreturndetailList = new ArrayList<>();

    public Integer getWithdrawalID() { return withdrawalID; }
    public Withdrawalsummary getWithdrawalNo() { return withdrawalNo; }
    public void setWithdrawalNo(Withdrawalsummary withdrawalNo) { this.withdrawalNo = withdrawalNo; }
    public Item getItemCode() { return itemCode; }
    public void setItemCode(Item itemCode) { this.itemCode = itemCode; }
    public void setReceivingID(Receiving receivingID) { this.receivingID = receivingID; }
    public double getReleasedQuantity() { return releasedQuantity; }
    public double getReceivedQuantity() { return receivedQuantity; }
    public double getConversion() { return conversion; }
    public void setConversion(double conversion) { this.conversion = conversion; }
    public boolean isConvertedUnit() { return convertedUnit; }
    public void setConvertedUnit(boolean convertedUnit) { this.convertedUnit = convertedUnit; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getPercentage1() { return percentage1; }
    public void setPercentage1(double percentage1) { this.percentage1 = percentage1; }
    public double getPercentage2() { return percentage2; }
    public void setPercentage2(double percentage2) { this.percentage2 = percentage2; }
    public double getPercentage3() { return percentage3; }
    public void setPercentage3(double percentage3) { this.percentage3 = percentage3; }
    public double getPercentage4() { return percentage4; }
    public void setPercentage4(double percentage4) { this.percentage4 = percentage4; }
    public double getPercentage5() { return percentage5; }
    public void setPercentage5(double percentage5) { this.percentage5 = percentage5; }
    public int getSeq() { return seq; }
    public void setSeq(int seq) { this.seq = seq; }
    public double getPaidAmount() { return paidAmount; }
    public void setPaidAmount(double paidAmount) { this.paidAmount = paidAmount; }
    public List<Withdrawalreturndetail> getWithdrawalreturndetailList() { return withdrawalreturndetailList; }

    // The received quantity is what was released less what came back on the line's returns.
    public void setReleasedQuantity(double releasedQuantity) {
        // Example: released 10 with returns of 3 and 2 gives a received quantity of 5; with no
        // returns it equals the released quantity. A return quantity changed later is not
        // reflected until this setter runs again.
        this.releasedQuantity = releasedQuantity;
        receivedQuantity = releasedQuantity;
        for (Withdrawalreturndetail detail : withdrawalreturndetailList)
            receivedQuantity -= detail.getQuantity();
    }

    @Override
    public String toString() { return String.valueOf(withdrawalID); }
}
