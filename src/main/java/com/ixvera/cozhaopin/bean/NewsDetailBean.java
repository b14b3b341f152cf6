/*
 * Holds title, add_date, content and video strings plus an int is_video. Each value is stored as
 * given, with no date or text parsing.
 */
package com.ixvera.cozhaopin.bean;

public class NewsDetailBean {
    private String title;
    private String add_date;
    private String content;
    /**
     * An int, so an unset value reads as 0. Nothing here ties it to whether the video string is
     * null or empty.
     */
    private int is_video;
    private String video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
