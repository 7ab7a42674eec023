/* Stand-in for the AMap SDK (com.amap.api.maps.AMap): the map controller of a MapView. Nothing is drawn:
 * markers and the camera target are only kept. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private float minZoomLevel = 3f;
    private LatLng cameraTarget;
    private float cameraZoom;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = Math.max(update.zoom, minZoomLevel);
    }

    public void clear() {
        markers.clear();
    }

    public void setMinZoomLevel(float zoomLevel) {
        minZoomLevel = zoomLevel;
    }
}
