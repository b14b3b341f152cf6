package com.ixvera.cozhaopin.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvera.cozhaopin.MyApplication;

/**
 * The signed-in account and the user's place, kept in SharedPreferences so that a returning user
 * stays signed in. Every value is a String and reads "" until it is set; an empty token means
 * signed out.
 */
public class AccountManger {

    private static final AccountManger INSTANCE = new AccountManger();

    public static AccountManger getInstance() {
        return INSTANCE;
    }

    /** Shared with PreferenceProvider, whose account values are these same entries. */
    static SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        return preferences().getString(key, "");
    }

    private void set(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getUserToken() {
        return get("UserToken");
    }

    public void setUserToken(String value) {
        set("UserToken", value);
    }

    /** "1" job seeker, "2" company. */
    public String getUserType() {
        return get("UserType");
    }

    public void setUserType(String value) {
        set("UserType", value);
    }

    public String getUserId() {
        return get("UserId");
    }

    public void setUserId(String value) {
        set("UserId", value);
    }

    public String getUserPhone() {
        return get("UserPhone");
    }

    public void setUserPhone(String value) {
        set("UserPhone", value);
    }

    public String getUserName() {
        return get("UserName");
    }

    public void setUserName(String value) {
        set("UserName", value);
    }

    /** The avatar's address. */
    public String getUserAdv() {
        return get("UserAdv");
    }

    public void setUserAdv(String value) {
        set("UserAdv", value);
    }

    /** "1" for an HR account of a company. */
    public String getHr() {
        return get("Hr");
    }

    public void setHr(String value) {
        set("Hr", value);
    }

    public String getComId() {
        return get("ComId");
    }

    public void setComId(String value) {
        set("ComId", value);
    }

    /** "" until the user agrees to the terms at the first start, then "1". */
    public String getFirstIn() {
        return get("FirstIn");
    }

    public void setFirstIn(String value) {
        set("FirstIn", value);
    }

    public void setDeviecd(String value) {
        set("Deviecd", value);
    }

    public String getVipStatus() {
        return get("VipStatus");
    }

    public void setVipStatus(String value) {
        set("VipStatus", value);
    }

    public String getLat() {
        return get("Lat");
    }

    public void setLat(String value) {
        set("Lat", value);
    }

    public String getLnt() {
        return get("Lnt");
    }

    public void setLnt(String value) {
        set("Lnt", value);
    }

    public String getCityId() {
        return get("CityId");
    }

    public void setCityId(String value) {
        set("CityId", value);
    }

    /** Location permission: "" never asked, "0" granted, "1" refused. */
    public String getRefuse() {
        return get("Refuse");
    }

    public void setRefuse(String value) {
        set("Refuse", value);
    }

    public void setIfFillInfo(String value) {
        set("IfFillInfo", value);
    }

    public String getRealNameStatus() {
        return get("RealNameStatus");
    }

    public void setRealNameStatus(String value) {
        set("RealNameStatus", value);
    }
}
