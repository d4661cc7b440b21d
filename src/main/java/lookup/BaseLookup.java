/*
 * A Swing panel that pairs a read-only text field with a button, used to pick a record through a
 * lookup dialog or to view the current record. The button's action command decides the path:
 * "Select" builds a LookupDialog for lookupType, loads the chosen row by primary key through the
 * EntityManager (optionally with a pessimistic read lock) and publishes it with setEntity. "View"
 * shows the current entity in a matching BasePanel. While no BaseForm has been found, each click
 * walks the parent containers to find the form, panel and MDI window and to borrow the form's
 * EntityManager. Callers must set lookupType before the button is clicked.
 */
package lookup;

import entity.BaseEntity;

import form.BaseForm;
import form.MainMDI;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.KeyEvent;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import panel.AreaPanel;
import panel.BankPanel;
import panel.BasePanel;
import panel.BrandPanel;
import panel.CategoryPanel;
import panel.CustomerPanel;
import panel.EmployeePanel;
import panel.ItemPanel;
import panel.ItemgroupPanel;
import panel.SalesmanPanel;
import panel.SeriesPanel;
import panel.ShipperPanel;
import panel.SitePanel;
import panel.SupplierPanel;
import panel.TermsPanel;
import panel.UnitofmeasurePanel;
import panel.UserPanel;
import panel.UsergroupPanel;

public class BaseLookup extends javax.swing.JPanel {
    
    /**
     * Each constant is matched in the switches of selectButtonActionPerformed; the View switch
     * covers only some of them.
     */
    public enum LookupType {Area, Bank, Brand, Category, Customer, Discount, Employee, Item, Itemgroup, Gasoline, Purchasing, Receiving, ReceivingForPayment, Receivingsummary, ReceivingType, Salesman, Series, Shipper, Site, Supplier, Terms, Unitofmeasure, User, Usergroup, Withdrawal, Withdrawalsummary, WithdrawalType};
    LookupType lookupType;
    /**
     * Last value passed to setEntity; it is untyped so that View can hand it to any BasePanel.
     */
    Object entity;
    /**
     * When true, Select loads the chosen row with LockModeType.PESSIMISTIC_READ instead of a plain
     * find followed by a refresh.
     */
    boolean lockEntity = false;
    /**
     * baseForm, basePanel and mainMDI stay null until a click walks the container hierarchy.
     */
    BaseForm baseForm = null;
    BasePanel basePanel = null;
    MainMDI mainMDI = null;
    EntityManager entityManager;
    /**
     * Passed unchanged to the dialog constructors; ItemDialog and ReceivingDialog append it
     * straight after their WHERE conditions, so it has to be a valid continuation such as an AND
     * clause.
     */
    String filter = null;
    
    /**
     * Accepts the flag and ignores it; no state changes.
     */
    public void setHasTransaction (boolean hasTransaction) {}    
    
    public EntityManager getEntityManager() {
        return entityManager;
    }

    /**
     * Set this before the first click to use a different EntityManager, because the form's one is
     * borrowed only while this is null.
     */
    public void setEntityManager(EntityManager entityManager) {
        this.entityManager = entityManager;
    }
    
    public boolean isLockEntity() {
        return lockEntity;
    }

    public void setLockEntity(boolean lockEntity) {
        this.lockEntity = lockEntity;
    }
    
    public String getFilter() {
        return filter;
    }

    /**
     * Read on every Select click, so a change takes effect on the next click.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }
        
    public LookupType getLookupType() {
        return lookupType;
    }

    /**
     * Must be set before any click: a switch on a null enum throws NullPointerException.
     */
    public void setLookupType(LookupType lookupType) {
        this.lookupType = lookupType;
    }

    /**
     * Does not call super.setEnabled, so the component keeps its enabled state; only the button's
     * label and action command change, and "View" routes later clicks to the read-only panel.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled){
            selectButton.setText("Select");
            selectButton.setActionCommand("Select");
        } else {
            selectButton.setText("View");
            selectButton.setActionCommand("View");
        }
    }

    /**
     * Redirects focus to the button and returns true whether or not the request succeeds.
     */
    @Override
    public boolean requestFocusInWindow() {
        selectButton.requestFocusInWindow();
        return true;
    }
        
    javax.swing.JButton selectButton;
    private javax.swing.JTextField textField;
    
    public Object getEntity() {
        return entity;
    }

    /**
     * The caret is moved to position 0 so that the start of a long toString value stays visible.
     * Listeners on "entity" receive the old and new values; PropertyChangeSupport skips the event
     * when both are equal and non-null.
     */
    public void setEntity(Object entity) {
        if (entity ==  null) 
            textField.setText("");
        else {
            textField.setText(entity.toString());
            textField.setCaretPosition(0);
        }
        Object oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange("entity", oldEntity, entity);
    }
    
    
    /** Creates new form BaseLookup */
    public BaseLookup() {
        initComponents();  
    }

