/* Stand-in for the AMap SDK (com.amap.api.services.help.Tip): one input suggestion (Inputtips fills it from a found place). */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    String poiID = "";
    LatLonPoint point;
    String name = "";
    String address = "";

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
