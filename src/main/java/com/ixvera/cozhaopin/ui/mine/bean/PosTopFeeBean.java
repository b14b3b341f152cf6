/*
 * Describes a fee item with type, name, icon, area and tips Strings and a list of SkusDTO price
 * options. The nested SkusDTO adds an int id, a name, a price, two extra text lines and a chose
 * flag. Neither class does more than store values.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class PosTopFeeBean {
    private String type;
    private String name;
    private String icon;
    private String area;
    private String tips;
    /**
     * Returned by reference and null until setSkus is called, so iterating it needs a null check.
     */
    private List<SkusDTO> skus;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<SkusDTO> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusDTO> skus) {
        this.skus = skus;
    }

    /**
     * Static nested class, so instances can be created without a PosTopFeeBean and hold no
     * reference to one.
     */
    public static class SkusDTO {
        private int id;
        private String name;
        private String price;
        private String text2;
        private String text3;
        /**
         * chose is false by default. Setting it on one SkusDTO does nothing to the other entries
         * in the same list.
         */
        private boolean chose;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public String getText3() {
            return text3;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }
    }
}
