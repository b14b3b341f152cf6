/*
 * Wraps a single int status that reads 0 until setStatus is called.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class MemberSignBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
