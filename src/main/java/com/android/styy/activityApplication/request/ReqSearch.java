/*
 * Paged search parameters that add a performer-name filter and a region filter to what ReqBase
 * carries, both held as plain strings and sent as given.
 */
package com.android.styy.activityApplication.request;

/**
 * 该实体类统一适用于分页查询参数
 */
public class ReqSearch extends ReqBase {

    /**
     * Name text to search by; null until set, with no trimming or checks here.
     */
    private String joinorName;
    private String region;

    public String getJoinorName() {
        return joinorName;
    }

    public void setJoinorName(String joinorName) {
        this.joinorName = joinorName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }


}
