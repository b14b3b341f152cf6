/*
 * Pairs a slug string with an h5url string. Both are stored unchanged and are null until set.
 */
package com.ixvera.cozhaopin.bean;

public class ProBean {
    private String slug;
    private String h5url;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }
}
