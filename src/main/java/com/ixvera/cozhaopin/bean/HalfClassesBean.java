/*
 * Groups three option lists, jobcat, settlement and wage_type, each a list of id and name items.
 * All three item types implement the pickerview library's IPickerViewData and return name from
 * getPickerViewText. A list can therefore be handed to that picker directly, and each row shows
 * the item's name. JobcatBean and SettlementBean also carry a check flag that a caller can set to
 * mark items; WageTypeBean has none.
 */
package com.ixvera.cozhaopin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class HalfClassesBean {
    /**
     * Each list is null until set and is returned as the same object, not a copy.
     */
    private List<JobcatBean> jobcat;
    private List<SettlementBean> settlement;
    private List<WageTypeBean> wage_type;

    public List<JobcatBean> getJobcat() {
        return jobcat;
    }

    public void setJobcat(List<JobcatBean> jobcat) {
        this.jobcat = jobcat;
    }

    public List<SettlementBean> getSettlement() {
        return settlement;
    }

    public void setSettlement(List<SettlementBean> settlement) {
        this.settlement = settlement;
    }

    public List<WageTypeBean> getWage_type() {
        return wage_type;
    }

    public void setWage_type(List<WageTypeBean> wage_type) {
        this.wage_type = wage_type;
    }

    public static class JobcatBean implements IPickerViewData {
        private String id;
        private String name;
        /**
         * Starts false for every new item; nothing in this class changes it, so any marking is
         * done by callers through setCheck.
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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * A null name gives the picker null as the row text.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class SettlementBean implements IPickerViewData {
        private String id;
        private String name;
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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Unlike the other two item types, this one has no check flag, so it cannot record a marked
     * state.
     */
    public static class WageTypeBean implements IPickerViewData {
        private String id;
        private String name;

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

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
