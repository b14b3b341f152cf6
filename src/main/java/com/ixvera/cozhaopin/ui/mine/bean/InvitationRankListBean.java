/*
 * Pairs a rule_text string with a list of nested ListsBean entries, each holding username, avatars
 * and counts strings.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class InvitationRankListBean {
    private String rule_text;
    /**
     * The list is kept exactly as received; this class does no sorting, so any required order must
     * already be in the data.
     */
    private List<ListsBean> lists;

    public String getRule_text() {
        return rule_text;
    }

    public void setRule_text(String rule_text) {
        this.rule_text = rule_text;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String username;
        private String avatars;
        /**
         * counts is a string, so ordering entries by it numerically needs parsing first; as text,
         * "10" sorts before "9".
         */
        private String counts;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatars() {
            return avatars;
        }

        public void setAvatars(String avatars) {
            this.avatars = avatars;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }
    }
}
