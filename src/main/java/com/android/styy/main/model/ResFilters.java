/*
 * Holds twelve optional filter values, all Strings, behind plain getters and setters with no
 * validation and no links between fields. Implementing Serializable lets the whole set be put into
 * an Intent extra or a Bundle and read back as one object.
 */
package com.android.styy.main.model;

import java.io.Serializable;

public class ResFilters implements Serializable {

    /**
     * approvalDateBegin : 开始时间
     * approvalDateEnd : 结束时间
     * brandName : 品牌名称
     * businessId : 许可证号
     * compCredentialsCode : 统一信用代码
     * compName : 企业名称
     * compState : 企业状态
     * districtList : 企业所在的城市
     * operationMode : 营业状态
     * placeName : 经营场所 
     * scriptName : 符合业态
     * performName ： 执法检查
     */

    private String approvalDateBegin;
    /**
     * The begin and end dates are kept as raw strings; nothing here parses them or checks that
     * begin comes before end.
     */
    private String approvalDateEnd;
    private String brandName;
    private String businessId;
    private String compCredentialsCode;
    private String compName;
    /**
     * compState and operationMode take any string; no set of allowed values is enforced here.
     */
    private String compState;
    /**
     * Despite its name, districtList is a single String and not a collection; any separator inside
     * it is up to the code that builds the filter.
     */
    private String districtList;
    private String operationMode;
    private String placeName;
    private String scriptName;
    private String performName;

    /**
     * Each getter returns null for a filter that was never set.
     */
    public String getApprovalDateBegin() {
        return approvalDateBegin;
    }

    /**
     * Each setter stores its value as given, including an empty string or null, and touches no
     * other field.
     */
    public void setApprovalDateBegin(String approvalDateBegin) {
        this.approvalDateBegin = approvalDateBegin;
    }

    public String getApprovalDateEnd() {
        return approvalDateEnd;
    }

    public void setApprovalDateEnd(String approvalDateEnd) {
        this.approvalDateEnd = approvalDateEnd;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * businessId is a String, so values with letters or leading zeros stay unchanged.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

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

    public String getCompState() {
        return compState;
    }

    public void setCompState(String compState) {
        this.compState = compState;
    }

    public String getDistrictList() {
        return districtList;
    }

    public void setDistrictList(String districtList) {
        this.districtList = districtList;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    /**
     * performName is the last of the twelve fields and follows the same unchecked String pattern
     * as the others.
     */
    public String getPerformName() {
        return performName;
    }

    public void setPerformName(String performName) {
        this.performName = performName;
    }
}
