/*
 * Records one money change as three Strings (a remark, a creation time and the changed amount)
 * with plain getters and setters.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class WalletListBean {
    private String remark;
    private String create_time;
    /**
     * change_money is text, so any sign or sum must be parsed by callers.
     */
    private String change_money;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getChange_money() {
        return change_money;
    }

    public void setChange_money(String change_money) {
        this.change_money = change_money;
    }
}
