/*
 * Aggregates a rule String and three nested parts: an InfoDTO with a real name and photo, a
 * VipinfoDTO with an int status and an expiry time, and a list of ListsDTO price options. Each
 * ListsDTO has an id, name, price, market price and a check flag. Every class here only stores
 * values, and each nested object or list stays null until its setter runs.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class UserVipInfoBean {
    private String rule;
    /**
     * info and vipinfo are separate objects, so calling getInfo().getReal_name() throws
     * NullPointerException if info was never set.
     */
    private InfoDTO info;
    private VipinfoDTO vipinfo;
    private List<ListsDTO> lists;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public VipinfoDTO getVipinfo() {
        return vipinfo;
    }

    public void setVipinfo(VipinfoDTO vipinfo) {
        this.vipinfo = vipinfo;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }

    public static class InfoDTO {
        private String real_name;
        private String user_photo;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }
    }

    public static class VipinfoDTO {
        /**
         * status is a primitive int, so it reads 0 until set. What each value means is decided
         * outside this class.
         */
        private int status;
        private String expire_time;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }

    public static class ListsDTO {
        private String id;
        private String name;
        /**
         * price and market_price are both Strings, so comparing them numerically needs parsing
         * first.
         */
        private String price;
        private String market_price;
        /**
         * check defaults to false and is independent for each entry. Nothing here clears the other
         * entries when one is set.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
