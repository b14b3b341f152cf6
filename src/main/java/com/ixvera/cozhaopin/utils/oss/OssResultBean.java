/*
 * String holder for a file's id, name and path; requestSuccess passes one of these to its
 * callback.
 */
package com.ixvera.cozhaopin.utils.oss;

public class OssResultBean {
    private String id;
    private String name;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
