/*
 * Carries two integer values, is_block and is_block2, through plain accessors; a field that was
 * never set reads as 0, the int default.
 */
package com.ixvera.cozhaopin.ui.message.bean;

public class InBlackBean {

    private int is_block;
    private int is_block2;

    public int getIs_block() {
        return is_block;
    }

    public void setIs_block(int is_block) {
        this.is_block = is_block;
    }

    public int getIs_block2() {
        return is_block2;
    }

    public void setIs_block2(int is_block2) {
        this.is_block2 = is_block2;
    }
}
