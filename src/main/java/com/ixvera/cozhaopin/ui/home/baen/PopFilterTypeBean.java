/*
 * Pairs a name with a checked flag. The flag starts false, and the name is returned as stored, so
 * it may be null.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class PopFilterTypeBean {
    private String name;
    private boolean ifCheck;

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
