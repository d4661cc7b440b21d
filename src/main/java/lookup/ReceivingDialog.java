/*
 * A lookup dialog listing active receiving lines of inventory item groups that still have stock
 * left, optionally narrowed to a site and a customer. Its Quantity column also subtracts active
 * site withdrawals not tied to a receiving line. entityClass is Receiving so the picked ID can be
 * loaded through the EntityManager.
 */
package lookup;

import entity.Receiving;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.DateRenderer;
import renderer.QuantityRenderer;

public class ReceivingDialog extends LookupDialog {
    
    /** Creates new form ReceivingDialog */
    public ReceivingDialog(Frame parent, String siteCode, String customerCode, String filter, EntityManager entityManager){
        super(parent, entityManager);
        setTitle("Receiving List");
        query.append("    SELECT ReceivingID 'ID'");
        query.append("          ,ItemGroupDesc 'Group' ");
        query.append("          ,BrandName 'Brand' ");
        query.append("          ,ItemDesc 'Description' ");
        query.append("          ,ItemSpecs 'Catalog #' ");
        query.append("          ,UnitOfMeasureDesc 'Unit' ");
        query.append("          ,ExpiryDate 'Expiry' ");
        // Quantity is the line's received quantity times conversion, less issued quantity, less
        // active withdrawals of the same item at the same site that carry no ReceivingID. Example:
        // 5×10 received, 20 issued, untied withdrawals 2×10 gives 50-20-20=10.
        query.append("          ,(ReceivedQuantity * ReceivingConversion - IssuedQuantity) - IFNULL((SELECT SUM(ReceivedQuantity * withdrawal.Conversion) FROM withdrawalsummary JOIN withdrawal ON withdrawal.WithdrawalNo = withdrawalsummary.WithdrawalNo WHERE withdrawal.ItemCode = item.ItemCode AND withdrawalsummary.Status = 'A' AND withdrawalsummary.SiteCode = receivingsummary.SiteCode AND withdrawal.ReceivingID IS NULL),0) 'Quantity' ");
        query.append("      FROM receiving ");
        query.append("      JOIN item ");
        query.append("        ON item.ItemCode = receiving.ItemCode ");
        query.append("      JOIN brand ");
        query.append("        ON brand.BrandCode = item.BrandCode ");
        query.append("      JOIN unitofmeasure ");
        // Unit comes from the item's BuyUnit, while ItemDialog uses UseUnit.
        query.append("        ON item.BuyUnit = unitofmeasure.UnitOfMeasureCode ");
        query.append("      JOIN itemgroup ");
        query.append("        ON item.ItemGroupCode = itemgroup.ItemGroupCode ");
        query.append("      JOIN receivingsummary ");
        query.append("        ON receivingsummary.ReceivingNo = receiving.ReceivingNo ");
        // LEFT JOIN keeps receiving rows that have no customer.
        query.append(" LEFT JOIN customer ");
        query.append("        ON customer.CustomerCode = receiving.CustomerCode ");
        query.append("     WHERE receivingsummary.Status = 'A' ");
        query.append("       AND itemgroup.Inventory > 0 ");
        // This test leaves out the untied withdrawals, so a listed row can show a Quantity of 0 or
        // below.
        query.append("       AND ReceivedQuantity * ReceivingConversion - IssuedQuantity > 0.01 ");
        // filter is appended before the site and customer conditions and must continue the WHERE
        // clause.
        if (filter != null)
            query.append(filter);
        if (siteCode != null)
            query.append("   AND receivingsummary.SiteCode = '").append(siteCode.replace("\\", "\\\\").replace("'", "''")).append("' ");
        // An empty customer code counts as no customer filter; the code is bound through
        // parameters, added in the same order as the ? placeholders.
        if (customerCode != null && !customerCode.isEmpty()) {
            query.append("   AND receiving.CustomerCode = ? ");
            parameters.add(customerCode);
        }
        query.append("  ORDER BY ItemDesc, ItemSpecs ");
        entityClass = Receiving.class;
    }
    
    /**
     * Column indexes follow the SELECT: 6 is Expiry and 7 is Quantity.
     */
    protected void format(){
        table.getColumnModel().getColumn(0).setMaxWidth(30);
        table.getColumnModel().getColumn(6).setCellRenderer(new DateRenderer());
        table.getColumnModel().getColumn(7).setCellRenderer(new QuantityRenderer());
    }
}
