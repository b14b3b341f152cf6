/*
 * Describes one record row: order number, product name, amount, creation time and an int invoice
 * status, plus a boolean selection flag, all reached through plain getters and setters.
 */
package com.ixvera.cozhaopin.ui.vip.bean;

public class RecordListBean {
    private String order_sn;
    private String product_name;
    /**
     * real_money and create_time stay Strings, so any number formatting or date conversion happens
     * where they are read.
     */
    private String real_money;
    private String create_time;
    private int invoice_status;
    /**
     * ifChose defaults to false and is read through isIfChose, the boolean getter form.
     */
    private boolean ifChose;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getInvoice_status() {
        return invoice_status;
    }

    public void setInvoice_status(int invoice_status) {
        this.invoice_status = invoice_status;
    }

    public boolean isIfChose() {
        return ifChose;
    }

    public void setIfChose(boolean ifChose) {
        this.ifChose = ifChose;
    }
}
