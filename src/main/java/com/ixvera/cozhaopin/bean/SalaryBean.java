/*
 * Holds one int salary, which reads 0 until setSalary is called.
 */
package com.ixvera.cozhaopin.bean;

public class SalaryBean {
    private int salary;

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }
}
