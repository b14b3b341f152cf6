package com.ixvera.cozhaopin.manager;

/**
 * MyApplication.mPreferenceProvider: the user's saved choices (search history, recent cities,
 * agreement) in SharedPreferences. Its account values are AccountManger's entries under their
 * names there, so both read the same signed-in user.
 */
public class PreferenceProvider {

    private String get(String key) {
        return AccountManger.preferences().getString(key, "");
    }

    private void set(String key, String value) {
        AccountManger.preferences().edit().putString(key, value).apply();
    }

    public void setIsAgree(String value) {
        set("IsAgree", value);
    }

    /** JSON list of the job searches. */
    public String getSearch() {
        return get("Search");
    }

    public void setSearch(String value) {
        set("Search", value);
    }

    /** JSON list of the company searches. */
    public String getSearchNews() {
        return get("SearchNews");
    }

    public void setSearchNews(String value) {
        set("SearchNews", value);
    }

    /** JSON list of the recently chosen cities. */
    public String getRecentCity() {
        return get("RecentCity");
    }

    public void setRecentCity(String value) {
        set("RecentCity", value);
    }

    public String getToken() {
        return get("UserToken");
    }

    public void setToken(String value) {
        set("UserToken", value);
    }

    public String getUId() {
        return get("UserId");
    }

    public void setUId(String value) {
        set("UserId", value);
    }

    public String getMobile() {
        return get("UserPhone");
    }

    public void setMobile(String value) {
        set("UserPhone", value);
    }

    public void setUserName(String value) {
        set("UserName", value);
    }

    public void setPhoto(String value) {
        set("UserAdv", value);
    }

    public void setUserType(int value) {
        set("UserType", String.valueOf(value));
    }

    public void setShopId(String value) {
        set("ShopId", value);
    }

    public void setRealName(String value) {
        set("RealName", value);
    }

    public void setIdNumber(String value) {
        set("IdNumber", value);
    }

    public void setIMUserName(String value) {
        set("IMUserName", value);
    }
}
