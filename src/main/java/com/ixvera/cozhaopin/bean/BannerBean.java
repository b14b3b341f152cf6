/*
 * Holds one banner's href and thumb strings, both mutable and null until set.
 */
package com.ixvera.cozhaopin.bean;

public class BannerBean {
    private String href;
    private String thumb;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
