/*
 * Plain holder for a touring-show filing: seven string fields, each read and written through its
 * own getter and setter, with no checks, defaults or conversion.
 */
package com.android.styy.activityApplication.request;

/**
 * 巡回演出备案实体类
 */

public class ReqTourRecord {
    private String placeName;
    private String residence;
    private String performances;
    private String licenseNumber;
    private String detailsAddress;
    /**
     * The count is kept as text, and nothing here checks that it is numeric.
     */
    private String showCount;
    /**
     * The field name starts with a capital letter, so a mapper that binds JSON by field name, such
     * as Gson, would use the key SiteCertification, not siteCertification.
     */
    private String SiteCertification;

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getPerformances() {
        return performances;
    }

    public void setPerformances(String performances) {
        this.performances = performances;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getDetailsAddress() {
        return detailsAddress;
    }

    public void setDetailsAddress(String detailsAddress) {
        this.detailsAddress = detailsAddress;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public String getSiteCertification() {
        return SiteCertification;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without a this prefix.
     */
    public void setSiteCertification(String siteCertification) {
        SiteCertification = siteCertification;
    }
}
