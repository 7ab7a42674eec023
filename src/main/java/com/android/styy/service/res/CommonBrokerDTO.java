/*
 * Mutable bean for one broker application entry: the applicant's identity and personal details,
 * home and current addresses with an area code and coordinates, qualification and certificate
 * data, and creator and updater audit fields. Each value is a String with a plain getter and
 * setter, null until set, with no checks or conversion anywhere. The mainId field also appears in
 * CommonMainAssistDTO and CommonPerformerMarketDTO, so entries of these classes can be matched on
 * it. Getters and setters are arranged alphabetically rather than in field order.
 */
package com.android.styy.service.res;

import java.io.Serializable;

/**
 *经纪人（中介人）申请表信息
 */
public class CommonBrokerDTO implements Serializable {
    private String id;//主键
    /**
     * Nothing here checks that this refers to an existing record, and several entries may carry
     * the same value.
     */
    private String mainId;//主表ID
    private String workUnit;//工作单位
    private String bussOffice;//经办机构
    private String applyName;//经纪人本人姓名
    /**
     * Document type and number are independent Strings; nothing checks that cardCode suits the
     * chosen type.
     */
    private String cardType;//证件类型
    private String cardCode;//证件号码
    private String gender;//性别
    /**
     * Text with no enforced format; any age calculation needs the reader to parse it.
     */
    private String birthDate;//出生日期
    private String nation;//民族
    /**
     * Kept as a String, which preserves leading zeros and plus signs that a numeric type would
     * drop.
     */
    private String mobile;//手机号码
    private String schoolCategory;//文化程度
    /**
     * Free text; this class holds no list of allowed categories.
     */
    private String compScope;//资格类别
    /**
     * The area code and the address text below are set separately, so they can disagree without
     * any error here.
     */
    private String busiAddressCode;//户籍行政区划
    private String busiAddress;//户籍地址
    private String presentAddress;//现住地址
    private String busiAddressDetail;//所属经纪机构地址
    /**
     * Text date like birthDate; nothing checks that it is a valid or past date.
     */
    private String issuingTime;//发证时间
    private String brokerCode;//经纪证书编号
    private String briefIntroduction;//简要介绍
    /**
     * Audit fields are not filled automatically by this class; whatever code saves the entry has
     * to set them.
     */
    private String creator;//创建人
    private String creatime;//创建时间
    private String updater;//更新人
    private String updatime;//更新时间
    /**
     * Coordinates are Strings, so they need parsing before any map or distance use, and nothing
     * checks their range.
     */
    private String busiLongitude;//经度
    private String busiLatitude;//纬度

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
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

    public String getBusiLatitude() {
        return busiLatitude;
    }

    public void setBusiLatitude(String busiLatitude) {
        this.busiLatitude = busiLatitude;
    }

    public String getBusiLongitude() {
        return busiLongitude;
    }

    public void setBusiLongitude(String busiLongitude) {
        this.busiLongitude = busiLongitude;
    }

    public String getBussOffice() {
        return bussOffice;
    }

    public void setBussOffice(String bussOffice) {
        this.bussOffice = bussOffice;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCompScope() {
        return compScope;
    }

    public void setCompScope(String compScope) {
        this.compScope = compScope;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssuingTime() {
        return issuingTime;
    }

    public void setIssuingTime(String issuingTime) {
        this.issuingTime = issuingTime;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getSchoolCategory() {
        return schoolCategory;
    }

    public void setSchoolCategory(String schoolCategory) {
        this.schoolCategory = schoolCategory;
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

    /**
     * Stored exactly as passed; changing other fields never updates this value.
     */
    public void setUpdatime(String updatime) {
        this.updatime = updatime;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    /**
     * Plain setter; null or empty text is accepted like any other value.
     */
    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }
}
