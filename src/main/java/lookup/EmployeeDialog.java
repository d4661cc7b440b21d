/*
 * Modal picker of employee codes and names built through LookupDialog.list, with the caller's raw
 * SQL filter appended to the query.
 */
package lookup;

import entity.Employee;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class EmployeeDialog extends LookupDialog {

    public EmployeeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        list("Employee List", Employee.class, "employee", "EmployeeCode", "EmployeeName", filter);
    }
}
