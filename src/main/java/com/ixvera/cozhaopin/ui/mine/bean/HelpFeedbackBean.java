/*
 * Groups a name with a list of nested ListsBean entries, each holding an int aid and a title.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class HelpFeedbackBean {
    private String name;
    /**
     * The list is stored and returned as given, so it may be null and is shared with the caller.
     */
    private List<ListsBean> lists;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * As a static nested class, it can be created without an outer HelpFeedbackBean; aid reads 0
     * until set.
     */
    public static class ListsBean {
        private int aid;
        private String title;

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
