/*
 * Holds one square post: author fields, content, timestamps, counts, picture and video lists, and
 * the TopicListBean entries it is tagged with. It has only getters and setters.
 */
package com.ixvera.cozhaopin.ui.talk.topicsquare.bean;

import com.ixvera.cozhaopin.ui.talk.bean.TopicListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and its topic entries are Serializable too. Any list assigned to picture, video or
 * topic must itself be serializable for the whole post to serialize.
 */
public class TopicSquareBean implements Serializable {
    private int id;
    private int user_id;
    private String username;
    private String avatars;
    private String content;
    /**
     * Times and the city are plain Strings; no parsing or formatting happens in this class.
     */
    private String create_time_at;
    private String ip_city;
    /**
     * is_me and is_star are ints, not booleans, so a caller has to decide which numbers mean set.
     */
    private int is_me;
    private int is_star;
    /**
     * star and comment are counts kept as ints and can be changed through their setters without
     * any check.
     */
    private int star;
    private int comment;
    /**
     * picture and video are lists of Strings that start as null when never set, so callers must
     * check for null before iterating them.
     */
    private List<String> picture;
    private List<String> video;
    private String video_thumb;
    /**
     * The list holds TopicListBean, whose equals compares only id, so a topic id repeated in this
     * list cannot be told apart by equals.
     */
    private List<TopicListBean> topic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getCreate_time_at() {
        return create_time_at;
    }

    public void setCreate_time_at(String create_time_at) {
        this.create_time_at = create_time_at;
    }

    public String getIp_city() {
        return ip_city;
    }

    public void setIp_city(String ip_city) {
        this.ip_city = ip_city;
    }

    public int getIs_me() {
        return is_me;
    }

    public void setIs_me(int is_me) {
        this.is_me = is_me;
    }

    public int getIs_star() {
        return is_star;
    }

    public void setIs_star(int is_star) {
        this.is_star = is_star;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public List<String> getVideo() {
        return video;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public void setVideo_thumb(String video_thumb) {
        this.video_thumb = video_thumb;
    }

    public List<TopicListBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicListBean> topic) {
        // The list is stored as given, not copied, so changes made by the caller show through
        // getTopic.
        this.topic = topic;
    }
}
