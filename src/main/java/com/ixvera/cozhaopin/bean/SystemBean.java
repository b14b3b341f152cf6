/*
 * Holds a titled text with its create_time string and an int is_read value, which reads 0 until
 * set. Unlike ResumeListBean it is not Serializable, so it cannot be put in an Intent as one
 * object.
 */
package com.ixvera.cozhaopin.bean;

public class SystemBean {
    private String title;
    private String content;
    private String create_time;
    private int is_read;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
