/*
 * Holds nine string values for one entry: name, icon, price, three text slots, tips, num and dw.
 * Getters and setters pass each value through unchanged.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class MyBoughtServiceBean {
    private String name;
    private String icon;
    /**
     * price is text, so any arithmetic or comparison requires the caller to parse it.
     */
    private String price;
    /**
     * text1, text2 and text3 are independent slots; nothing here requires any of them to be set,
     * and each reads null until assigned.
     */
    private String text1;
    private String text2;
    private String text3;
    private String tips;
    /**
     * num is a string as well, so treating it as a count means parsing it first.
     */
    private String num;
    private String dw;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }
}
