/*
 * Carries one wallet record: order, account and fee details, plus a check stage and a cash stage.
 * Each stage has an int status, a reason string and a time string. Accessors store and return
 * values as given, so unset ints read as 0 and unset strings as null. Amounts are kept as strings,
 * and nothing here relates one fee to another.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class WalletDetBean {

    /**
     * id and user_id are ints, so a record never filled in reports 0 rather than null.
     */
    private int id;
    private int user_id;
    private String order_no;
    private String create_time;
    private String true_name;
    /**
     * check_status and cash_status are independent ints, and nothing in this class makes one stage
     * depend on the other.
     */
    private int check_status;
    private int cash_status;
    /**
     * Reason and time strings are set apart from their status ints, so they may be null even when
     * a status is set.
     */
    private String check_reason;
    private String cash_reason;
    private String check_time;
    private String cash_time;
    private int account_type;
    /**
     * Kept as a string, so an account id with leading zeros keeps them unchanged.
     */
    private String account_id;
    /**
     * The three fee fields are strings, and no sum or difference is computed here. For example,
     * cash_fee "100.00" and handling_fee "1.00" must both be parsed by the caller before any
     * arithmetic.
     */
    private String cash_fee;
    private String handling_fee;
    private String pay_fee;
    private String transaction_id;
    private String qrcode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public int getCash_status() {
        return cash_status;
    }

    public void setCash_status(int cash_status) {
        this.cash_status = cash_status;
    }

    public String getCheck_reason() {
        return check_reason;
    }

    public void setCheck_reason(String check_reason) {
        this.check_reason = check_reason;
    }

    public String getCash_reason() {
        return cash_reason;
    }

    public void setCash_reason(String cash_reason) {
        this.cash_reason = cash_reason;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCash_time() {
        return cash_time;
    }

    public void setCash_time(String cash_time) {
        this.cash_time = cash_time;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getCash_fee() {
        return cash_fee;
    }

    public void setCash_fee(String cash_fee) {
        this.cash_fee = cash_fee;
    }

    public String getHandling_fee() {
        return handling_fee;
    }

    public void setHandling_fee(String handling_fee) {
        this.handling_fee = handling_fee;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
