/*
 * Carries one service evaluation record: account, business, department, status and rectification
 * fields as strings, the chosen grade stars, and a satisfaction score stored as text. getStarStr
 * turns that score into one of five Chinese rating labels by parsing it through getStar and
 * bucketing it into (0,1], (1,2], (2,3], (3,4] and (4,5]. Apart from that the class is plain
 * accessors, and unlike the neighboring request types it does not extend ReqBase.
 */
package com.android.styy.mine.model;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class ReqEvaluate {

    public String getEvalDetail() {
        return evalDetail;
    }

    public void setEvalDetail(String evalDetail) {
        this.evalDetail = evalDetail;
    }

    private String evalDetail;

    /**
     * A null or empty satisfaction returns 非常满意 without parsing, which also keeps getStar from
     * seeing null. Example: "3.5" parses to 3.5 and lands in (3,4], giving 满意; "4" also gives 满意
     * because each upper bound is inclusive. Scores of 0 or below, above 5, or NaN fail every
     * range and also return 非常满意.
     */
    public String getStarStr() {

        if (StringUtils.isEmpty(getSatisfaction())){
            return "非常满意";
        }else {
            if (0f < getStar() && getStar() <= 1) {//非常不满意
                return "非常不满意";
            } else if (1f < getStar() && getStar() <= 2) {//不满意
                return "不满意";
            } else if (2f < getStar() && getStar() <= 3) {//基本满意
                return "基本满意";
            } else if (3f < getStar() && getStar() <= 4) {//满意
                return "满意";
            } else if (4f < getStar() && getStar() <= 5) {//非常满意
                return "非常满意";
            }else {
                return "非常满意";
            }
        }

    }

    private String account;
    private String appStatus;
    private String appealStatus;
    private String assessNumber;
    private String assessTime;
    private String businessId;
    private String businessName;
    private String compName;

    public float getStar() {

        // Parses again on every call, and getStarStr calls it up to ten times for one label.
        // Float.parseFloat throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so call this only after satisfaction is known to be
        // non-empty.
        return Float.parseFloat(getSatisfaction());
    }


    private String correctStatus;
    private String deptCode;
    private String districtCodeAccept;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setAssessNumber(String assessNumber) {
        this.assessNumber = assessNumber;
    }

    public void setAssessTime(String assessTime) {
        this.assessTime = assessTime;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCorrectStatus(String correctStatus) {
        this.correctStatus = correctStatus;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDistrictCodeAccept(String districtCodeAccept) {
        this.districtCodeAccept = districtCodeAccept;
    }

    public void setGradeStarS(List<String> gradeStarS) {
        this.gradeStarS = gradeStarS;
    }

    public void setWritingEvaluation(String writingEvaluation) {
        this.writingEvaluation = writingEvaluation;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setRectificationSatisfaction(String rectificationSatisfaction) {
        this.rectificationSatisfaction = rectificationSatisfaction;
    }

    public void setRectificationReason(String rectificationReason) {
        this.rectificationReason = rectificationReason;
    }

    public void setRectificationDeadline(String rectificationDeadline) {
        this.rectificationDeadline = rectificationDeadline;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveAppStatus(String receiveAppStatus) {
        this.receiveAppStatus = receiveAppStatus;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setOverState(String overState) {
        this.overState = overState;
    }

    public void setIsUp(String isUp) {
        this.isUp = isUp;
    }

    public void setId(String id) {
        this.id = id;
    }

    private List<String> gradeStarS;
    private String writingEvaluation;
    private String serviceNumber;
    /**
     * Stored as text; getStar and getStarStr are the only members that read it as a number.
     */
    private String satisfaction;
    private String rectificationSatisfaction;
    private String rectificationReason;
    private String rectificationDeadline;
    private String receiveId;
    private String receiveAppStatus;
    private String projectNo;
    private String pf;
    private String overState;
    private String isUp;
    private String id;

    public String getAccount() {
        return account;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public String getAssessNumber() {
        return assessNumber;
    }

    public String getAssessTime() {
        return assessTime;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCompName() {
        return compName;
    }

    public String getCorrectStatus() {
        return correctStatus;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDistrictCodeAccept() {
        return districtCodeAccept;
    }

    /**
     * getEdit and isEdit both read the same edit flag. The flag starts false, and the class
     * declares no setter for it.
     */
    public boolean getEdit() {
        return edit;
    }

    public boolean isEdit() {
        return edit;
    }

    public List<String> getGradeStarS() {
        return gradeStarS;
    }

    public String getWritingEvaluation() {
        return writingEvaluation;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getRectificationSatisfaction() {
        return rectificationSatisfaction;
    }

    public String getRectificationReason() {
        return rectificationReason;
    }

    public String getRectificationDeadline() {
        return rectificationDeadline;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveAppStatus() {
        return receiveAppStatus;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getPf() {
        return pf;
    }

    public String getOverState() {
        return overState;
    }

    public String getIsUp() {
        return isUp;
    }

    public String getId() {
        return id;
    }

    private boolean edit;


}
