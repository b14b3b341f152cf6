/*
 * Holds one topic with its counts, a personal marker and a choose flag. It is Serializable, and
 * equality depends on id alone.
 */
package com.ixvera.cozhaopin.ui.talk.bean;

import java.io.Serializable;

/**
 * Serializable so it can pass through Java serialization; TopicSquareBean relies on this for its
 * topic list.
 */
public class TopicListBean implements Serializable {
    private int id;
    private String name;
    private int comment;
    private int star;
    private int is_personal;
    /**
     * choose takes no part in equals or hashCode, so toggling it never changes a bean's place in a
     * hash set.
     */
    private boolean choose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getIs_personal() {
        return is_personal;
    }

    public void setIs_personal(int is_personal) {
        this.is_personal = is_personal;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * Two beans are equal exactly when their ids match. Two copies of topic 5 with different names
     * or choose flags count as the same entry for contains and remove.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicListBean)) {
            return false;
        }
        return id == ((TopicListBean) o).id;
    }

    /**
     * Returns id, which stays consistent with equals: equal ids give equal hashes.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
