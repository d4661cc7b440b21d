/*
 * Internal-frame base class that lets each form have its own EntityManager, created on the first
 * call to getBaseEntityManager. Every such manager comes from one static factory for the
 * "inventory" persistence unit, which is built on first use and shared by all forms.
 */
package form;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.swing.JInternalFrame;

public class BaseForm extends JInternalFrame {

    private static EntityManagerFactory entityManagerFactory;
    private EntityManager baseEntityManager;

    public BaseForm(String title) {
        super(title, true, true, true, true);
    }

    public EntityManager getBaseEntityManager() {
        if (baseEntityManager == null) {
            if (entityManagerFactory == null)
                entityManagerFactory = Persistence.createEntityManagerFactory("inventory");
            baseEntityManager = entityManagerFactory.createEntityManager();
        }
        return baseEntityManager;
    }
}
