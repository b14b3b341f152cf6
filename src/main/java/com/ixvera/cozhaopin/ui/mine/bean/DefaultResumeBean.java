/*
 * Groups work entries and education entries as lists of WorkBean and EduBean. The lists are stored
 * and returned as given, so either may be null, and callers share the same list object.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import com.ixvera.cozhaopin.bean.EduBean;
import com.ixvera.cozhaopin.bean.WorkBean;

import java.util.List;

public class DefaultResumeBean {
    private List<WorkBean> work;
    private List<EduBean> edu;

    public List<WorkBean> getWork() {
        return work;
    }

    public void setWork(List<WorkBean> work) {
        this.work = work;
    }

    public List<EduBean> getEdu() {
        return edu;
    }

    public void setEdu(List<EduBean> edu) {
        this.edu = edu;
    }
}
