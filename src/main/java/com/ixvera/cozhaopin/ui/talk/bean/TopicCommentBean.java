/*
 * Holds one comment on a topic: its id, the author's username and avatars, content, create_time
 * and an is_me value. Each has a plain getter and setter.
 */
package com.ixvera.cozhaopin.ui.talk.bean;

public class TopicCommentBean {
    private int id;
    private String username;
    private String avatars;
    private String content;
    /**
     * create_time is kept as a String, so no date parsing happens here.
     */
    private String create_time;
    /**
     * is_me is an int rather than a boolean, so callers compare it against numbers.
     */
    private int is_me;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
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

    public int getIs_me() {
        return is_me;
    }

    public void setIs_me(int is_me) {
        this.is_me = is_me;
    }
}
