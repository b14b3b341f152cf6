/*
 * Holds a named group of help entries, each entry a title and a thumb string, with plain getters
 * and setters.
 */
package com.ixvera.cozhaopin.bean;

import java.util.List;

public class HelpBean {
    private String name;
    private List<ListsDTO> lists;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null until set; the getter returns the same list that was set, so edits through it change
     * this object's content.
     */
    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class ListsDTO {
        private String title;
        private String thumb;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
