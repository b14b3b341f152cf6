/*
 * Holds an order's order_sn, payable_money and cancel_time as Strings, with plain getters and
 * setters.
 */
package com.ixvera.cozhaopin.ui.vip.bean;

public class AddOrderBean {
    private String order_sn;
    /**
     * The amount stays a String here, so any arithmetic on it needs an explicit conversion by the
     * caller.
     */
    private String payable_money;
    private String cancel_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }
}
