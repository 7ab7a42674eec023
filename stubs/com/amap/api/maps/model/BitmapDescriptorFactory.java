/* Stand-in for the AMap SDK (com.amap.api.maps.model.BitmapDescriptorFactory): makes marker icons. */
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
