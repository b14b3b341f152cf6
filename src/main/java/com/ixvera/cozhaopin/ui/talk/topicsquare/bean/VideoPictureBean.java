/*
 * Holds a single picture, video and videoThumb string, each with a plain getter and setter. It
 * carries one media item, where TopicSquareBean carries lists.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare.bean;

public class VideoPictureBean {
    private String picture;
    private String video;
    private String videoThumb;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }
}
