/* Stand-in for the AMap SDK (com.amap.api.services.poisearch.PoiResultV2): the places a POI search found. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

public class PoiResultV2 {
    private final ArrayList<PoiItemV2> pois = new ArrayList<>();

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }
}
