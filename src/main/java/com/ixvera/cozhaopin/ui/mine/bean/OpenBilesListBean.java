/*
 * Describes one list entry: an id, title, price and add time as Strings, plus an int status. All
 * are exposed through plain getters and setters.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class OpenBilesListBean {
    private String id;
    private String title;
    private String price;
    private String add_time;
    /**
     * status is a primitive int, so an entry whose status was never set reads as 0 rather than
     * null.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
