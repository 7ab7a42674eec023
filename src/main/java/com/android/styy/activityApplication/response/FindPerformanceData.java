/*
 * Describes one show found by a session lookup, with the filing id and flag, name, type, manager,
 * main show id, and start and end times, all as strings. Two accessor pairs use names other than
 * their fields: getShowId maps to showActivityId and getPerson maps to projectManager. getShowTime
 * joins the start and end into one display string.
 */
package com.android.styy.activityApplication.response;

import android.text.TextUtils;

/**
 * 查找演出场次 返回实体类
 */

public class FindPerformanceData extends ResBase<FindPerformanceData> {

    private String businessId;//备案ID
    private String isBeiAn;//是否备案
    private String showName;//演出名称
    private String showType;//演出种类
    private String projectManager;//负责人
    private String showActivityId; // 演出主表id
    private String showBegindate; // 演出开始时间
    private String showEnddate; // 演出结束时间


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

    public String getIsBeiAn() {
        return isBeiAn;
    }

    public void setIsBeiAn(String isBeiAn) {
        this.isBeiAn = isBeiAn;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * A mapper that binds by field name, such as Gson, still uses showActivityId as the key; only
     * Java callers see the name showId.
     */
    public String getShowId() {
        return showActivityId;
    }

    public void setShowId(String showId) {
        this.showActivityId = showId;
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

    public String getPerson() {
        return projectManager;
    }

    public void setPerson(String person) {
        this.projectManager = person;
    }

    /**
     * TextUtils.isEmpty treats null and empty text alike, so if either end is missing the result
     * is empty rather than half a range. With begin x and end y it returns x至y.
     */
    public String getShowTime() {
        if (!TextUtils.isEmpty(getShowBegindate()) && !TextUtils.isEmpty(getShowEnddate())) {
            return getShowBegindate() + "至" + getShowEnddate();
        } else {
            return "";
        }
    }
}
