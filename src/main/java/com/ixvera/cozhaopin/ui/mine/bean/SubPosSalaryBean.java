/*
 * Pairs a String id with an ifChose flag that starts false. The flag's getter is named getIfChose
 * rather than isIfChose.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class SubPosSalaryBean {
    private String id;
    private boolean ifChose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIfChose() {
        return ifChose;
    }

    public void setIfChose(boolean ifChose) {
        this.ifChose = ifChose;
    }
}
