/*
 * Holds a single int, to_num, which reads as 0 until set.
 */
package com.ixvera.cozhaopin.bean;

public class ExChangeNumBean {
    private int to_num;

    public int getTo_num() {
        return to_num;
    }

    public void setTo_num(int to_num) {
        this.to_num = to_num;
    }
}
