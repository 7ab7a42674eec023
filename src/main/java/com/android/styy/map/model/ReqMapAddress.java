/*
 * Turns a nearby-search request into a string map. The constructor stores the numbers as text, so
 * distance 5 becomes "5" and lat 39.9042 becomes "39.9042". getMap then serializes the object with
 * Gson and passes that JSON to ToolUtils.jsonToMap.
 */
package com.android.styy.map.model;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 地图周边查询请求：中心点坐标、查询半径（公里）、市场类型（3 演出场所、2 星级饭店、1 旅行社等）
 */
public class ReqMapAddress implements Serializable {

    private String lat;
    private String lng;
    private String distance;
    private String type;

    public ReqMapAddress(double lat, double lng, int distance, String type) {
        this.lat = String.valueOf(lat);
        this.lng = String.valueOf(lng);
        this.distance = String.valueOf(distance);
        this.type = type;
    }

    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqMapAddress.this));
    }
}
