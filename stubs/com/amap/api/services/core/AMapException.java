/* Stand-in for the AMap SDK (com.amap.api.services.core.AMapException): a search that cannot be set up. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** Result code of a search that ran without error. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
