/*
 * One distance option for nearby map search; the constructor fixes its values and there are no
 * setters.
 */
package com.android.styy.map.model;

import java.io.Serializable;

/**
 * 地图周边查询的距离档位：距离（公里）、显示文字、档位等级
 */
public class DistanceBean implements Serializable {

    /**
     * Whole kilometres, so fractional ranges cannot be held.
     */
    private int distance;
    private String title;
    private int level;

    public int getDistance() {
        return distance;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public DistanceBean(int distance, String title, int level) {
        this.distance = distance;
        this.title = title;
        this.level = level;
    }
}
