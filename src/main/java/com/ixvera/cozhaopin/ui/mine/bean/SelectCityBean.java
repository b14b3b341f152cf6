/*
 * Holds a city choice as an id and a category name. Setters turn null into "", while getters
 * return the stored value unchanged, so unset fields read as null.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.Objects;

public class SelectCityBean {

    private String id;
    private String categoryName;

    public SelectCityBean() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectCityBean that = (SelectCityBean) o;
        // Only categoryName decides equality, and hashCode matches it. Two beans with different
        // ids but the same name are therefore equal and collapse to one entry in a HashSet.
        return Objects.equals(categoryName, that.categoryName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryName);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName == null ? "" : categoryName;
    }
}
