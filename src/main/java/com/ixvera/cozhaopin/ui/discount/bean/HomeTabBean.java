/*
 * Holds one tab's display name and whether that tab is currently chosen, with a plain getter and
 * setter for each.
 */
package com.ixvera.cozhaopin.ui.discount.bean;

public class HomeTabBean {
    private String Name;
    private boolean ifChose;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isIfChose() {
        return ifChose;
    }

    public void setIfChose(boolean ifChose) {
        this.ifChose = ifChose;
    }
}
