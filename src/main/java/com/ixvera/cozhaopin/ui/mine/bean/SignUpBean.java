/*
 * Nests a SignBean, which holds a list of SignListBean entries, each with one createTime String.
 * Reaching a time means calling getSign().getSignList().get(i).getCreateTime(), and either of the
 * first two calls may return null.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

import java.util.List;

public class SignUpBean {
    private SignBean sign;

    public SignBean getSign() {
        return sign;
    }

    public void setSign(SignBean sign) {
        this.sign = sign;
    }

    public static class SignBean {
        private List<SignListBean> signList;

        public List<SignListBean> getSignList() {
            return signList;
        }

        public void setSignList(List<SignListBean> signList) {
            this.signList = signList;
        }

        public static class SignListBean {
            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
