/*
 * Holds 17 String fields, each read and written through a plain getter and setter with no checks,
 * so an unset field reads null. CulturalMarket keeps one instance as its filters field. Unlike
 * CulturalMarket, this class returns approvalBeginTime and approvalEndTime exactly as stored, so
 * the same text read through the two classes can differ in length.
 */
package com.android.styy.service.res;

import java.io.Serializable;

public class CulturalMarketFilters implements Serializable {
    /**
     * 表演活动编码
     */
    private String actCode;
    /**
     * 地址归属方
     */
    private String addressBelong;
    /**
     * 申请类型
     */
    private String applyType;
    /**
     * 成品出版物批准时间区间：开始时间
     */
    private String approvalBeginTime;
    /**
     * 批准时间
     */
    private String approvalDate;
    /**
     * 成品出版物批准部门
     */
    private String approvalDept;
    /**
     * 成品出版物批准时间区间：截限时间
     */
    private String approvalEndTime;
    /**
     * 成品出版物批准文号
     */
    private String approvalNum;
    /**
     * 表演场所-经营地址
     */
    private String busiAddress;
    /**
     * busiAddressCode sits beside busiAddress and busiAddressDetail, but nothing here keeps the
     * three consistent. Setting the address text does not update the code.
     */
    private String busiAddressCode;
    /**
     * 表演场所-经营地址详细位置
     */
    private String busiAddressDetail;
    /**
     * 经营面积
     */
    private String busiArea;
    /**
     * 排练地址
     */
    private String busiRehearsalAddress;
    /**
     * 经营范围
     */
    private String busiScope;
    /**
     * 经营范围其它
     */
    private String busiScopeOther;
    /**
     * 业务编号
     */
    private String businessId;
    /**
     * 资金性质：内资 外资
     */
    private String capitalType;

    /**
     * Returns null until set, since the getters never substitute a default.
     */
    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public String getAddressBelong() {
        return addressBelong;
    }

    public void setAddressBelong(String addressBelong) {
        this.addressBelong = addressBelong;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * Returns the raw value, including null and text longer than 10 characters. No check ensures
     * the begin time comes before approvalEndTime.
     */
    public String getApprovalBeginTime() {
        return approvalBeginTime;
    }

    public void setApprovalBeginTime(String approvalBeginTime) {
        this.approvalBeginTime = approvalBeginTime;
    }

    /**
     * approvalDate is separate from the begin/end pair and is not derived from either.
     */
    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getApprovalDept() {
        return approvalDept;
    }

    public void setApprovalDept(String approvalDept) {
        this.approvalDept = approvalDept;
    }

    public String getApprovalEndTime() {
        return approvalEndTime;
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getBusiAddress() {
        return busiAddress;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public String getBusiAddressCode() {
        return busiAddressCode;
    }

    public void setBusiAddressCode(String busiAddressCode) {
        this.busiAddressCode = busiAddressCode;
    }

    public String getBusiAddressDetail() {
        return busiAddressDetail;
    }

    public void setBusiAddressDetail(String busiAddressDetail) {
        this.busiAddressDetail = busiAddressDetail;
    }

    /**
     * busiArea is text, so any numeric comparison or unit handling is left to the caller.
     */
    public String getBusiArea() {
        return busiArea;
    }

    public void setBusiArea(String busiArea) {
        this.busiArea = busiArea;
    }

    public String getBusiRehearsalAddress() {
        return busiRehearsalAddress;
    }

    public void setBusiRehearsalAddress(String busiRehearsalAddress) {
        this.busiRehearsalAddress = busiRehearsalAddress;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    /**
     * busiScopeOther is independent of busiScope. Setting one leaves the other as it was, possibly
     * null.
     */
    public String getBusiScopeOther() {
        return busiScopeOther;
    }

    public void setBusiScopeOther(String busiScopeOther) {
        this.busiScopeOther = busiScopeOther;
    }

    /**
     * businessId here and CulturalMarket.businessId are separate copies that this code does not
     * synchronize.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * capitalType accepts any string, and no fixed set of values is enforced here.
     */
    public String getCapitalType() {
        return capitalType;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
    }
}
