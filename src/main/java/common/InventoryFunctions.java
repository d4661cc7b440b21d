/*
 * Reallocates an item's withdrawals across its receiving lots and reports an item's stock balance
 * at a site. resetItem runs resetReceiving and then match, and each of those clears the
 * persistence context and does its work in its own transaction. resetReceiving unlinks withdrawals
 * from active receivings whose issued quantity disagrees with them, and match then attaches every
 * unlinked active withdrawal to receivings with stock left, splitting a withdrawal when one lot
 * cannot cover it. resetWithdrawal folds linked withdrawal rows that share a withdrawal number
 * into one row. getAvailableQuantity uses native SQL over the unwrapped JDBC connection.
 */
package common;

import entity.BaseEntity;
import entity.Item;
import entity.Receiving;
import entity.Withdrawal;
import entity.Withdrawalreturndetail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class InventoryFunctions
{

    /**
     * A null item does nothing. The order matters: resetReceiving must run first so that the
     * withdrawals it unlinks are picked up by match.
     */
    public static void resetItem( Item item, EntityManager entityManager )
    {
        if( item != null )
        {
            resetReceiving( item, entityManager );
            match( item, entityManager );
            System.out.println( item.getItemCode() );
        }
    }
    
    /**
     * For each active receiving of the item, sums its linked withdrawals in base units (received
     * quantity times conversion). If the sum differs from issuedQuantity, for example 4 × 2 = 8
     * against 10, issuedQuantity is zeroed and all its withdrawals lose their link. A receiving
     * with no withdrawals is left alone even when issuedQuantity is nonzero.
     */
    private static void resetReceiving( Item item, EntityManager entityManager )
    {
        // Clearing detaches earlier instances, so the query and merges below see the rows as
        // re-read rather than stale in-memory copies.
        entityManager.clear();
        entityManager.getTransaction().begin();

        Query query = entityManager.createQuery("SELECT r FROM Receiving r WHERE r.itemCode = :item AND r.receivingNo.status = 'A' ");
        query.setParameter("item", item);
        // EclipseLink's refresh hint makes the query overwrite cached objects with database
        // values.
        query.setHint("eclipselink.refresh", "True");

        List<Receiving> list = query.getResultList();

        for( int j = 0; j < list.size(); j++ )
        {
            Receiving receiving = entityManager.merge( list.get(j) );

            double total = 0;
            for( Withdrawal withdrawal : receiving.getWithdrawalList() )
            {
               total += withdrawal.getReceivedQuantity() * withdrawal.getConversion();
            }

            // The comparison is exact double equality, so any difference at all triggers the
            // reset.
            if( ( !receiving.getWithdrawalList().isEmpty() ) && total != receiving.getIssuedQuantity() )
            {
                receiving.setIssuedQuantity(0.0);
                
                for( Withdrawal withdrawal : receiving.getWithdrawalList() )
                {
                    entityManager.merge( withdrawal ).setReceivingID( null );
                }
            }
        }

        entityManager.getTransaction().commit();
    }

    /**
     * Walks the item's linked withdrawals sorted by withdrawal number and unlinks each one.
     * Consecutive rows with the same number are folded into the first: released quantities and
     * paid amounts are summed, return details are moved over, and the later row is deleted. For
     * example, rows of 3 and 2 under one number become a single row of 5.
     */
    private static void resetWithdrawal( Item item, EntityManager entityManager )
    {
        entityManager.clear();
        entityManager.getTransaction().begin();

        Query query = entityManager.createQuery("SELECT w FROM Withdrawal w WHERE w.receivingID IS NOT NULL AND w.itemCode = :item ORDER BY w.withdrawalNo");
        query.setParameter("item", item);
        query.setHint("eclipselink.refresh", "True");

        List<Withdrawal> list = query.getResultList();

        Withdrawal prevW = null;
        double quantity = 0;
        for( Withdrawal w : list )
        {
            w.setReceivingID( null );
            
            
            // merge
            if( prevW != null  && w.getWithdrawalNo().equals( prevW.getWithdrawalNo() ) )
            {
                System.out.println( prevW.getWithdrawalID() + " and " + w.getWithdrawalID() + " = " + quantity + " + " + w.getReleasedQuantity() );
                
                // quantity is the running total for the current number. It restarts from the first
                // row's released quantity whenever the number changes.
                quantity += w.getReleasedQuantity();
                prevW.setReleasedQuantity( quantity );

                prevW.setPaidAmount( prevW.getPaidAmount() + w.getPaidAmount() );
                
                for( Withdrawalreturndetail wrd : w.getWithdrawalreturndetailList() )
                {
                    wrd.setWithdrawalID(prevW);
                    prevW.getWithdrawalreturndetailList().add(wrd);
                    wrd.setQuantity(wrd.getQuantity());
                }

                entityManager.remove( w );
            }
            else
            {
                prevW = w;
                quantity = w.getReleasedQuantity();
            }
            
        }
        
        
        
        entityManager.getTransaction().commit();
    }

    /**
     * Assigns each active, unlinked withdrawal of the item to receivings with stock left at the
     * same site. Withdrawals are taken by delivery date and then by number, and receivings by
     * expiry date and then by ID. For example, a need of 10 base units against lots with 6 and 8
     * available links the original line to the first lot for 6, creates a new line for 4, and
     * links that line to the second lot.
     */
    private static void match( Item item, EntityManager entityManager )
    {
        entityManager.clear();
        entityManager.getTransaction().begin();

        Query query = entityManager.createQuery(
                "SELECT w " +
                "  FROM Withdrawal w " +
                " WHERE w.itemCode = :item " +
                "   AND w.withdrawalNo.status = 'A' " +
                "   AND w.receivingID IS NULL " +
                " ORDER BY w.withdrawalNo.deliveryDate, w.withdrawalNo.withdrawalNo" );
        query.setHint("eclipselink.refresh", "True");
        query.setParameter("item", item);

        List<Withdrawal>withdrawalList = query.getResultList();

        // This query is reused for every withdrawal, with its parameters reset each time. It only
        // returns receivings whose received base quantity still exceeds what has been issued.
        query = entityManager.createQuery(
                "SELECT r " +
                "  FROM Receiving r " +
                " WHERE r.itemCode = :item " +
                "   AND r.receivedQuantity * r.receivingConversion - r.issuedQuantity > 0 " +
                "   AND r.receivingNo.siteCode = :site " +
                "   AND r.receivingNo.status = 'A' " +
                " ORDER BY r.expiryDate, r.receivingID" );

        for( int i = 0; i < withdrawalList.size(); i++ )
        {
            Withdrawal withdrawal = entityManager.merge( withdrawalList.get(i) );
            query.setParameter("item", withdrawal.getItemCode() );
            query.setParameter("site", withdrawal.getWithdrawalNo().getSiteCode() );

            List<Receiving> receivingList = query.getResultList();
            // quantity is the unmet need in base units and shrinks as lots are consumed.
            Double quantity = withdrawal.getReceivedQuantity() * withdrawal.getConversion();

            // link to newly created withdrawal
            Withdrawal temp = withdrawal;

            for( int j = 0; j < receivingList.size(); j++ )
            {
                Receiving receiving = entityManager.merge( receivingList.get(j) );

                // Lots with nothing available, or a need already met, are skipped after both
                // values go through round2.
                if( BaseEntity.round2( quantity ) > 0 && BaseEntity.round2( receiving.getAvailable() ) > 0 )
                {
                    // If the lot covers the whole remainder, the current line is linked to it, the
                    // lot's issued total is recomputed, and scanning stops.
                    if( BaseEntity.round2( receiving.getAvailable() ) >= BaseEntity.round2( quantity ) )
                    {
                        temp.setReceivingID( receiving );
                        receiving.getWithdrawalList().add( temp );
                        receiving.recomputeIssuedQuantity();

                        quantity = 0.0;
                        break;
                    }
                    else
                    {
                        // Partial cover: the lot's whole availability is taken and the need is
                        // reduced by it.
                        quantity = BaseEntity.round2( quantity - BaseEntity.round2( receiving.getAvailable() ) );

                        // The current line's released quantity becomes the lot's base amount
                        // divided by conversion, converting it back to the withdrawal's own unit.
                        temp.setReleasedQuantity( BaseEntity.round2( receiving.getAvailable() ) / withdrawal.getConversion() );
                        temp.setReceivingID( receiving );
                        receiving.getWithdrawalList().add( temp );

                        // split the remaining quantity into a new withdrawal line
                        if( BaseEntity.round2( quantity ) >= 0.01 )
                        {
                            // A new line is made only when at least 0.01 remains. It becomes the
                            // line offered to the next lot; if no lot is left, it stays unlinked
                            // for a later run.
                            temp = new Withdrawal();
                            entityManager.persist(temp);

                            temp.setItemCode( withdrawal.getItemCode() );
                            temp.setConvertedUnit( withdrawal.isConvertedUnit() );
                            temp.setReleasedQuantity( quantity / withdrawal.getConversion() );

                            // The new line is added to the header's list and the back-reference is
                            // set, so both sides agree in memory before commit.
                            withdrawal.getWithdrawalNo().getWithdrawalList().add(temp);
                            temp.setWithdrawalNo( withdrawal.getWithdrawalNo() );

                            temp.setPrice( withdrawal.getPrice() );
                            temp.setPercentage1( withdrawal.getPercentage1() );
                            temp.setPercentage2( withdrawal.getPercentage2() );
                            temp.setPercentage3( withdrawal.getPercentage3() );
                            temp.setPercentage4( withdrawal.getPercentage4() );
                            temp.setPercentage5( withdrawal.getPercentage5() );
                            temp.setConversion( withdrawal.getConversion() );
                            temp.setSeq( withdrawal.getSeq() );
                        }

                        
                        receiving.recomputeIssuedQuantity();
                    }

                }
            }
        }

        // All links, splits and new lines made for every withdrawal are committed together.
        entityManager.getTransaction().commit();
    }

    /**
     * Returns the received base quantity minus the withdrawn base quantity for the item at the
     * site, counting only summaries with status 'A'. IFNULL turns a side with no rows into 0.
     * Parameters one and two are the site for each subquery, and parameter three is the item code.
     */
    public static Double getAvailableQuantity( String itemCode, String site, EntityManager entityManager ) {

        StringBuilder sb = new StringBuilder();
        sb.append("   SELECT IFNULL((SELECT SUM(ReceivedQuantity * ReceivingConversion) ");
        sb.append("                    FROM receivingsummary ");
        sb.append("                    JOIN receiving ");
        sb.append("                      ON receivingsummary.ReceivingNo = receiving.ReceivingNo ");
        sb.append("                   WHERE ItemCode = item.ItemCode AND SiteCode = ? ");
        sb.append("                     AND receivingsummary.Status = 'A' ), 0) ");
        sb.append("         - IFNULL((SELECT SUM(ReceivedQuantity * withdrawal.Conversion) ");
        sb.append("                     FROM withdrawalsummary ");
        sb.append("                     JOIN withdrawal ");
        sb.append("                       ON withdrawal.WithdrawalNo = withdrawalsummary.WithdrawalNo ");
        sb.append("                    WHERE ItemCode = item.ItemCode AND SiteCode = ? ");
        sb.append("                    AND withdrawalsummary.Status = 'A' ),0) 'Balance' ");
        sb.append("    FROM item ");
        sb.append("    JOIN system ");
        sb.append("      ON 1 = 1 ");
        sb.append("   WHERE item.ItemCode = ? ");

        Connection conn = entityManager.unwrap( Connection.class );
        ResultSet rs;
        try
        {
        	PreparedStatement stmt = conn.prepareStatement( sb.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            stmt.setString( 1, site );
            stmt.setString( 2, site );
            stmt.setString( 3, itemCode );
            rs = stmt.executeQuery();
            // If no row matches the item, reading Balance throws, and the catch below returns 0.0.
            rs.next();
            
            Double balance = rs.getDouble("Balance");
            stmt.close();
            return balance;
        }
        catch(Exception ex)
        {
            // Any exception is printed and yields 0.0, the same value as a real zero balance.
            System.out.println( ex.getMessage() );
            return 0.0;
        }
        
        

    }

}
