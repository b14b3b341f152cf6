package com.ixvera.cozhaopin.bean;

/**
 * Holds a title, an id and a selection flag for one item. The flag starts false and changes only
 * through setSelected.
 */
public class CommentBotBean {
    private String itTitle;
    private boolean isSelected;
    private String itemId;

    public CommentBotBean() {
    }

    /**
     * Assigns both values directly, so null arguments stay null here, unlike the setters, which
     * turn null into "".
     */
    public CommentBotBean(String itTitle, String itemId) {
        this.itTitle = itTitle;
        this.itemId = itemId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getItTitle() {
        return itTitle;
    }

    public void setItTitle(String itTitle) {
        this.itTitle = itTitle == null ? "" : itTitle;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId == null ? "" : itemId;
    }
}
