/*
 * Holds one address entry: a title and snippet, province, city and ad names, an integer distance,
 * a latitude and longitude pair, and a check flag for selection in a list. It is a plain mutable
 * holder with no validation, so each field stays null, 0, 0.0 or false until it is set.
 */
package com.ixvera.cozhaopin.bean;

public class AddBean {
    private String title;
    private String snippet;
    private String provinceName;
    private String cityName;
    private String adName;
    /**
     * Held as an int, so any fractional distance is dropped by whoever sets it.
     */
    private int distance;
    /**
     * Latitude and longitude are separate setters with no link between them, so a caller must set
     * both to get a usable position; either one left unset reads as 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Selection state only; nothing here keeps just one entry checked.
     */
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
