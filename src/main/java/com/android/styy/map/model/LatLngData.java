/*
 * Pairs a location's coordinates with a second pair for map display. Only the first pair has
 * getters.
 */
package com.android.styy.map.model;

import java.io.Serializable;

/**
 * 地址坐标：纬度、经度，及地图上显示用的一组坐标
 */
public class LatLngData implements Serializable {

    private double latitude;
    private double longitude;
    private double mapLatitude;
    private double mapLongitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Arguments go in the order latitude, longitude, map latitude, map longitude; swapping them
     * still compiles.
     */
    public LatLngData(double latitude, double longitude, double mapLatitude, double mapLongitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapLatitude = mapLatitude;
        this.mapLongitude = mapLongitude;
    }
}
