/*
 * Holds five independent string lists. Each getter hands back the very list last set, so changes a
 * caller makes to it show up in the bean, and any list never set reads as null.
 */
package com.ixvera.cozhaopin.bean;

import java.util.List;

public class CommentTagBean {

    /**
     * No list is copied or checked when set: null and empty lists are stored exactly as given.
     */
    private List<String> mark1;
    private List<String> mark2;
    private List<String> mark3;
    private List<String> mark4;
    private List<String> mark5;

    public List<String> getMark1() {
        return mark1;
    }

    public void setMark1(List<String> mark1) {
        this.mark1 = mark1;
    }

    public List<String> getMark2() {
        return mark2;
    }

    public void setMark2(List<String> mark2) {
        this.mark2 = mark2;
    }

    public List<String> getMark3() {
        return mark3;
    }

    public void setMark3(List<String> mark3) {
        this.mark3 = mark3;
    }

    public List<String> getMark4() {
        return mark4;
    }

    public void setMark4(List<String> mark4) {
        this.mark4 = mark4;
    }

    public List<String> getMark5() {
        return mark5;
    }

    public void setMark5(List<String> mark5) {
        this.mark5 = mark5;
    }
}
