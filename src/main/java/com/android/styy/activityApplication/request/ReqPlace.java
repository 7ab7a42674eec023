/*
 * Query parameters for looking up performance venues: ReqBase's fields plus a placeType filter
 * kept as a string.
 */
package com.android.styy.activityApplication.request;

/**
 * 查询演出场所 请求参数
 */
public class ReqPlace extends ReqBase {

    /**
     * placeType : 0
     */

    private String placeType;

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }
}
