/*
 * Models the nodes of a three-level area tree: AreaBean sections hold ChildBeanX entries, which
 * hold ChildBean entries. Each level carries an id, a name and a check state, and returns
 * categoryname as its picker text. A section can instead carry hot cities, recent cities and a
 * located city, which the city picker shows when child is null or empty. LocationCity has its own
 * district list of ChildBean entries, and RecentCityBean is the id-and-name pair that the picker
 * saves to preferences.
 */
package com.ixvera.cozhaopin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Implements IPickerViewData so that the picker library can show sections directly by name.
 */
public class AreaBean implements IPickerViewData {
    private String id;
    private String categoryname;
    private boolean is_check;
    /**
     * When this list is non-empty, the section is drawn as a grid of its cities; when it is null
     * or empty, the section is drawn with hot, recent and located cities.
     */
    private List<ChildBeanX> child;
    private List<HotCityBean> hotCity;
    private List<RecentCityBean> recentCity;
    /**
     * The picker shows a located city only when it has a non-null id; one without an id is left
     * off.
     */
    private LocationCity locationCity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    public List<HotCityBean> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<HotCityBean> hotCity) {
        this.hotCity = hotCity;
    }

    public List<RecentCityBean> getRecentCity() {
        return recentCity;
    }

    public void setRecentCity(List<RecentCityBean> recentCity) {
        this.recentCity = recentCity;
    }

    public LocationCity getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(LocationCity locationCity) {
        this.locationCity = locationCity;
    }

    /**
     * Returns the raw categoryname, the same value as getCategoryname, so a null name reaches the
     * picker as null.
     */
    @Override
    public String getPickerViewText() {
        return categoryname;
    }

    /**
     * Second level of the tree: it carries a parentid alongside its own id, and its child list
     * holds the third level; the picker grid reads only its id and name.
     */
    public static class ChildBeanX implements IPickerViewData {
        private String id;
        private String parentid;
        private String categoryname;
        private boolean check;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        @Override
        public String getPickerViewText() {
            return categoryname;
        }

        /**
         * Leaf level of the tree: it has the same fields as ChildBeanX except the child list.
         */
        public static class ChildBean implements IPickerViewData {
            private String id;
            private String parentid;
            private String categoryname;
            private boolean check;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParentid() {
                return parentid;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public String getCategoryname() {
                return categoryname;
            }

            public void setCategoryname(String categoryname) {
                this.categoryname = categoryname;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            @Override
            public String getPickerViewText() {
                return categoryname;
            }
        }
    }

    /**
     * Uses city instead of categoryname and pid instead of parentid, and does not implement
     * IPickerViewData, so it cannot stand in for a tree node.
     */
    public static class LocationCity {
        private String id;
        private String pid;
        private String city;
        /**
         * Reuses ChildBean for districts, so a located city's districts have the same shape as
         * leaves of the tree.
         */
        private List<ChildBeanX.ChildBean> districtList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<ChildBeanX.ChildBean> getDistrictList() {
            return districtList;
        }

        public void setDistrictList(List<ChildBeanX.ChildBean> districtList) {
            this.districtList = districtList;
        }
    }

    /**
     * MyRightAdapter matches these entries by id only, so it never adds a second entry with an id
     * already in the list, even if the name differs.
     */
    public static class RecentCityBean {
        private String id;
        private String categoryname;
        /**
         * choose never sets this, so entries added by the picker keep false.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
