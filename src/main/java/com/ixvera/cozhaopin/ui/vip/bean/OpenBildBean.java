/*
 * Holds the details of one billing request: file_id, title, price, email, tax_no, inv_type, a
 * status int and two time strings. It has only getters and setters.
 */
package com.ixvera.cozhaopin.ui.vip.bean;

public class OpenBildBean {
    private String file_id;
    private String title;
    /**
     * price is kept as a String, so no rounding or number parsing happens in this class.
     */
    private String price;
    private String email;
    private String tax_no;
    private String inv_type;
    /**
     * status is a bare int with no named constants here, so its meaning lives with the code that
     * sets or reads it.
     */
    private int status;
    /**
     * add_time and end_time are Strings and are never compared or parsed in this class.
     */
    private String add_time;
    private String end_time;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTax_no() {
        return tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public String getInv_type() {
        return inv_type;
    }

    public void setInv_type(String inv_type) {
        this.inv_type = inv_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
