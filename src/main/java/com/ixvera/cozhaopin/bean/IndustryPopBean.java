/*
 * Holds an id, a display name and a chose flag. The flag is false on construction and changes only
 * through setChose, and none of the three fields is validated.
 */
package com.ixvera.cozhaopin.bean;

public class IndustryPopBean {
    private String id;
    private String name;
    private boolean chose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
