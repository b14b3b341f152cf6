/*
 * Three-level category tree. The top node has only a categoryname and ChildDTO children; each
 * ChildDTO adds an id and ChildDTO2 children; each ChildDTO2 leaf has an id, a categoryname and an
 * ifCheck flag. Every child list stays null until set.
 */
package com.ixvera.cozhaopin.ui.home.baen;

import java.util.List;

public class ZoneThreeTreeBean {
    private String categoryname;
    /**
     * Null until setChild runs, so a walk over the tree needs a null check at each level.
     */
    private List<ChildDTO> child;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public List<ChildDTO> getChild() {
        return child;
    }

    public void setChild(List<ChildDTO> child) {
        this.child = child;
    }

    /**
     * Middle level; unlike the top node it carries an id.
     */
    public static class ChildDTO {
        private String id;
        private String categoryname;
        private List<ChildDTO2> child;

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

        public List<ChildDTO2> getChild() {
            return child;
        }

        public void setChild(List<ChildDTO2> child) {
            this.child = child;
        }

        /**
         * Leaf level with no child list. ifCheck starts false and changes only through setIfCheck.
         */
        public static class ChildDTO2 {
            private String id;
            private String categoryname;
            private boolean ifCheck;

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

            public boolean isIfCheck() {
                return ifCheck;
            }

            public void setIfCheck(boolean ifCheck) {
                this.ifCheck = ifCheck;
            }
        }
    }
}
