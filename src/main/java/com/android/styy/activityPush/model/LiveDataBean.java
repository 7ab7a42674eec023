/*
 * Plain data holder for one activity row. Every field is a String with a matching getter and
 * setter, and no method validates or converts a value. Because it implements Serializable and
 * every field is a String, the whole object can go through Java serialization. LivePushListAdapter
 * reads showName, compName, showBegindate, showEnddate, placeAddress and screenCount, and the
 * adapters shown read no other field.
 */
package com.android.styy.activityPush.model;

import java.io.Serializable;

public class LiveDataBean implements Serializable {

    private String showActivityId;
    private String showName;
    /**
     * Dates are kept as unformatted strings. The list adapter treats null and empty alike and
     * joins the two dates with "至".
     */
    private String showBegindate;
    private String showEnddate;
    /**
     * Region, type and other codes are stored as raw strings, and nothing here maps them to
     * labels.
     */
    private String showRegionType;
    private String showType;
    private String showTypeOther;
    private String joinorRegion;
    private String projectManager;

    private String compCredentialsType;
    private String compCredentialsCode;
    private String contactMobile;
    /**
     * Shown as the submitter in submittedBy_tv.
     */
    private String compName;
    private String approvalNum;
    private String numType;

    private String compEmail;
    /**
     * Set as-is into area_tv with no fallback, and that view is hidden in approval mode.
     */
    private String placeAddress; //场馆地址
    /**
     * Held as text, not a number, and it may arrive as the literal string "null". The push list
     * adapter maps both that and an empty value to "0" before adding "场".
     */
    private String screenCount; //场次数量

    /**
     * Held as a string like the other counts, and none of the adapters shown reads it.
     */
    private String joinorCount; //参展参演单位数量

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

    public String getShowRegionType() {
        return showRegionType;
    }

    public void setShowRegionType(String showRegionType) {
        this.showRegionType = showRegionType;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowTypeOther() {
        return showTypeOther;
    }

    public void setShowTypeOther(String showTypeOther) {
        this.showTypeOther = showTypeOther;
    }

    public String getJoinorRegion() {
        return joinorRegion;
    }

    public void setJoinorRegion(String joinorRegion) {
        this.joinorRegion = joinorRegion;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(String projectManager) {
        this.projectManager = projectManager;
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

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getNumType() {
        return numType;
    }

    public void setNumType(String numType) {
        this.numType = numType;
    }

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getScreenCount() {
        return screenCount;
    }

    public void setScreenCount(String screenCount) {
        this.screenCount = screenCount;
    }

    public String getJoinorCount() {
        return joinorCount;
    }

    public void setJoinorCount(String joinorCount) {
        this.joinorCount = joinorCount;
    }
}
