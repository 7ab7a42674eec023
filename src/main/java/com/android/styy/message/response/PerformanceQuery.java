/*
 * A serializable record of one performance or show application as received in a response, held as
 * a flat set of String fields with plain getters and setters. Every value, including the times,
 * dates, codes and status, is stored and returned exactly as given, with no parsing, trimming or
 * validation. Null is accepted by every setter and handed back unchanged by the matching getter.
 * The class passes its own type as the type argument of ResListBase, so the inherited list
 * handling is typed to this class.
 */
package com.android.styy.message.response;

import com.android.styy.main.model.ResListBase;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape, and
 * adding or removing a field changes it for any stored form.
 */
public class PerformanceQuery extends ResListBase<PerformanceQuery> implements Serializable {

    /**
     * The identifier fields mainId, businessId, mainType and instId have no fixed format here; any
     * string, empty or null, is kept as is.
     */
    private String mainId;
    private String showType;
    private String projectManager;//项目经理
    private String capitalType;//投资主体
    private String compCredentialsType;//公司证件类型
    private String compCredentialsCode;//公司证件号
    private String compName;//公司名称
    private String showActivityId;//展演活动主键
    private String showName;//展演活动名称
    private String districtCode;//展演场所地址区域代码
    private String regAddress;//展演场所地址区域
    private String regAddressDetail;//展演场所详细地址
    /**
     * The spelling "startime" is carried into getStartime and setStartime, so anything that maps
     * by accessor name must use that spelling.
     */
    private String startime;//开始时间
    /**
     * The show begin and end date fields are independent of startime and endtime; nothing keeps
     * the two pairs consistent.
     */
    private String showBegindate;//初始化开始时间
    private String showEnddate;//初始化结束时间
    private String appStatus;//申请状态
    private String businessId;
    private String mainType;
    private String instId;
    /**
     * Like startime this is free text, and nothing checks that it comes after the start.
     */
    private String endtime;//结束时间

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(String projectManager) {
        this.projectManager = projectManager;
    }

    public String getCapitalType() {
        return capitalType;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
    }

    public String getCompCredentialsType() {
        return compCredentialsType;
    }

    public void setCompCredentialsType(String compCredentialsType) {
        this.compCredentialsType = compCredentialsType;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getRegAddressDetail() {
        return regAddressDetail;
    }

    public void setRegAddressDetail(String regAddressDetail) {
        this.regAddressDetail = regAddressDetail;
    }

    /**
     * Returns the raw stored string; no time formatting happens on read, unlike WorkInfo.getTime.
     */
    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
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

    public String getInstId() {
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
