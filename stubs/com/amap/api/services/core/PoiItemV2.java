/* Stand-in for the AMap SDK (com.amap.api.services.core.PoiItemV2): one place found by a POI search (SearchServer.poi makes it). */
package com.amap.api.services.core;

/**
 * Unlike AMap's PoiItemV2, this stub holds only id, point, title, snippet, city and ad code.
 */
public class PoiItemV2 {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    String cityName = "";
    String adCode = "";

    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdCode() {
        return adCode;
    }
}
