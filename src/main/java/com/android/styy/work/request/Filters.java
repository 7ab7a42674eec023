/*
 * Mutable holder for the search criteria of a work or application query: record ids, company name,
 * market type, a begin and end date, whether deleted rows are shown, application status and type,
 * and change-item status. Callers fill it through the setters and read it back through the
 * getters. Nothing is validated or converted, so every value passes through exactly as set.
 */
package com.android.styy.work.request;

/**
 * 筛选实体类
 */
public class Filters {
    private String mainId;
    private String changeId;
    private String businessId;
    private String compName;
    //经营区域
    private String marketType;
    /**
     * Starts at 1 when setDataType is never called; every other field starts null.
     */
    private int dataType = 1;
    /**
     * Dates are held as plain strings, with no format check and no check that beginDate comes
     * before endDate.
     */
    private String beginDate;
    private String endDate;
    //是否显示已删除
    private String showDelete;
    //申请状态
    private String appStatus;
    //申请类型
    private String applyType;
    //包含变更事项状态
    private String changeDataType;

    public String getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(String showDelete) {
        this.showDelete = showDelete;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * Any int is accepted, including 0 or negatives, and it replaces the default of 1.
     */
    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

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

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getChangeDataType() {
        return changeDataType;
    }

    public void setChangeDataType(String changeDataType) {
        this.changeDataType = changeDataType;
    }
}
