/*
 * Holds one case entry: an int id plus title, synopsis and thumbnail Strings, exposed through
 * plain getters and setters.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class ServiceCaseBean {
    /**
     * id is a primitive int, so an unset id reads 0 and cannot be told apart from a real id of 0.
     */
    private int id;
    private String title;
    private String synopsis;
    private String thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
