package lookup;

import entity.Employee;

import java.awt.Frame;

import javax.persistence.EntityManager;

public class EmployeeDialog extends LookupDialog {

    public EmployeeDialog(Frame parent, String filter, EntityManager entityManager) {
        super(parent, entityManager);
        setTitle("Employee List");
        query.append("SELECT EmployeeCode 'Code', EmployeeName 'Name' FROM employee WHERE 1 = 1 ");
        if (filter != null)
            query.append(filter);
        query.append("ORDER BY EmployeeName ");
        entityClass = Employee.class;
    }
}
