/*
 * Stores a title, a body and a creation time as Strings with plain getters and setters. None of
 * them is validated or given a default.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class ServiceDemoBean {
    private String title;
    private String body;
    private String create_time;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
