/*
 * Holds id, money and add_money as strings, plus a chose flag, with plain getters and setters.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CoinsRechareListBean {
    private String id;
    private String money;
    private String add_money;
    /**
     * Unlike the string fields, chose is a primitive boolean. It starts false and changes only
     * through setChose.
     */
    private boolean chose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAdd_money() {
        return add_money;
    }

    public void setAdd_money(String add_money) {
        this.add_money = add_money;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
