/*
 * Holds one feedback entry as strings: type, body, thumb, avatars, replay and create_time, with
 * plain accessors.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class FeedBackBean {
    /**
     * type is a string rather than a number, so comparisons must use equals.
     */
    private String type;
    private String body;
    private String thumb;
    private String avatars;
    /**
     * Every field is null until its setter runs, replay included, so readers must handle missing
     * values.
     */
    private String replay;
    private String create_time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
