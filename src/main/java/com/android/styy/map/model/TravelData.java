/*
 * Describes one map point whose name and coordinates come from the constructor. Address, type and
 * star text have getters but no setter or constructor argument here, so objects built by that
 * constructor return null for them.
 */
package com.android.styy.map.model;

import java.io.Serializable;

/**
 * 地图上的点位：名称、坐标、地址、类型与星级
 */
public class TravelData implements Serializable {

    private String name;
    private String address;
    /**
     * 点位类型：2 星级饭店，3 演出场所
     */
    private String type;
    private String starStr;
    /**
     * Primitive doubles, so an unset coordinate reads as 0.0 rather than null.
     */
    private double latitude;
    private double longitude;

    public TravelData(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getType() {
        return type;
    }

    public String getStarStr() {
        return starStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
