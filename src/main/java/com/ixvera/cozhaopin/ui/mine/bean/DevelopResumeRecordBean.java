/*
 * Describes one order record as strings: its order_sn, the product's name and thumbnail, the
 * real_money amount, and the create_time.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class DevelopResumeRecordBean {
    private String order_sn;
    private String product_name;
    private String product_thumb;
    /**
     * The amount stays a string, so summing across records or formatting it for display needs
     * parsing.
     */
    private String real_money;
    /**
     * create_time is a string, so sorting records by it depends on the text format the value
     * arrives in.
     */
    private String create_time;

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

    public String getProduct_thumb() {
        return product_thumb;
    }

    public void setProduct_thumb(String product_thumb) {
        this.product_thumb = product_thumb;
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
}
