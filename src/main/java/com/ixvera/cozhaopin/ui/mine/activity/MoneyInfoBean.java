/*
 * Holds a user's account values: the fields ending in money, the password and the date as strings,
 * and the remaining numeric fields as ints. score is the only field that is normalized: its getter
 * and setter turn null or empty into "", so callers can show it without a null check. Every other
 * accessor passes its value through unchanged.
 */
package com.ixvera.cozhaopin.ui.mine.activity;

import android.text.TextUtils;

public class MoneyInfoBean {

    /**
     * Read through getScore, this is never null, even when it was never set.
     */
    private String score;
    private int user_id;
    private String lock_user_money;
    /**
     * The money fields are strings, so callers must parse them before any arithmetic. A null value
     * passes straight through their getters.
     */
    private String user_money;
    private String total_consumption_money;
    /**
     * Stored and returned exactly as given; this class does not transform it.
     */
    private String pay_password;
    /**
     * Int fields read as 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int pay_error_count;
    private String pay_error_date;
    private String min_withdraw_money;
    private String withdraw_handling_type;
    private String withdraw_handling_fee;

    private int bind_wechat_account;
    private int bind_alipay_account;

    public String getScore() {
        // null gives "", "" gives "", and "120" gives "120". This check covers the case where the
        // field was never set through setScore.
        return TextUtils.isEmpty(score) ? "" : score;
    }

    public void setScore(String score) {
        // Normalizing on write as well means the field never holds null after any call to
        // setScore.
        this.score = TextUtils.isEmpty(score) ? "" : score;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getLock_user_money() {
        // Not normalized, unlike getScore, so this can return null.
        return lock_user_money;
    }

    public void setLock_user_money(String lock_user_money) {
        this.lock_user_money = lock_user_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getTotal_consumption_money() {
        return total_consumption_money;
    }

    public void setTotal_consumption_money(String total_consumption_money) {
        this.total_consumption_money = total_consumption_money;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public int getPay_error_count() {
        return pay_error_count;
    }

    public void setPay_error_count(int pay_error_count) {
        this.pay_error_count = pay_error_count;
    }

    public String getPay_error_date() {
        return pay_error_date;
    }

    public void setPay_error_date(String pay_error_date) {
        this.pay_error_date = pay_error_date;
    }

    public String getMin_withdraw_money() {
        return min_withdraw_money;
    }

    public void setMin_withdraw_money(String min_withdraw_money) {
        this.min_withdraw_money = min_withdraw_money;
    }

    public String getWithdraw_handling_type() {
        return withdraw_handling_type;
    }

    public void setWithdraw_handling_type(String withdraw_handling_type) {
        this.withdraw_handling_type = withdraw_handling_type;
    }

    public String getWithdraw_handling_fee() {
        return withdraw_handling_fee;
    }

    public void setWithdraw_handling_fee(String withdraw_handling_fee) {
        this.withdraw_handling_fee = withdraw_handling_fee;
    }

    public int getBind_wechat_account() {
        return bind_wechat_account;
    }

    public void setBind_wechat_account(int bind_wechat_account) {
        this.bind_wechat_account = bind_wechat_account;
    }

    public int getBind_alipay_account() {
        return bind_alipay_account;
    }

    public void setBind_alipay_account(int bind_alipay_account) {
        this.bind_alipay_account = bind_alipay_account;
    }
}
