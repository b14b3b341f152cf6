/*
 * A plain value holder with an int id plus string task_id, name, adslogan and thumb. Its getters
 * and setters do no checking.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class AccretionServiceBean {
    /**
     * This id is numeric while task_id is text; an id that was never set reads as 0.
     */
    private int id;
    private String task_id;
    private String name;
    private String adslogan;
    private String thumb;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdslogan() {
        return adslogan;
    }

    public void setAdslogan(String adslogan) {
        this.adslogan = adslogan;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
