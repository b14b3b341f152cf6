/*
 * Plain data record with a rule string, one nested VipinfoDTO (an integer status and an
 * expire_time string) and a list of ListsDTO items. Each item has id, name, type, type_content,
 * price, market_price and a check flag. Fields stay null, 0 or false until set, and nothing is
 * validated.
 */
package com.ixvera.cozhaopin.ui.home.baen;

import java.util.List;

public class VipInfoBean {
    private String rule;
    private VipinfoDTO vipinfo;
    /**
     * The list object is stored and returned as is. It is null until setLists runs, so check for
     * null before iterating.
     */
    private List<ListsDTO> lists;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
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

    public static class VipinfoDTO {
        /**
         * An int, so an unset status reads 0 rather than null.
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
        private String type;
        private String type_content;
        /**
         * price and market_price are strings; parse them before comparing or adding.
         */
        private String price;
        private String market_price;
        /**
         * Starts false for each new item and changes only through setCheck.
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_content() {
            return type_content;
        }

        public void setType_content(String type_content) {
            this.type_content = type_content;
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
