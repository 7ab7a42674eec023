/*
 * Mutable request bean for querying a list of shows, adding a set of String criteria to what
 * ReqBase carries, each with a plain getter and setter. Every field starts as null. Nothing here
 * checks or converts a value, so the formats of dates, codes and flags rest with whoever fills or
 * reads the object. A null or empty criterion is passed on unchanged, and what it means is up to
 * the code that consumes the request.
 */
package com.android.styy.service.req;

import com.android.styy.activityApplication.request.ReqBase;

import java.io.Serializable;

/**
 * 演出列表查询请求
 */
public class ReqShowList extends ReqBase implements Serializable {

    //表演名称
    private String showName;
    //批准文号
    private String approvalNum;
    //演出活动类型
    private String activityType;
    //申请id
    private String businessId;
    //演出单位名称
    private String compName;
    //演出地点及行政区域
    private String districtList;
    //是否巡演
    private String isXunYan;
    //演出主办机构名称
    private String performName;
    //演出期限开始时间
    private String showBegindate;
    //演出期限结束时间
    private String showEnddate;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getDistrictList() {
        return districtList;
    }

    /**
     * The whole value is one String; any splitting into separate places or areas is left to the
     * code that reads it.
     */
    public void setDistrictList(String districtList) {
        this.districtList = districtList;
    }

    public String getIsXunYan() {
        return isXunYan;
    }

    /**
     * Takes any text or null; no boolean conversion happens here, so the accepted flag values are
     * settled by the writer and the reader.
     */
    public void setIsXunYan(String isXunYan) {
        this.isXunYan = isXunYan;
    }

    public String getPerformName() {
        return performName;
    }

    public void setPerformName(String performName) {
        this.performName = performName;
    }

    public String getShowBegindate() {
        return showBegindate;
    }

    /**
     * Start and end are stored independently as text; nothing here checks that the start comes
     * before the end or that either parses as a date.
     */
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
