/*
 * Holds one work-progress record. The class comment says server JSON is converted into it, and it
 * extends ResBase typed on itself. Every field is a String, including ids, audit times, the islaw
 * and isdeleted flags and the date range, so no parsing or type checking happens here. Values are
 * set through the five-argument constructor or the setters and read back unchanged through the
 * getters. The only shared state is the fields themselves.
 */
package com.android.styy.work.response;

import com.android.styy.activityApplication.response.ResBase;

/**
 * 这是服务器返回的josn转换成实体类
 *
 */
public class ResWorkProgress extends ResBase<ResWorkProgress> {
    /**
     * instId and processinstId (below) are separate fields, and nothing in this class keeps them
     * in step.
     */
    private String instId;
    private String id;
    private String businessId;
    private String businessName;
    private String userName;
    private String userId;
    /**
     * Flag kept as text, so compare it as a string rather than a boolean.
     */
    private String islaw;
    private String mainId;
    private String compName;
    private String workitemId;
    private String creator;
    /**
     * creatime and updatime are raw strings with no parsing or ordering applied.
     */
    private String creatime;
    private String updater;
    private String updatime;
    /**
     * Deletion flag as text, set only through setIsdeleted.
     */
    private String isdeleted;
    private String processinstId;
    private String appStatus;
    private String processinstdefId;
    /**
     * Field name spelled as it stands; renaming it would change the accessor names other code
     * calls.
     */
    private String distictCodeType;
    private String sblsh;
    private String itemid;
    /**
     * Free-text timestamp, stored and returned exactly as set.
     */
    private String lastExamineTime;
    /**
     * Same names as the date-range fields in Filters, but nothing here links the two classes.
     */
    private String beginDate;
    private String endDate;

    private String marketType;//经营类型
    private String applyType;//申请类型


    /**
     * This is the only constructor declared, so Java supplies no no-argument one. Code that builds
     * instances must pass these five values (null is allowed). All other fields, including
     * applyType and the ids, stay null until their setters run.
     */
    public ResWorkProgress(String businessName, String compName, String creatime, String marketType, String appStatus) {
        this.businessName = businessName;
        this.compName = compName;
        this.creatime = creatime;
        this.marketType = marketType;
        this.appStatus = appStatus;
    }

    public String getInstId() {
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIslaw() {
        return islaw;
    }

    public void setIslaw(String islaw) {
        this.islaw = islaw;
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

    public String getWorkitemId() {
        return workitemId;
    }

    public void setWorkitemId(String workitemId) {
        this.workitemId = workitemId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUpdatime() {
        return updatime;
    }

    public void setUpdatime(String updatime) {
        this.updatime = updatime;
    }

    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getProcessinstId() {
        return processinstId;
    }

    public void setProcessinstId(String processinstId) {
        this.processinstId = processinstId;
    }

    /**
     * appStatus can come from either the constructor or setAppStatus; the last write wins.
     */
    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getProcessinstdefId() {
        return processinstdefId;
    }

    public void setProcessinstdefId(String processinstdefId) {
        this.processinstdefId = processinstdefId;
    }

    public String getDistictCodeType() {
        return distictCodeType;
    }

    public void setDistictCodeType(String distictCodeType) {
        this.distictCodeType = distictCodeType;
    }

    /**
     * Returns sblsh exactly as stored; the class gives it no meaning.
     */
    public String getSblsh() {
        return sblsh;
    }

    public void setSblsh(String sblsh) {
        this.sblsh = sblsh;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getLastExamineTime() {
        return lastExamineTime;
    }

    public void setLastExamineTime(String lastExamineTime) {
        this.lastExamineTime = lastExamineTime;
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

    /**
     * marketType is set by the constructor, unlike applyType below.
     */
    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    /**
     * Returns null for constructor-built objects until setApplyType is called.
     */
    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }
}
