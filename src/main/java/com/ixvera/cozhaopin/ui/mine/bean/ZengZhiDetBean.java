/*
 * Wraps a single int vip_status, which reads 0 until set.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class ZengZhiDetBean {
    private int vip_status;

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }
}
