/*
 * Holds one purchasable option: id, name, price and thumbnail as Strings plus a selected flag. All
 * are read and set through plain accessors.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class OptimizeSkuListBean {
    private String sku_id;
    private String sku_name;
    private String shop_price;
    private String thumb;
    /**
     * selected starts false and changes only through setSelected. If only one option may be
     * selected at a time, the code that flips the flag must enforce that.
     */
    private boolean selected;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
