/*
 * Carries one place found by address search. Every field is fixed by the constructor except the
 * check flag, and only address, coordinates and district can be read back here.
 */
package com.android.styy.map.model;

import java.io.Serializable;

/**
 * 地址搜索结果：地址、坐标、POI 编号、名称、城市、区县、行政区编码，及是否选中
 */
public class SearchAddress implements Serializable {

    private String address;
    private LatLngData pt;
    private String uid;
    private String key;
    private String city;
    private String district;
    private String adCode;
    /**
     * Selection mark for a result row; it is false until setCheck changes it.
     */
    private boolean check;

    public String getAddress() {
        return address;
    }

    public LatLngData getPt() {
        return pt;
    }

    public String getDistrict() {
        return district;
    }

    public SearchAddress(String address, LatLngData pt, String uid, String key, String city, String district, String adCode) {
        this.address = address;
        this.pt = pt;
        this.uid = uid;
        this.key = key;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
