/* Stand-in for the AMap SDK (com.amap.api.maps.model.BitmapDescriptor): a marker icon (a drawable resource id). */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
