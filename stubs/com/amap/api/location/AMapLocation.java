// Stand-in for the AMap location SDK, which needs AMap's servers: one location result; errorCode 0 means success.
package com.amap.api.location;

/**
 * Unlike the SDK class, which has setters, every value here is fixed once built.
 */
public class AMapLocation {
    private final String city, cityCode, errorInfo;
    private final double latitude, longitude;
    private final int errorCode;

    public AMapLocation(String city, String cityCode, double latitude, double longitude, int errorCode, String errorInfo) {
        this.city = city;
        this.cityCode = cityCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getCity() { return city; }

    public String getCityCode() { return cityCode; }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }
}
