/*
 * A lookup dialog listing active items through native SQL built in the constructor. An optional
 * site code adds an Available stock column and a Unit column. format picks renderers by column
 * count, and entityClass lets BaseLookup load the chosen row by primary key.
 */
package lookup;

import entity.Item;

import java.awt.Frame;

import javax.persistence.EntityManager;

import renderer.DateRenderer;
import renderer.QuantityRenderer;

public class ItemDialog extends LookupDialog {
    
    /**
     * Passes no site, giving six columns: Code, Group, Brand, Description, Catalogue # and Expiry.
     */
    public ItemDialog(Frame parent, String filter, EntityManager entityManager) {
        this(parent, null, filter, entityManager);
    }
    
    public ItemDialog(Frame parent, String site, String filter, EntityManager entityManager){
        super(parent, entityManager);
        bCache = false;        
        setTitle("Item List");
        query.append("SELECT item.ItemCode 'Code' ");
        query.append("      ,ItemGroupDesc 'Group' ");
        query.append("      ,BrandName 'Brand' ");
        query.append("      ,ItemDesc 'Description' ");
        query.append("      ,ItemSpecs 'Catalogue #' ");
        if (site != null) {
            // backslashes and quotes doubled so the site code stays inside the SQL literal
            String escapedSite = site.replace("\\", "\\\\").replace("'", "''");
            // Available is the item's active received quantity at the site minus its active
            // withdrawn quantity there, each multiplied by its conversion, with IFNULL turning "no
            // rows" into 0. Example: 10 received at conversion 12 and 3 withdrawn at 12 gives
            // 120-36=84.
            query.append("  ,IFNULL((SELECT SUM(ReceivedQuantity * ReceivingConversion) ");
            query.append("                    FROM receivingsummary ");
            query.append("                    JOIN receiving ");
            query.append("                      ON receivingsummary.ReceivingNo = receiving.ReceivingNo ");
            query.append("                   WHERE receiving.ItemCode = item.ItemCode AND SiteCode = '").append(escapedSite).append("' ");
            query.append("                     AND receivingsummary.Status = 'A' ), 0) ");
            query.append("         - IFNULL((SELECT SUM(ReceivedQuantity * withdrawal.Conversion) ");
            query.append("                     FROM withdrawalsummary ");
            query.append("                     JOIN withdrawal ");
            query.append("                       ON withdrawal.WithdrawalNo = withdrawalsummary.WithdrawalNo ");
            query.append("                    WHERE withdrawal.ItemCode = item.ItemCode AND SiteCode = '").append(escapedSite).append("' ");
            query.append("                    AND withdrawalsummary.Status = 'A' ),0) 'Available' ");
            query.append("  ,UnitOfMeasureDesc 'Unit' ");
        }
        // Earliest expiry over all receiving rows of the item, with no site or status check.
        query.append("      ,(SELECT MIN(ExpiryDate) FROM receiving WHERE item.ItemCode = receiving.ItemCode) 'Expiry' ");
        query.append("  FROM item ");
        query.append("  JOIN unitofmeasure ");
        query.append("    ON item.UseUnit = unitofmeasure.UnitOfMeasureCode ");
        query.append("  JOIN itemgroup ");
        query.append("    ON itemgroup.ItemGroupCode = item.ItemGroupCode ");
        query.append("  JOIN brand ");
        query.append("    ON brand.BrandCode = item.BrandCode ");
        // filter lands between this condition and ORDER BY.
        query.append("WHERE item.Status = 'A' ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY ItemDesc, ItemSpecs ");
        entityClass = Item.class;
    }

    /**
     * Eight columns means a site was given: Available sits at index 5 and Expiry at 7; otherwise
     * Expiry is at index 5.
     */
    protected void format(){
        table.getColumnModel().getColumn(0).setMaxWidth(5);
        table.getColumnModel().getColumn(1).setPreferredWidth(30);
        table.getColumnModel().getColumn(3).setPreferredWidth(200);
        if (table.getColumnModel().getColumnCount() == 8) {
            table.getColumnModel().getColumn(5).setCellRenderer(new QuantityRenderer());
            table.getColumnModel().getColumn(5).setMaxWidth(80);
            table.getColumnModel().getColumn(7).setCellRenderer(new DateRenderer());
        }else{
            table.getColumnModel().getColumn(5).setCellRenderer(new DateRenderer());
        }
    }
}
