/*
 * Plain holder for one option: an integer id, a display name and an ifCheck flag that starts false
 * and changes only through setIfCheck.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class BussinessBean {
    private int id;
    private String name;
    private boolean ifCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }
}
