/*
 * Describes one VIP package option. Ids, prices, statuses and privilege levels are ints, paired
 * with display texts as strings. Every getter and setter passes values through unchanged, so unset
 * ints read as 0 and unset strings as null. Nothing in the class ties a numeric field to its text.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class VipOpenInfoBean {

    /**
     * chat : 1
     * chat_hi : 3
     * chat_hi_text : 可以沟通简历X份
     * chat_text : 发消息无特权
     * hr : 1
     * hr_text : 普通猎头
     * id : 9
     * market_price : 3000
     * name : 年费VIP钻石卡
     * pay_status : 1
     * price : 60
     * top : 1
     * top_text : 普通置顶X天
     */

    private int chat;
    /**
     * chat, chat_hi, hr and top each have a matching text string. The two are set independently,
     * so changing a number does not change its text.
     */
    private int chat_hi;
    private String chat_hi_text;
    private String chat_text;
    private int hr;
    private String hr_text;
    private int id;
    /**
     * market_price and price are separate ints. Neither is derived from or checked against the
     * other, and an int holds no fractional amount.
     */
    private int market_price;
    private String name;
    /**
     * A bare int whose meanings are not defined in this class; an explicit 0 cannot be told apart
     * from an unset value.
     */
    private int pay_status;
    private int price;
    private int top;
    private String top_text;

    public int getChat() {
        return chat;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public int getChat_hi() {
        return chat_hi;
    }

    public void setChat_hi(int chat_hi) {
        this.chat_hi = chat_hi;
    }

    public String getChat_hi_text() {
        return chat_hi_text;
    }

    public void setChat_hi_text(String chat_hi_text) {
        this.chat_hi_text = chat_hi_text;
    }

    public String getChat_text() {
        return chat_text;
    }

    public void setChat_text(String chat_text) {
        this.chat_text = chat_text;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public String getHr_text() {
        return hr_text;
    }

    public void setHr_text(String hr_text) {
        this.hr_text = hr_text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMarket_price() {
        return market_price;
    }

    public void setMarket_price(int market_price) {
        this.market_price = market_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }
}
