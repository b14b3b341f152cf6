/*
 * Carries the two strings of an order request, a job id and a product id, through plain getters
 * and setters with no checks.
 */
package com.ixvera.cozhaopin.ui.vip.bean;

public class OrderInfoParms {
    private String job_id;
    private String product_id;

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