    /**
     * GroupLayout stretches the text field (preferred 127 px, no maximum) and keeps the button
     * fixed at 67 px, so extra width goes to the field.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        textField = new javax.swing.JTextField();
        selectButton = new javax.swing.JButton();

        setAlignmentX(0.0F);
        setAlignmentY(0.0F);
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setPreferredSize(new java.awt.Dimension(200, 23));

        // Disabled so the user cannot type a value; text only changes through setEntity.
        textField.setEnabled(false);
        textField.setName("textField"); // NOI18N

        selectButton.setText("Select");
        selectButton.setAlignmentY(0.0F);
        selectButton.setName("selectButton"); // NOI18N
        selectButton.setPreferredSize(new java.awt.Dimension(67, 24));
        selectButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectButtonActionPerformed(evt);
            }
        });
        // Enter on the focused button runs the same click path as the mouse.
        selectButton.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                selectButtonKeyPressed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(textField, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(selectButton, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(textField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(selectButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }

    /**
     * The action command, not the button label, selects the branch, so setEnabled decides between
     * picking a new record and viewing the current one.
     */
    private void selectButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The loop climbs to the top-level container, so basePanel and baseForm end on the
        // outermost match. entityManager, however, comes from the first (innermost) BaseForm met,
        // because later matches find it already set.
        if (baseForm == null){
            for (Container container = getParent();container != null;container = container.getParent()){
                if (container instanceof BasePanel){
                    basePanel = (BasePanel)container;
                }
                if (container instanceof BaseForm){
                    baseForm = (BaseForm)container;
                    if (entityManager == null)
                        entityManager = baseForm.getBaseEntityManager();
                }
                if (container instanceof MainMDI){
                    mainMDI = (MainMDI)container;
                }
            }
        }
        if (evt.getActionCommand().equals("Select")){
            LookupDialog dialog = null;
            // Every dialog gets a null parent frame; placement is done afterwards with
            // setLocationRelativeTo.
            switch (lookupType){
                case Area:
                    dialog = new AreaDialog(null, filter, entityManager);
                    break;
                case Bank:
                    dialog = new BankDialog(null, filter, entityManager);
                    break;
                case Brand:
                    dialog = new BrandDialog(null, filter, entityManager);
                    break;
                case Category:
                    dialog = new CategoryDialog(null, filter, entityManager);
                    break;
                case Customer:
                    dialog = new CustomerDialog(null, filter, entityManager);
                    break;
                case Discount:
                    dialog = new DiscountDialog(null, filter, entityManager);
                    break;
                case Employee:
                    dialog = new EmployeeDialog(null, filter, entityManager);
                    break;
                case Item:
                    // The three-argument ItemDialog constructor passes no site, so the item list
                    // has no Available or Unit columns.
                    dialog = new ItemDialog(null, filter, entityManager);
                    break;
                case Itemgroup:
                    dialog = new ItemgroupDialog(null, filter, entityManager);
                    break;
                case Purchasing:
                    dialog = new PurchasingDialog(null, filter, filter, entityManager);
                    break;
                case Receiving:
                    // No site or customer code is passed, so ReceivingDialog lists open receiving
                    // lines for every site and customer, narrowed only by filter.
                    dialog = new ReceivingDialog(null, null, null, filter, entityManager);
                    break;
                case ReceivingForPayment:
                    dialog = new ReceivingsummaryDialogForPayment(null, filter, filter, entityManager);
                    break;
                case Receivingsummary:
                    dialog = new ReceivingsummaryDialog(null, filter, null, entityManager);
                    break;
                case ReceivingType:
                    dialog = new ReceivingTypeDialog(null, filter, entityManager);
                    break;
                case Salesman:
                    dialog = new SalesmanDialog(null, filter, entityManager);
                    break;
                case Series:
                    dialog = new SeriesDialog(null, filter, entityManager);
                    break;
                case Shipper:
                    dialog = new ShipperDialog(null, filter, entityManager);
                    break;
                case Site:
                    dialog = new SiteDialog(null, filter, entityManager);
                    break;
                case Supplier:
                    dialog = new SupplierDialog(null, filter, entityManager);
                    break;
                case Terms:
                    dialog = new TermsDialog(null, filter, entityManager);
                    break;
                case Unitofmeasure:
                    dialog = new UnitofmeasureDialog(null, filter, entityManager);
                    break;
                case User:
                    dialog = new UserDialog(null, filter, entityManager);
                    break;
                case Usergroup:
                    dialog = new UsergroupDialog(null, filter, entityManager);
                    break;
                case Withdrawal:
                    dialog = new WithdrawalDialog(null, filter, false, filter, filter, entityManager);
                    break;
                case Withdrawalsummary:
                    dialog = new WithdrawalsummaryDialog (null, null, filter, entityManager);
                    break;
                case WithdrawalType:
                    dialog = new WithdrawalTypeDialog(null, filter, entityManager);
                    break;
            }
            // getPrimaryKey is read as soon as setVisible returns.
            dialog.loadData();
            dialog.setLocationRelativeTo(baseForm);
            dialog.setVisible(true);
            BaseEntity returnedEntity = null;
            // A null key clears the current entity, so closing the dialog without a choice empties
            // the field.
            if (dialog.getPrimaryKey() != null) {
                if (lockEntity) {
                    // If the locked find throws, a message is shown and returnedEntity stays null,
                    // so setEntity(null) clears the field.
                    try {
                        returnedEntity = (BaseEntity)entityManager.find(dialog.getEntityClass(), dialog.getPrimaryKey(), LockModeType.PESSIMISTIC_READ);
                    } catch(Exception e) {
                        JOptionPane.showMessageDialog(baseForm, "This record is currently being used by another user. Please try again.");
                    }
                } else {
                    // merge followed by refresh reloads the row's state from the database,
                    // replacing whatever the persistence context already held for it.
                    returnedEntity = (BaseEntity) entityManager.find(dialog.getEntityClass(), dialog.getPrimaryKey());
                    entityManager.refresh(entityManager.merge(returnedEntity));
                }
                setEntity(returnedEntity);
            } else {
                setEntity(null);
            }
        } else if (evt.getActionCommand().equals("View")){
            BaseDialog dialog = new BaseDialog(null, true);
            BasePanel panel = null;
            switch (lookupType){
                case Area:
                    panel = new AreaPanel();
                    break;
                case Bank:
                    panel = new BankPanel();
                    break;
                case Brand:
                    panel = new BrandPanel();
                    break;
                case Category:
                    panel = new CategoryPanel();
                    break;
                case Customer:
                    panel = new CustomerPanel();
                    break;
                case Employee:
                    panel = new EmployeePanel();
                    break;
                case Item:
                    panel = new ItemPanel(null);
                    break;
                case Itemgroup:
                    panel = new ItemgroupPanel();
                    break;
                case Salesman:
                    panel = new SalesmanPanel();
                    break;
                case Series:
                    panel = new SeriesPanel();
                    break;
                case Shipper:
                    panel = new ShipperPanel();
                    break;
                case Site:
                    panel = new SitePanel();
                    break;
                case Supplier:
                    panel = new SupplierPanel();
                    break;
                case Terms:
                    panel = new TermsPanel();
                    break;
                case Unitofmeasure:
                    panel = new UnitofmeasurePanel();
                    break;
                case User:
                    panel = new UserPanel();
                    break;
                case Usergroup:
                    panel = new UsergroupPanel();
                    break;
            }
            // The panel receives the current entity before packing, so the dialog is sized to the
            // filled panel.
            if (panel != null) {
                panel.setEntity(entity);
                dialog.getContentPane().add(panel);
                dialog.pack();
                dialog.setLocationRelativeTo(baseForm);
                dialog.setVisible(true);
            }
        }
    }

    private void selectButtonKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            selectButton.doClick();
    }

    /**
     * Places the dialog beside this lookup. If the lookup lies right of the owner's horizontal
     * middle, the dialog's right edge is aligned 5 px inside the lookup's right edge. If it lies
     * below the vertical middle, the dialog goes 5 px above the lookup; otherwise it goes 5 px
     * below. Example: lookup at (600,400), 200×23; owner 1000×700; dialog 400×300; x becomes
     * 600-400+200-5=395 and y becomes 400-300-5=95. getOwner() must be non-null.
     */
    private void moveDialog(JDialog dialog) {
        Point p = getLocationOnScreen();
        if (p.x > dialog.getOwner().getWidth() / 2)
            p.move(p.x - dialog.getWidth() + getWidth() - 5, p.y);
        if (p.y > dialog.getOwner().getHeight() / 2)
            p.move(p.x, p.y - dialog.getHeight() - 5);
        else
            p.move(p.x, p.y + getHeight() + 5);
        dialog.setLocation(p);
    }
    
    /**
     * Programmatic click; it follows whichever action command setEnabled last set.
     */
    public void doClick() {
        selectButton.doClick();
    }

}
