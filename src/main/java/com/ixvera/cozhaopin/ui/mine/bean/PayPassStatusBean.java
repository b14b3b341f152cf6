/*
 * Wraps a single int falg, which reads 0 until set.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class PayPassStatusBean {

    /**
     * falg : 0
     */

    private int falg;

    public int getFalg() {
        return falg;
    }

    public void setFalg(int falg) {
        this.falg = falg;
    }
}
