/*
 * Pairs an id with a path string; both stay null until set, and neither is checked.
 */
package com.ixvera.cozhaopin.bean;

public class UploadImgBean {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
