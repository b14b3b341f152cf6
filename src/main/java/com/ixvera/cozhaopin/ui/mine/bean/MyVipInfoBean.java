/*
 * Groups a ComVipInfoBean, a CompanyInfoBean and a list of VipOpenInfoBean entries, each stored
 * and returned as given with no null handling.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class MyVipInfoBean {

    private ComVipInfoBean vipinfo;
    private CompanyInfoBean info;
    private List<VipOpenInfoBean> lists;

    public ComVipInfoBean getVipinfo() {
        return vipinfo;
    }

    public void setVipinfo(ComVipInfoBean vipinfo) {
        this.vipinfo = vipinfo;
    }

    public CompanyInfoBean getInfo() {
        return info;
    }

    public void setInfo(CompanyInfoBean info) {
        this.info = info;
    }

    public List<VipOpenInfoBean> getLists() {
        return lists;
    }

    public void setLists(List<VipOpenInfoBean> lists) {
        this.lists = lists;
    }
}
