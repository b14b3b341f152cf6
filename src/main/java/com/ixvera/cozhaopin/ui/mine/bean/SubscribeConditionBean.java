/*
 * One selectable subscription condition: a name, an id, and a selection flag that starts false.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

/**
 * @discribe:选择订阅条件
 */
public class SubscribeConditionBean {
    private boolean isSelected;
    private String subscribeName;
    private String subscribeId;

    /**
     * The constructor assigns its arguments directly, so a null passed here stays null. Only the
     * setters turn null into "".
     */
    public SubscribeConditionBean(String subscribeName, String subscribeId) {
        this.subscribeName = subscribeName;
        this.subscribeId = subscribeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSubscribeName() {
        return subscribeName;
    }

    public void setSubscribeName(String subscribeName) {
        this.subscribeName = subscribeName == null ? "" : subscribeName;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId == null ? "" : subscribeId;
    }
}
