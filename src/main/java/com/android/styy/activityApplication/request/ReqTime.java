/*
 * Start and end date of one screening, as strings; nothing here parses them or checks that the end
 * comes after the start.
 */
package com.android.styy.activityApplication.request;

import java.io.Serializable;

/**
 * 演出场次时间：开始日期与结束日期
 */
public class ReqTime implements Serializable {

    private String beginDate;
    private String endDate;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
