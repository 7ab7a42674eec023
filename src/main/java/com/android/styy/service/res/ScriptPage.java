/*
 * Holds one row of 14 String fields and extends ResListBase parameterized with its own type.
 * Getters return values exactly as stored, so, unlike CulturalMarket, nothing cuts date text to 10
 * characters. Several names match fields of CommonScriptPlaceDTO, such as placeName, placeCode,
 * placeAddress, operationMode and brandName, but no code here copies values between the two
 * classes.
 */
package com.android.styy.service.res;

import com.android.styy.main.model.ResListBase;

import java.io.Serializable;

public class ScriptPage extends ResListBase<ScriptPage> implements Serializable {

    /**
     * id and mainId are independent, and nothing here keeps them related.
     */
    private String id;
    private String mainId;
    private String compName;
    /**
     * 统一社会信用代码
     */
    private String compCredentialsCode;
    private String placeName;
    private String placeCode;
    private String placeAddress;
    private String operationMode;
    private String brandName;
    /**
     * 剧本名称
     */
    private String scriptName;
    /**
     * 审核通过时间开始
     */
    private String approvalDateBegin;
    /**
     * 审核通过时间结束
     */
    private String approvalDateEnd;

    /**
     * 公示日期
     */
    private String approvalDate;

    /**
     * 审核状态
     */
    private String compState;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * Stored and returned as given, with no length or format check.
     */
    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceCode() {
        return placeCode;
    }

    public void setPlaceCode(String placeCode) {
        this.placeCode = placeCode;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    /**
     * approvalDateBegin and approvalDateEnd are set independently. Nothing checks that both are
     * present or that the begin value comes before the end value.
     */
    public String getApprovalDateBegin() {
        return approvalDateBegin;
    }

    public void setApprovalDateBegin(String approvalDateBegin) {
        this.approvalDateBegin = approvalDateBegin;
    }

    public String getApprovalDateEnd() {
        return approvalDateEnd;
    }

    public void setApprovalDateEnd(String approvalDateEnd) {
        this.approvalDateEnd = approvalDateEnd;
    }

    /**
     * approvalDate is separate from the begin/end pair and is not computed from them.
     */
    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    /**
     * compState is free text with no fixed set of values checked here, and it is null until set.
     */
    public String getCompState() {
        return compState;
    }

    public void setCompState(String compState) {
        this.compState = compState;
    }
}
