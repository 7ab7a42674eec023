/* Stand-in for the AMap SDK (com.amap.api.location.AMapLocationClient): the location client. There is no
 * location source here (the real client uses native code and device services): startLocation reports, on
 * the main thread, one result with ERROR_CODE_FAILURE and no position to every registered listener. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    /** Error code of a location attempt that found no position source. */
    public static final int ERROR_CODE_FAILURE = 13;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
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
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(() -> {
            AMapLocation location = new AMapLocation("lbs");
            location.setErrorCode(ERROR_CODE_FAILURE);
            location.setErrorInfo("no location source");
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }
}
