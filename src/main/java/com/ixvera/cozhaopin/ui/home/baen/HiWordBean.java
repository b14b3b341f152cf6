/*
 * Holds one piece of text content, null until set.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class HiWordBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
