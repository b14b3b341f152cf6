/*
 * Holds a single mutable name string, null until set.
 */
package com.ixvera.cozhaopin.bean;

public class CompanyOrder {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
