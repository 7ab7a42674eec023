/* Stand-in for the AMap SDK (com.amap.api.services.help.Tip): one input suggestion. */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String poiID = "";
    private LatLonPoint point;
    private String name = "";
    private String address = "";

    public String getPoiID() {
        return poiID;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
