/* Stand-in for the AMap SDK (com.amap.api.location.AMapLocation): one location result; errorCode 0 means a fix
 * (AMapLocationClient fills it: position, source type, address). */
package com.amap.api.location;

import android.location.Location;

/**
 * Unlike AMap's AMapLocation, this stub lacks public setters for the address fields; only this
 * package fills them.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "";
    int locationType;
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
