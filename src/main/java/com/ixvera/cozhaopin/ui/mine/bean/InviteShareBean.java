/*
 * Holds title, content, icon and url, plus two separate fields, code and invite_code, all as
 * strings with plain accessors.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class InviteShareBean {
    private String title;
    private String content;
    private String icon;
    private String url;
    /**
     * code and invite_code are independent fields; setting one leaves the other unchanged.
     */
    private String code;
    private String invite_code;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
