/*
 * Holds an agreement's title and body text as two mutable strings, each null until set.
 */
package com.ixvera.cozhaopin.bean;

public class AgreementBean {
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
