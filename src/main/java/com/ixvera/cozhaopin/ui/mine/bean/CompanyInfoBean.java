/*
 * Holds a company's comp_name and logo as strings with no validation, so either may be null until
 * set.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class CompanyInfoBean {
    private String comp_name;
    private String logo;

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
