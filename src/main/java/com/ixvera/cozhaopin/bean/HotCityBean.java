/*
 * Holds one selectable entry with a string id, a categoryname and a check flag, each a mutable
 * field stored as given.
 */
package com.ixvera.cozhaopin.bean;

public class HotCityBean {
    private String id;
    private String categoryname;
    /**
     * A plain boolean, so a new entry reads as unchecked until setCheck(true) is called.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
