/*
 * Holds one place record as 27 String fields. Each getter returns its field as stored, and each
 * setter replaces it with no checks, trimming or conversion. No field is derived from another, so
 * an unset field reads back as null, and callers must fill related fields such as the coordinate
 * pairs together. CulturalMarket keeps one instance in its commonScriptPlaceDTO field. Every field
 * is a String, so an instance can pass through Java serialization.
 */
package com.android.styy.service.res;

import java.io.Serializable;

public class CommonScriptPlaceDTO implements Serializable {
    private String brandName;
    /**
     * businessId, id and mainId are three independent identifiers. Nothing here keeps them equal
     * or links one to another, so setting one leaves the others unchanged.
     */
    private String businessId;
    private String id;
    private String busiScope;
    private String businessType;
    private String chainMode;
    /**
     * Timestamps are kept as raw text with no parsing, so any format the caller supplies is
     * accepted and returned unchanged. Unlike CulturalMarket's approval-time getters, nothing here
     * cuts the value to 10 characters.
     */
    private String creatime;
    private String creator;
    /**
     * floor is text, not a number, so values are neither compared nor range-checked here.
     */
    private String floor;
    private String incorporationDate;
    private String mainId;
    private String operationMode;
    private String parentCompName;
    private String parentCreditCode;
    /**
     * placeAddress and placeAddressDetail are kept as two separate strings, and nothing here joins
     * them into one address.
     */
    private String placeAddress;
    private String placeAddressDetail;
    private String placeCode;
    /**
     * Both coordinate pairs, placeLatitude/placeLongitude and regLatitude/regLongitude, are
     * Strings. A caller that needs numbers must parse them itself and handle null or non-numeric
     * text. Each setter changes only its own half of a pair.
     */
    private String placeLatitude;
    private String placeLongitude;
    private String placeName;
    private String placeType;
    private String regLatitude;
    private String regLongitude;
    /**
     * selfReviewer, creator and updater are plain strings with no link to the timestamp fields, so
     * setting updater does not touch updatime.
     */
    private String selfReviewer;
    private String updatime;
    private String updater;
    /**
     * userEnterpriseId is stored as given, with no lookup or validation on set.
     */
    private String userEnterpriseId;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getChainMode() {
        return chainMode;
    }

    public void setChainMode(String chainMode) {
        this.chainMode = chainMode;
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

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Returns null until setId is called, because there is no default identifier.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncorporationDate() {
        return incorporationDate;
    }

    public void setIncorporationDate(String incorporationDate) {
        this.incorporationDate = incorporationDate;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public String getParentCompName() {
        return parentCompName;
    }

    public void setParentCompName(String parentCompName) {
        this.parentCompName = parentCompName;
    }

    public String getParentCreditCode() {
        return parentCreditCode;
    }

    public void setParentCreditCode(String parentCreditCode) {
        this.parentCreditCode = parentCreditCode;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getPlaceAddressDetail() {
        return placeAddressDetail;
    }

    public void setPlaceAddressDetail(String placeAddressDetail) {
        this.placeAddressDetail = placeAddressDetail;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(String placeCode) {
        this.placeCode = placeCode;
    }

    public String getPlaceLatitude() {
        return placeLatitude;
    }

    public void setPlaceLatitude(String placeLatitude) {
        this.placeLatitude = placeLatitude;
    }

    public String getPlaceLongitude() {
        return placeLongitude;
    }

    public void setPlaceLongitude(String placeLongitude) {
        this.placeLongitude = placeLongitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getRegLatitude() {
        return regLatitude;
    }

    public void setRegLatitude(String regLatitude) {
        this.regLatitude = regLatitude;
    }

    public String getRegLongitude() {
        return regLongitude;
    }

    public void setRegLongitude(String regLongitude) {
        this.regLongitude = regLongitude;
    }

    public String getSelfReviewer() {
        return selfReviewer;
    }

    public void setSelfReviewer(String selfReviewer) {
        this.selfReviewer = selfReviewer;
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

    public String getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public void setUserEnterpriseId(String userEnterpriseId) {
        this.userEnterpriseId = userEnterpriseId;
    }
}
