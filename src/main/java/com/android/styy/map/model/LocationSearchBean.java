/*
 * One map search history entry: the place name and its AMap LatLng, both fixed at construction.
 */
package com.android.styy.map.model;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 地图搜索历史记录：地点名称与坐标
 */
public class LocationSearchBean implements Serializable {

    private String name;
    /**
     * Kept as passed; no null check is made.
     */
    private LatLng latLng;

    public LocationSearchBean(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
