/*
 * Groups two lists of title-only entries, search and company, held by reference. Both lists are
 * null until set, and each getter returns the same list its setter received, so changes made to
 * that list show up here.
 */
package com.ixvera.cozhaopin.bean;

import java.util.List;

public class HotWordBean {
    private List<SearchBean> search;
    private List<CompanyBean> company;

    public List<SearchBean> getSearch() {
        return search;
    }

    public void setSearch(List<SearchBean> search) {
        this.search = search;
    }

    public List<CompanyBean> getCompany() {
        return company;
    }

    public void setCompany(List<CompanyBean> company) {
        this.company = company;
    }

    /**
     * SearchBean and CompanyBean have the same shape but are distinct types, so a List<SearchBean>
     * cannot be assigned where a List<CompanyBean> is expected.
     */
    public static class SearchBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class CompanyBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
