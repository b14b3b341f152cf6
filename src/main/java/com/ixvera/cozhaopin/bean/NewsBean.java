/*
 * Holds an id, a title and a pic_path string. Each is stored unchanged with no validation and
 * reads as null until set.
 */
package com.ixvera.cozhaopin.bean;

public class NewsBean {
    private String id;
    private String title;
    private String pic_path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
