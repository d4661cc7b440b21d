/*
 * Persistent row of the employee table, keyed by employee code; toString returns the employee name
 * rather than the code.
 */
package entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "employee")
public class Employee extends BaseEntity {
    @Id
    private String employeeCode;
    private String employeeName;

    @Override
    public String toString() { return employeeName; }
}
