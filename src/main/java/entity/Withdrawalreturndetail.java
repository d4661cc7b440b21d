/*
 * Persistent return line recording a quantity brought back against one withdrawal line.
 * Withdrawal.setReleasedQuantity subtracts these quantities from the released quantity to get the
 * line's net received quantity.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "withdrawalreturndetail")
public class Withdrawalreturndetail extends BaseEntity {
    @Id
    private Integer withdrawalReturnDetailID;
    @ManyToOne
    @JoinColumn(name = "WithdrawalID")
    private Withdrawal withdrawalID;
    private double quantity;

    public void setWithdrawalID(Withdrawal withdrawalID) { this.withdrawalID = withdrawalID; }
    public double getQuantity() { return quantity; }
    public void setQuantity(double quantity) { this.quantity = quantity; }
}
