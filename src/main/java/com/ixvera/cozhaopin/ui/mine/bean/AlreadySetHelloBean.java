/*
 * Holds a content string and an int user_type; content may be null, and user_type reads 0 when
 * unset.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class AlreadySetHelloBean {

    private String content;
    private int user_type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
