/*
 * Holds one organization's data as a flat serializable bean: identity and registration details,
 * the legal representative and the project lead with their contact numbers, registered and
 * business addresses with coordinates, and licence scope, area and rehearsal address. Every field
 * is a String, amounts, dates and coordinates included, so nothing here parses, checks or converts
 * values, and format rules belong to whoever fills or reads the bean. Each field has one getter
 * and one setter that read or assign it directly with no side effects, and a field never set stays
 * null.
 */
package com.android.styy.qualificationBusiness.response;

import java.io.Serializable;

public class OldBusinessPerformanceChangeDTO implements Serializable {

    /**
     * Identity and registration block. The two codes are separate fields, and the class neither
     * links nor checks them against each other.
     */
    private String compCredentialsCode;//统一社会信用代码
    private String compSocialCode;//演出经纪机构编号
    private String fundBz;//注册币种
    /**
     * Kept as text with no unit attached. The currency, if any, sits in fundBz, and turning this
     * into a number is left to the caller.
     */
    private String regFund;//注册资金
    /**
     * Dates are plain strings in whatever format the source supplies. Nothing compares the
     * validity start with its end, so an end before the start is stored as given.
     */
    private String incorporationDate;//成立时间
    private String credentialsValidityStart;//有效期起始
    private String credentialsValidityEnd;//有效期截至
    private String economicType;//经济类型
    /**
     * Nothing ties this to economicType, so whether it is filled only for some economic types is
     * decided by the code that sets it.
     */
    private String economicTypeOther;//经济类型其他
    /**
     * busiScope and busiScopeOther form a pair like the economic type fields above, again with no
     * check between them.
     */
    private String busiScope;//经营范围
    private String busiScopeOther;//经营范围其他

    /**
     * People block: the legal representative's fields come first, then the project lead's, each
     * with separate identity document and phone fields, followed by the company email.
     */
    private String compName;
    private String legalName;
    /**
     * Gender is held as free text, like chargeGender below; the class sets no allowed values.
     */
    private String legalSex;
    private String legalCredentialsType;//法定代表人身份证件类型中文
    private String legalCredentialsCode;//法定代表人身份证件号码
    private String legalTel;//法定代表人固定电话
    private String legalMobile;//法定代表人手机
    private String chargeName;//项目负责人姓名
    private String chargeGender;//项目负责人性别
    private String chargeCredentialsType;//项目负责人身份证件类型中文
    private String chargeCredentialsCode;//项目负责人身份证件号码
    private String chargeTel;//负责人固定电话
    private String chargeMobile;//项目负责人手机
    private String compEmail;//邮箱

    /**
     * Address block: the registered address and the business address each have a district field, a
     * bracketed form, a detail line and a coordinate pair, with placeName between them.
     */
    private String districtCode;//注册详细地址所在区
    private String regAddress;//注册地址(括号形式)
    private String regAddressDetail;//注册详细地址
    /**
     * Coordinates are strings, so a consumer that needs numbers must parse them and handle null or
     * empty values itself.
     */
    private String regLongitude;
    private String regLatitude;
    private String placeName;
    private String busiAddressCode;//经营详细地址所在区
    private String busiAddress;//经营地址(括号形式)
    private String busiAddressDetail;//经营详细地址
    private String busiLongitude;
    private String busiLatitude;

    /**
     * Licence block. licenceBusiScope and busiScope above share a label but are independent
     * fields, so setting one leaves the other unchanged.
     */
    private String licenceBusiScope;//经营范围
    private String licenceBusiScopeOther;//经营范围其他
    /**
     * Area is text with no unit attached.
     */
    private String busiArea;//经营场所面积
    private String busiRehearsalAddress;//排练地址(可多个地址拼接成一串)

    /**
     * Accessors follow field order, and each getter returns the stored reference, which may be
     * null.
     */
    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    /**
     * Setters assign the argument as given, without trimming or checks, so null or empty strings
     * are kept.
     */
    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getCompSocialCode() {
        return compSocialCode;
    }

    public void setCompSocialCode(String compSocialCode) {
        this.compSocialCode = compSocialCode;
    }

    public String getFundBz() {
        return fundBz;
    }

    public void setFundBz(String fundBz) {
        this.fundBz = fundBz;
    }

    public String getRegFund() {
        return regFund;
    }

    public void setRegFund(String regFund) {
        this.regFund = regFund;
    }

    public String getIncorporationDate() {
        return incorporationDate;
    }

    public void setIncorporationDate(String incorporationDate) {
        this.incorporationDate = incorporationDate;
    }

