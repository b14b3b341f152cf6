/*
 * Holds an id, name and sub_title for one talk type, with plain getters and setters and no checks.
 */
package com.ixvera.cozhaopin.ui.talk.bean;

public class TalkTypeBean {
    /**
     * Until a setter runs, id is 0 and both strings are null.
     */
    private int id;
    private String name;
    private String sub_title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
