/*
 * Models a three-level tree: a top entry holds a list of ChildBeanX, and each ChildBeanX holds a
 * list of ChildBean. Every level has an id and a categoryname. The two lower levels also carry a
 * check flag, and only the middle level records a parentid. Lists are stored and returned by
 * reference and are null until set, so code walking the tree must test each level before
 * iterating.
 */
package com.ixvera.cozhaopin.bean;

import java.util.List;

public class IndustryListBean {
    private String id;
    private String categoryname;
    private List<ChildBeanX> child;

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

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    public static class ChildBeanX {
        private String id;
        /**
         * Nothing ties parentid to the id of the enclosing IndustryListBean; the setter stores
         * whatever string it is given.
         */
        private String parentid;
        private String categoryname;
        /**
         * Starts false. The middle and leaf levels keep separate flags, so checking a ChildBeanX
         * leaves its ChildBean entries unchanged.
         */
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

        /**
         * Static nested, so a ChildBean can be created without any ChildBeanX instance.
         */
        public static class ChildBean {
            private String id;
            private String categoryname;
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
}