    public String getCredentialsValidityStart() {
        return credentialsValidityStart;
    }

    public void setCredentialsValidityStart(String credentialsValidityStart) {
        this.credentialsValidityStart = credentialsValidityStart;
    }

    public String getCredentialsValidityEnd() {
        return credentialsValidityEnd;
    }

    public void setCredentialsValidityEnd(String credentialsValidityEnd) {
        this.credentialsValidityEnd = credentialsValidityEnd;
    }

    public String getEconomicType() {
        return economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getEconomicTypeOther() {
        return economicTypeOther;
    }

    public void setEconomicTypeOther(String economicTypeOther) {
        this.economicTypeOther = economicTypeOther;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getBusiScopeOther() {
        return busiScopeOther;
    }

    public void setBusiScopeOther(String busiScopeOther) {
        this.busiScopeOther = busiScopeOther;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalSex() {
        return legalSex;
    }

    public void setLegalSex(String legalSex) {
        this.legalSex = legalSex;
    }

    public String getLegalCredentialsType() {
        return legalCredentialsType;
    }

    public void setLegalCredentialsType(String legalCredentialsType) {
        this.legalCredentialsType = legalCredentialsType;
    }

    public String getLegalCredentialsCode() {
        return legalCredentialsCode;
    }

    public void setLegalCredentialsCode(String legalCredentialsCode) {
        this.legalCredentialsCode = legalCredentialsCode;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(String legalTel) {
        this.legalTel = legalTel;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeGender() {
        return chargeGender;
    }

    public void setChargeGender(String chargeGender) {
        this.chargeGender = chargeGender;
    }

    public String getChargeCredentialsType() {
        return chargeCredentialsType;
    }

    public void setChargeCredentialsType(String chargeCredentialsType) {
        this.chargeCredentialsType = chargeCredentialsType;
    }

    public String getChargeCredentialsCode() {
        return chargeCredentialsCode;
    }

    public void setChargeCredentialsCode(String chargeCredentialsCode) {
        this.chargeCredentialsCode = chargeCredentialsCode;
    }

    public String getChargeTel() {
        return chargeTel;
    }

    public void setChargeTel(String chargeTel) {
        this.chargeTel = chargeTel;
    }

    public String getChargeMobile() {
        return chargeMobile;
    }

    public void setChargeMobile(String chargeMobile) {
        this.chargeMobile = chargeMobile;
    }

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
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
     * Returns the registered longitude as text; no range check is applied.
     */
    public String getRegLongitude() {
        return regLongitude;
    }

    public void setRegLongitude(String regLongitude) {
        this.regLongitude = regLongitude;
    }

    public String getRegLatitude() {
        return regLatitude;
    }

    public void setRegLatitude(String regLatitude) {
        this.regLatitude = regLatitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getBusiAddressCode() {
        return busiAddressCode;
    }

    public void setBusiAddressCode(String busiAddressCode) {
        this.busiAddressCode = busiAddressCode;
    }

    public String getBusiAddress() {
        return busiAddress;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public String getBusiAddressDetail() {
        return busiAddressDetail;
    }

    public void setBusiAddressDetail(String busiAddressDetail) {
        this.busiAddressDetail = busiAddressDetail;
    }

    public String getBusiLongitude() {
        return busiLongitude;
    }

    public void setBusiLongitude(String busiLongitude) {
        this.busiLongitude = busiLongitude;
    }

    public String getBusiLatitude() {
        return busiLatitude;
    }

    public void setBusiLatitude(String busiLatitude) {
        this.busiLatitude = busiLatitude;
    }

    public String getLicenceBusiScope() {
        return licenceBusiScope;
    }

    public void setLicenceBusiScope(String licenceBusiScope) {
        this.licenceBusiScope = licenceBusiScope;
    }

    public String getLicenceBusiScopeOther() {
        return licenceBusiScopeOther;
    }

    public void setLicenceBusiScopeOther(String licenceBusiScopeOther) {
        this.licenceBusiScopeOther = licenceBusiScopeOther;
    }

    public String getBusiArea() {
        return busiArea;
    }

    public void setBusiArea(String busiArea) {
        this.busiArea = busiArea;
    }

    /**
     * Returns the rehearsal address string exactly as stored. Splitting it into several addresses
     * is left to the caller.
     */
    public String getBusiRehearsalAddress() {
        return busiRehearsalAddress;
    }

    /**
     * Stores the joined string as one value; the bean keeps no list of separate addresses.
     */
    public void setBusiRehearsalAddress(String busiRehearsalAddress) {
        this.busiRehearsalAddress = busiRehearsalAddress;
    }
}
