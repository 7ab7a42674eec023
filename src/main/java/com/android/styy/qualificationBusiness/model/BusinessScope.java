/*
 * Describes one business-scope entry as a mutable bean: a title and id pair, a check flag, place
 * and address strings, licence scope strings, charge fields and a FileData attachment list. The
 * two-argument constructor fills only title and id, leaving every other reference null and isCheck
 * false. The no-argument constructor leaves every field at its default. All other members are
 * plain getters and setters with no validation.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so it is written together with a BaseInfo that holds it. isCheck is
 * serialized as well, since it is an ordinary non-transient field.
 */
public class BusinessScope implements Serializable{
    private String id;
    private String title;
    /**
     * Defaults to false. Its bean-style accessors are isCheck() and setCheck(), not getIsCheck().
     */
    private boolean isCheck;//自己用的
    private String busiScopeOther;//(其他)
    private String placeName;//场所名称
    private String busiAddress;//场所地址
    private String busiAddressDetail;//场所详细地址
    private String busiAddressCode;//场所地址code
    private String busiScope;//场所描述

    /**
     * licenceBusiScope and licenceBusiScopeOther are declared below these accessors and kept
     * separately from busiScope and busiScopeOther; setting one pair never touches the other.
     */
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

    private String licenceBusiScope;//经营业务(角色认证的时候)（演出活动经营业务；组织经营业务）(文化活动经营业务)
    private String licenceBusiScopeOther;

    private List<FileData> businessMainAttachDTOList;//业务附件

    private String chargeName;//业务负责人
    private String chargeCredentialsType;//证件类型
    private String chargeCredentialsCode;//证件号码
    private String chargeMobile;
    private String chargeTel;
    private String busiArea;//演出区域

    public BusinessScope() {

    }

    /**
     * The arguments come in the order title then id, the reverse of the field declarations. Both
     * are String, so swapping them still compiles; check call sites when editing.
     */
    public BusinessScope(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check, so the field can be assigned without this. Renaming the
     * parameter to isCheck would turn the line into a self-assignment that leaves the field
     * unchanged.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getBusiScopeOther() {
        return busiScopeOther;
    }

    public void setBusiScopeOther(String busiScopeOther) {
        this.busiScopeOther = busiScopeOther;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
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

    public String getBusiAddressCode() {
        return busiAddressCode;
    }

    public void setBusiAddressCode(String busiAddressCode) {
        this.busiAddressCode = busiAddressCode;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    /**
     * Returns the stored list itself, or null if none was set; callers get no copy.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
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

    public String getChargeMobile() {
        return chargeMobile;
    }

    public void setChargeMobile(String chargeMobile) {
        this.chargeMobile = chargeMobile;
    }

    public String getChargeTel() {
        return chargeTel;
    }

    public void setChargeTel(String chargeTel) {
        this.chargeTel = chargeTel;
    }

    public String getBusiArea() {
        return busiArea;
    }

    public void setBusiArea(String busiArea) {
        this.busiArea = busiArea;
    }
}
