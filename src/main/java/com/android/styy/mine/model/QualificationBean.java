/*
 * Holds one qualification record: company credit code and name, approval number, validity start
 * and end, business and main ids, plus two view-state flags. Validity times are kept as strings
 * and are never parsed in this class.
 */
package com.android.styy.mine.model;

import java.io.Serializable;

/**
 * 资质信息
 */
public class QualificationBean implements Serializable {
    private String compCredentialsCode;//统一社会信用代码
    private String compName;//单位名称
    private String approvalNum;//证书编号（批准文号）
    private String approvalBeginTime;//证照有效期-开始

    private String businessId;//业务ID
    private String mainId;//主ID


    private String approvalEndTime;//证照有效期-结束
    /**
     * Starts false on every new instance. Because the field is not transient, its current value is
     * serialized along with the record data.
     */
    private boolean isCheck = false;
    /**
     * Starts true on every new instance, so a record is expanded until setExpand(false) is called.
     */
    private boolean isExpand = true;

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

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getApprovalBeginTime() {
        return approvalBeginTime;
    }

    public void setApprovalBeginTime(String approvalBeginTime) {
        this.approvalBeginTime = approvalBeginTime;
    }

    public String getApprovalEndTime() {
        return approvalEndTime;
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }
}
