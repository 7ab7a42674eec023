/*
 * Holds one market type shown on the map screen: its display name and an icon resource id, both
 * set once by the constructor and only read back.
 */
package com.android.styy.map.model;

import java.io.Serializable;

/**
 * 地图上的市场类型（演出场所、酒店、旅行社等）：名称与图标
 */
public class MapMarketTypeBean implements Serializable {

    private String typeName;
    private int icon;

    public String getTypeName() {
        return typeName;
    }

    public int getIcon() {
        return icon;
    }

    public MapMarketTypeBean(String typeName, int icon) {
        this.typeName = typeName;
        this.icon = icon;
    }
}
