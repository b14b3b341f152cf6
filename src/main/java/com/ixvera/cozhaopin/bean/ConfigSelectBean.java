/*
 * Groups the option lists for several selection fields, each held in a wrapper with one list of
 * entries that carry a c_id and a c_name. The wrappers differ only in their entry type: most
 * entries add a check flag for selection state, and five implement IPickerViewData, returning
 * c_name so the picker library can show them. MyJobTypeBelowAdapter and MyTagAdapter read the
 * job-nature and job-tag entries. A wrapper and its list can each be null, so callers must check
 * both levels before iterating.
 */
package com.ixvera.cozhaopin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ConfigSelectBean {
    /**
     * Each group field starts null and stays null unless set, so callers must check it before
     * calling getList.
     */
    private QSCompanyTypeBean QS_company_type;
    private QSCurrentBean QS_current;
    private QSEducationBean QS_education;
    private QSExperienceBean QS_experience;
    private QSFinancingBean QS_financing;
    private QSJobsNatureBean QS_jobs_nature;
    private QSJobtagBean QS_jobtag;
    private QSReportBean QS_report;
    private QSScaleBean QS_scale;
    /**
     * The only group field without the QS_ prefix; its entries are ListDTO rather than a ListBean
     * variant.
     */
    private TimeLimitBean timeLimit;

    public QSCompanyTypeBean getQS_company_type() {
        return QS_company_type;
    }

    public void setQS_company_type(QSCompanyTypeBean QS_company_type) {
        this.QS_company_type = QS_company_type;
    }

    public QSCurrentBean getQS_current() {
        return QS_current;
    }

    public void setQS_current(QSCurrentBean QS_current) {
        this.QS_current = QS_current;
    }

    public QSEducationBean getQS_education() {
        return QS_education;
    }

    public void setQS_education(QSEducationBean QS_education) {
        this.QS_education = QS_education;
    }

    public QSExperienceBean getQS_experience() {
        return QS_experience;
    }

    public void setQS_experience(QSExperienceBean QS_experience) {
        this.QS_experience = QS_experience;
    }

    public QSFinancingBean getQS_financing() {
        return QS_financing;
    }

    public void setQS_financing(QSFinancingBean QS_financing) {
        this.QS_financing = QS_financing;
    }

    public QSJobsNatureBean getQS_jobs_nature() {
        return QS_jobs_nature;
    }

    public void setQS_jobs_nature(QSJobsNatureBean QS_jobs_nature) {
        this.QS_jobs_nature = QS_jobs_nature;
    }

    public QSJobtagBean getQS_jobtag() {
        return QS_jobtag;
    }

    public void setQS_jobtag(QSJobtagBean QS_jobtag) {
        this.QS_jobtag = QS_jobtag;
    }

    public QSReportBean getQS_report() {
        return QS_report;
    }

    public void setQS_report(QSReportBean QS_report) {
        this.QS_report = QS_report;
    }

    public QSScaleBean getQS_scale() {
        return QS_scale;
    }

    public void setQS_scale(QSScaleBean QS_scale) {
        this.QS_scale = QS_scale;
    }

    public TimeLimitBean getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(TimeLimitBean timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * Company-type options; its entries have a check flag but no picker text, unlike
     * QSFinancingBean.ListBean, which shares their simple name.
     */
    public static class QSCompanyTypeBean {
        private List<ListBean> list;

        /**
         * Returns the stored list itself, so changes made through it, such as setCheck on an
         * entry, are seen by everyone who holds this wrapper; the other getList methods here
         * behave the same way.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has the same simple name as QSFinancingBean.ListBean but is a separate type, so code
         * must qualify it with the outer class to get the right one.
         */
        public static class ListBean {
            private String c_id;
            private String c_name;
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * Current-state options whose entries carry only c_id and c_name, with no check flag and no
     * picker text.
     */
    public static class QSCurrentBean {
        private List<ListBeanXXXXXXXXX> list;

        public List<ListBeanXXXXXXXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXXXXXXXX> list) {
            this.list = list;
        }

        /**
         * With no check field, selection state for these entries has to be kept outside the bean.
         */
        public static class ListBeanXXXXXXXXX {
            private String c_id;
            private String c_name;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }
        }
    }

    /**
     * Education options whose entries both hold a check flag and serve as picker items.
     */
    public static class QSEducationBean {
        private List<ListBeanXXX> list;

        public List<ListBeanXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXX> list) {
            this.list = list;
        }

        public static class ListBeanXXX implements IPickerViewData {
            private String c_id;
            private String c_name;
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Picker text is the raw c_name, so a null name reaches the picker as null; the other
             * getPickerViewText methods here work the same way.
             */
            @Override
            public String getPickerViewText() {
                return c_name;
            }
        }
    }

    /**
     * Experience options, with the same entry shape as QSEducationBean: a check flag plus picker
     * text.
     */
    public static class QSExperienceBean {
        private List<ListBeanXXXX> list;

        public List<ListBeanXXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXXX> list) {
            this.list = list;
        }

        /**
         * The entry type differs from ListBeanXXX only in its name, so the two lists cannot be
         * mixed even though their fields match.
         */
        public static class ListBeanXXXX implements IPickerViewData {
            private String c_id;
            private String c_name;
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            @Override
            public String getPickerViewText() {
                return c_name;
            }
        }
    }

    /**
     * Financing options whose entries, unlike the company-type ListBean, also act as picker items.
     */
    public static class QSFinancingBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * It keeps check and picker text together, so one instance can be shown by a picker and
         * marked in a list.
         */
        public static class ListBean implements IPickerViewData {
            private String c_id;
            private String c_name;
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            @Override
            public String getPickerViewText() {
                return c_name;
            }
        }
    }

    /**
     * Job-nature options, shown by MyJobTypeBelowAdapter, which reads only c_name from each entry.
     */
    public static class QSJobsNatureBean {
        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXX> list) {
            this.list = list;
        }

        /**
         * The check flag exists here, but that adapter does not draw it, so toggling it has no
         * visible effect in that list.
         */
        public static class ListBeanXX implements IPickerViewData {
            private String c_id;
            private String c_name;
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            @Override
            public String getPickerViewText() {
                return c_name;
            }
        }
    }

    /**
     * Job-tag options; MyTagAdapter colours each tag from its check flag, and these entries are
     * not picker items.
     */
    public static class QSJobtagBean {
        private List<ListBeanXXXXXX> list;

        public List<ListBeanXXXXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXXXXX> list) {
            this.list = list;
        }

        public static class ListBeanXXXXXX {
            private String c_id;
            private String c_name;
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changing the flag does not redraw anything by itself; the adapter showing the tag
             * has to be refreshed before the new look appears.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * Report options whose entries are picker items but carry no check flag.
     */
    public static class QSReportBean {
        private List<ListBeanXXXXXXXXXXXXX> list;

        public List<ListBeanXXXXXXXXXXXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXXXXXXXXXXXX> list) {
            this.list = list;
        }

        /**
         * Only c_id and c_name are held, so a chosen report reason has to be tracked by the
         * caller, for example by its c_id.
         */
        public static class ListBeanXXXXXXXXXXXXX implements IPickerViewData {
            private String c_id;
            private String c_name;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            @Override
            public String getPickerViewText() {
                return c_name;
            }
        }
    }

    /**
     * Scale options whose entries carry a check flag but do not implement IPickerViewData, so they
     * cannot be passed straight to the picker.
     */
    public static class QSScaleBean {
        private List<ListBeanXXXXX> list;

        public List<ListBeanXXXXX> getList() {
            return list;
        }

        public void setList(List<ListBeanXXXXX> list) {
            this.list = list;
        }

        public static class ListBeanXXXXX {
            private String c_id;
            private String c_name;
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * Time-limit options held as ListDTO entries with a check flag and no picker text.
     */
    public static class TimeLimitBean {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String c_id;
            private String c_name;
            /**
             * Like the other check flags here it defaults to false, so a freshly built list starts
             * with nothing selected until a caller sets an entry.
             */
            private boolean check;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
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
