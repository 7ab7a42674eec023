/*
 * Extends ScriptPlace with approval data, business address parts and a nested ScriptPlace
 * reference. Each of these is a private String or reference with a plain get and set accessor that
 * does no validation. Each field is null until set, and no method reads any other field, so
 * setters can be called in any order.
 */
package com.android.styy.qualificationBusiness.scriptPlace.res;

/**
 * As a subclass, a CommonMainDTO can be passed wherever a ScriptPlace is expected, including into
 * its own commonMainDTO field.
 */
public class CommonMainDTO extends ScriptPlace {

    //许可证号
    private String actCode;
    private String applyType;//申请类型
    /**
     * Approval dates are plain Strings, with no format check and no ordering check between begin
     * and end.
     */
    private String approvalBeginTime;//许可开始日期
    private String approvalEndTime;//许可结束日期
    private String approvalDate;
    private String approvalNum;
    /**
     * The combined address is a separate field: nothing here builds it from busiAddressCode and
     * busiAddressDetail, so the three are set independently.
     */
    private String busiAddress;//经营场所：地址行政区域名称+地址名称+地址详情
    private String busiAddressCode;//行政区域编号
    private String busiAddressDetail;//地址详情
    private String approvalDept;//审批部门


    private String busiScopeOther;
    /**
     * Holds another ScriptPlace, which may itself be a CommonMainDTO, so instances can nest; the
     * reference is stored and returned without copying.
     */
    private ScriptPlace commonMainDTO;

    public String getApprovalDept() {
        return approvalDept;
    }

    public void setApprovalDept(String approvalDept) {
        this.approvalDept = approvalDept;
    }

    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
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

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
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

    public String getBusiScopeOther() {
        return busiScopeOther;
    }

    public void setBusiScopeOther(String busiScopeOther) {
        this.busiScopeOther = busiScopeOther;
    }

    public ScriptPlace getCommonMainDTO() {
        return commonMainDTO;
    }

    public void setCommonMainDTO(ScriptPlace commonMainDTO) {
        this.commonMainDTO = commonMainDTO;
    }
}
