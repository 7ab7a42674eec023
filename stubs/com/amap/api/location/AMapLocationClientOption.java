/* Stand-in for the AMap SDK (com.amap.api.location.AMapLocationClientOption): how to locate (whether to look up the
 * address is used; once-only is kept only). */
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;
    boolean needAddress = true;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
