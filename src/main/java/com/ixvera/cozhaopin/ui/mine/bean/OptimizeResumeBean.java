/*
 * Groups one offering's display data (name, slogan, agreement title, tips, thumbnail and a numeric
 * vip status) with its list of OptimizeSkuListBean options. The class only stores values and adds
 * no logic.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class OptimizeResumeBean {
    private int id;
    private String name;
    private String adslogan;
    private String agreement_title;
    private String tips;
    private String thumb;
    /**
     * vip_status is a primitive int and reads 0 when unset. Any meaning of its values is decided
     * by callers.
     */
    private int vip_status;
    /**
     * The getter returns this same list reference and the setter stores the given one, so changes
     * made through either side are shared. The list stays null until setSku_list is called.
     */
    private List<OptimizeSkuListBean> sku_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdslogan() {
        return adslogan;
    }

    public void setAdslogan(String adslogan) {
        this.adslogan = adslogan;
    }

    public String getAgreement_title() {
        return agreement_title;
    }

    public void setAgreement_title(String agreement_title) {
        this.agreement_title = agreement_title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public List<OptimizeSkuListBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<OptimizeSkuListBean> sku_list) {
        this.sku_list = sku_list;
    }
}
