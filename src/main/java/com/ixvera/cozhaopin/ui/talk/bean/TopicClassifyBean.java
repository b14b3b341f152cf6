/*
 * Holds one topic category's id and name together with a choose flag, which can be changed on the
 * bean itself and starts as false.
 */
package com.ixvera.cozhaopin.ui.talk.bean;

public class TopicClassifyBean {
    private int id;
    private String name;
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

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
