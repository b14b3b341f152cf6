/*
 * Holds one int flag, is_close, which reads 0 until it is set.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class OpenStatusBean {
    private int is_close;

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }
}
