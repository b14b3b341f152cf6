/*
 * Plain data holder for a membership record: vipid, name, expire_time and status, followed by
 * groups of fields that share the prefixes top, hr, chat and chat_hi. Each group has an int named
 * after its prefix, a _count int and one or two text strings; top, hr and chat_hi also carry a
 * _surplus int, while chat does not. None of the strings are null-guarded, so any of them may be
 * null, and each int reads 0 when unset.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class ComVipInfoBean {

    private int vipid;
    private String name;
    /**
     * expire_time is stored as a raw string; it is not parsed here or checked against the current
     * time.
     */
    private String expire_time;
    private int status;
    private String top_text2;
    private String top_text;
    /**
     * The top group holds two strings (top_text, top_text2) and three ints (top, top_count,
     * top_surplus). No relation between count and surplus is enforced, so a caller that derives
     * one from the other must do it itself.
     */
    private int top;
    private int top_count;
    private int top_surplus;
    private String hi_text2;
    private String hr_text;
    private int hr;
    private int hr_count;
    private int hr_surplus;
    /**
     * The chat group has a single text string and no surplus field, unlike the chat_hi group that
     * follows it.
     */
    private String chat_text;
    private int chat;
    private int chat_count;
    /**
     * chat_hi is a separate group from chat, with its own two texts, int, count and surplus;
     * setting one group never updates the other.
     */
    private String chat_hi_text;
    private String chat_hi_text2;
    private int chat_hi;
    private int chat_hi_count;
    private int chat_hi_surplus;

    public int getVipid() {
        return vipid;
    }

    public void setVipid(int vipid) {
        this.vipid = vipid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTop_text2() {
        return top_text2;
    }

    public void setTop_text2(String top_text2) {
        this.top_text2 = top_text2;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getTop_count() {
        return top_count;
    }

    public void setTop_count(int top_count) {
        this.top_count = top_count;
    }

    public int getTop_surplus() {
        return top_surplus;
    }

    public void setTop_surplus(int top_surplus) {
        this.top_surplus = top_surplus;
    }

    public String getHi_text2() {
        return hi_text2;
    }

    public void setHi_text2(String hi_text2) {
        this.hi_text2 = hi_text2;
    }

    public String getHr_text() {
        return hr_text;
    }

    public void setHr_text(String hr_text) {
        this.hr_text = hr_text;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getHr_count() {
        return hr_count;
    }

    public void setHr_count(int hr_count) {
        this.hr_count = hr_count;
    }

    public int getHr_surplus() {
        return hr_surplus;
    }

    public void setHr_surplus(int hr_surplus) {
        this.hr_surplus = hr_surplus;
    }

    public String getChat_text() {
        return chat_text;
    }

    public void setChat_text(String chat_text) {
        this.chat_text = chat_text;
    }

    public int getChat() {
        return chat;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public int getChat_count() {
        return chat_count;
    }

    public void setChat_count(int chat_count) {
        this.chat_count = chat_count;
    }

    public String getChat_hi_text() {
        return chat_hi_text;
    }

    public void setChat_hi_text(String chat_hi_text) {
        this.chat_hi_text = chat_hi_text;
    }

    public String getChat_hi_text2() {
        return chat_hi_text2;
    }

    public void setChat_hi_text2(String chat_hi_text2) {
        this.chat_hi_text2 = chat_hi_text2;
    }

    public int getChat_hi() {
        return chat_hi;
    }

    public void setChat_hi(int chat_hi) {
        this.chat_hi = chat_hi;
    }

    public int getChat_hi_count() {
        return chat_hi_count;
    }

    public void setChat_hi_count(int chat_hi_count) {
        this.chat_hi_count = chat_hi_count;
    }


    public int getChat_hi_surplus() {
        return chat_hi_surplus;
    }

    public void setChat_hi_surplus(int chat_hi_surplus) {
        this.chat_hi_surplus = chat_hi_surplus;
    }
}
