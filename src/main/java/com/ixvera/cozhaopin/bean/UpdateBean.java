/*
 * Holds a title, content text, a dowload string and two ints, version and is_force. No getter
 * converts or checks anything, and both ints read 0 when never set.
 */
package com.ixvera.cozhaopin.bean;

public class UpdateBean {
    private String title;
    /**
     * Plain int; comparing it with another version needs no parsing.
     */
    private int version;
    private int is_force;
    private String content;
    private String dowload;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDowload() {
        return dowload;
    }

    public void setDowload(String dowload) {
        this.dowload = dowload;
    }
}
