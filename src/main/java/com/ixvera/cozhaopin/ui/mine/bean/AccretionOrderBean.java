/*
 * Holds a product name and a real money amount, both as strings, so the code that reads them does
 * any parsing or formatting.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class AccretionOrderBean {
    private String product_name;
    private String real_money;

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
}
