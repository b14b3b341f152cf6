/*
 * Pairs a content String with a selected flag that starts false. No logic links the flag of one
 * instance to the flags of others.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class SayHelloBean {
    private String content;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
