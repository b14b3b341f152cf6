/*
 * Holds one post's author avatar and nickname, its text and a list of image strings, as plain
 * fields with getters and setters.
 */
package com.ixvera.cozhaopin.bean;

import java.util.List;

public class DynamicBean {
    private String avatar;
    private String nickname;
    private String content;
    private List<String> images;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the same list object that was set, so changes through either reference show in both;
     * it is null until set.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
