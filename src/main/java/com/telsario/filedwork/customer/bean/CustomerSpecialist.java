package com.telsario.filedwork.customer.bean;

/**
 * The employee who looks after a customer.
 */
public class CustomerSpecialist {
    private String employeeName;

    public String getEmployeeName() {
        return employeeName;
    }
}
