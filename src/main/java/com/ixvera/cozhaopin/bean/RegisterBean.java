/*
 * Stores eight values as given, seven strings and the int utype. It implements Serializable so an
 * instance can be written and read back whole.
 */
package com.ixvera.cozhaopin.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed one, and copies
 * serialized earlier then fail to deserialize.
 */
public class RegisterBean implements Serializable {
    private String id;
    /**
     * Not transient, so the token is written along with every other field when the bean is
     * serialized.
     */
    private String token;
    /**
     * An int, while is_hr is a String, so the two are compared differently. An unset utype reads
     * as 0.
     */
    private int utype;
    private String mobile;
    private String username;
    private String avatars;
    private String is_hr;
    private String comid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public String getIs_hr() {
        return is_hr;
    }

    public void setIs_hr(String is_hr) {
        this.is_hr = is_hr;
    }

    public String getComid() {
        return comid;
    }

    public void setComid(String comid) {
        this.comid = comid;
    }
}
