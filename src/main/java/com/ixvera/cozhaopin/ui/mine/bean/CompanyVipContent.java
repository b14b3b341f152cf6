/*
 * Holds an int imgSrcId and two strings, content and remainStr. imgSrcId reads 0 when unset, and
 * neither string is null-guarded, so both may be null.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CompanyVipContent {
    private int imgSrcId;
    private String content;
    private String remainStr;

    public int getImgSrcId() {
        return imgSrcId;
    }

    public void setImgSrcId(int imgSrcId) {
        this.imgSrcId = imgSrcId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemainStr() {
        return remainStr;
    }

    public void setRemainStr(String remainStr) {
        this.remainStr = remainStr;
    }
}
