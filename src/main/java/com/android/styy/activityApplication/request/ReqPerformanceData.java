/*
 * Search filter for choosing a show activity when adding a venue: business id, name, type and date
 * range. Every field is a nullable string set by the caller, and the dates are not checked against
 * each other here, so a begin date after the end date is passed on as it is.
 */
package com.android.styy.activityApplication.request;

import java.io.Serializable;

/**
 * 查询演出活动（添加演出场所时选择演出）的请求参数
 */
public class ReqPerformanceData implements Serializable {

    private String businessId;
    private String showName;
    private String showType;
    private String showBegindate;
    private String showEnddate;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowBegindate() {
        return showBegindate;
    }

    public void setShowBegindate(String showBegindate) {
        this.showBegindate = showBegindate;
    }

    public String getShowEnddate() {
        return showEnddate;
    }

    public void setShowEnddate(String showEnddate) {
        this.showEnddate = showEnddate;
    }
}
