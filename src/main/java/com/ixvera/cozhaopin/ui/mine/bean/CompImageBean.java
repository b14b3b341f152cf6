/*
 * Wraps a single imgsrc string, which both the setter and the getter turn from null into "".
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CompImageBean {

    private String imgsrc;

    public String getImgsrc() {
        return imgsrc == null ? "" : imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc == null ? "" : imgsrc;
    }
}
