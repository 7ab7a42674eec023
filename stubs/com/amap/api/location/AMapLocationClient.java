/* Stand-in for the AMap SDK (com.amap.api.location.AMapLocationClient): the location client. Its source is
 * the phone's GPS (LocationManager's last known GPS position, which the start host sets): startLocation
 * reports, on the main thread, one result to every registered listener: error 12 without a location
 * permission, error 13 when the phone has no position, else the position (source type 1, GPS), with the
 * address, city and district at it from the web service (SearchServer, the address at a point) when the
 * option asks for the address. stopLocation drops a result not yet reported. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.SearchServer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    /** Error code of a location attempt that found no position source. */
    public static final int ERROR_CODE_FAILURE = 13;
    private static final int ERROR_CODE_NO_PERMISSION = 12;
    private static final int LOCATION_TYPE_GPS = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Context context;
    private AMapLocationClientOption option;
    private int run;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        stopLocation();
        int asked = run;
        AMapLocation location = new AMapLocation("lbs");
        boolean allowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Location fix = allowed ? context.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (fix == null) {
            location.setErrorCode(allowed ? ERROR_CODE_FAILURE : ERROR_CODE_NO_PERMISSION);
            location.setErrorInfo(allowed ? "no position" : "缺少定位权限");
            report(asked, location);
            return;
        }
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.locationType = LOCATION_TYPE_GPS;
        if (option != null && !option.needAddress) {
            report(asked, location);
            return;
        }
        SearchServer.ask("v3/geocode/regeo", json -> {
            JSONObject at = json == null ? null : json.optJSONObject("regeocode");
            if (at != null) {
                location.address = at.optString("address");
                location.province = at.optString("province");
                location.city = at.optString("city");
                location.district = at.optString("district");
                location.adCode = at.optString("adcode");
            }
            report(asked, location);
        }, "location", fix.getLongitude() + "," + fix.getLatitude());
    }

    private void report(int asked, AMapLocation location) {
        mainHandler.post(() -> {
            if (asked != run) {
                return;
            }
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        run++;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }
}
