/*
 * Holds one entry of the done or pending work lists, and can also act as a page wrapper: total and
 * list let one instance carry a count and nested WorkProgress items of the same type. Most
 * accessors pass values through unchanged. The getters for applicationDate, startApplicationDate,
 * endApplicationDate, approvalStartTime and lastOperationDate never return null, though: they give
 * "" for null or empty input and otherwise replace every 'T' with a space, so a value shaped like
 * yyyy-MM-ddTHH:mm:ss is returned as yyyy-MM-dd HH:mm:ss.
 */
package com.android.styy.mine.response;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 我的已办/待办
 */
public class WorkProgress implements Serializable {
    /**
     * Identifiers and step names are plain strings with no validation; this class does not keep
     * nextStepId or nextStepName consistent with stepId or stepName.
     */
    private String id;
    private String instId;
    private String businessId;
    private String businessIdBase;
    private String stepId;
    private String businessName;
    private String compName;
    private String stepName;
    private String actionName;
    private String flowId;
    private String nextStepId;
    private String nextStepName;
    private String nextUserName;
    private String nextLoginId;
    private String userName;
    private String loginId;
    private String operatorType;
    private String mainType;
    /**
     * Returned raw by getState, unlike MyQualifications.getState, which maps its stored code to
     * display text.
     */
    private String state;
    private String mainId;
    private String districtCode;
    private String districtCodeAccept;
    private String operators;
    /**
     * Kept as a single string; nothing here parses it.
     */
    private String workflowOpinionDTO;
    /**
     * The date strings are stored exactly as set; only their getters rewrite them, so
     * serialization keeps the original form with 'T'.
     */
    private String applicationDate;
    private String startApplicationDate;
    private String endApplicationDate;
    private String type;
    /** 实际用时（受理） */
    private int actualTimeSl;
    /** 实际用时（办结） */
    private int actualTimeBj;
    /** 时限（受理） */
    private int timeLimitSl;
    /** 时限（办结） */
    private int timeLimitBj;
    private String entryId;
    private String flowTitle;
    /** 承办科（组） */
    private String acceptGroup;
    /** 审批文号 */
    private String approvalNum;
    private String approvalStartTime;
    /** 最后办件时间 */
    private String lastOperationDate;

    /**
     * A string flag, not a boolean, passed through without interpretation.
     */
    private String isCompanySubmit;

    /**
     * Carried beside list, but nothing keeps it equal to list.size(); it reads 0 until set.
     */
    private int total;

    /**
     * 审批事项列表
     * */
    private List<WorkProgress> list;

    /**
     * Returns the stored reference, null until set; nested items may carry their own list and
     * total in turn.
     */
    public List<WorkProgress> getList() {
        return list;
    }

    public void setList(List<WorkProgress> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public String getInstId() {
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessIdBase() {
        return businessIdBase;
    }

    public void setBusinessIdBase(String businessIdBase) {
        this.businessIdBase = businessIdBase;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setNextStepId(String nextStepId) {
        this.nextStepId = nextStepId;
    }

    public String getNextStepName() {
        return nextStepName;
    }

    public void setNextStepName(String nextStepName) {
        this.nextStepName = nextStepName;
    }

    public String getNextUserName() {
        return nextUserName;
    }

    public void setNextUserName(String nextUserName) {
        this.nextUserName = nextUserName;
    }

    public String getNextLoginId() {
        return nextLoginId;
    }

    public void setNextLoginId(String nextLoginId) {
        this.nextLoginId = nextLoginId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCodeAccept() {
        return districtCodeAccept;
    }

    public void setDistrictCodeAccept(String districtCodeAccept) {
        this.districtCodeAccept = districtCodeAccept;
    }

    public String getWorkflowOpinionDTO() {
        return workflowOpinionDTO;
    }

    public void setWorkflowOpinionDTO(String workflowOpinionDTO) {
        this.workflowOpinionDTO = workflowOpinionDTO;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperators() {
        return operators;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getApplicationDate() {
        // StringUtils.isEmpty is true for both null and "", so the result is never null;
        // String.replace swaps every 'T' in the value, not only the date-time separator, and
        // returns a new string, leaving the field as it was.
        return StringUtils.isEmpty(applicationDate) ? "" : applicationDate.replace('T',' ');
    }

    /**
     * Stores the value untouched; feeding a getter's output back in stores the space-separated
     * form instead of the original.
     */
    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getStartApplicationDate() {
        // Follows the same rule as getApplicationDate: "" for null or empty, otherwise every 'T'
        // becomes a space.
        return StringUtils.isEmpty(startApplicationDate) ? "" : startApplicationDate.replace('T',' ');
    }

    public void setStartApplicationDate(String startApplicationDate) {
        this.startApplicationDate = startApplicationDate;
    }

    public String getApprovalStartTime() {
        // Same rewrite as the other date getters, which differs from getApprovalNum: that getter
        // returns its field untouched.
        return StringUtils.isEmpty(approvalStartTime) ? "" : approvalStartTime.replace('T',' ');
    }

    public void setApprovalStartTime(String approvalStartTime) {
        this.approvalStartTime = approvalStartTime;
    }

    public String getEndApplicationDate() {
        return StringUtils.isEmpty(endApplicationDate) ? "" : endApplicationDate.replace('T',' ');
    }

    public void setEndApplicationDate(String endApplicationDate) {
        this.endApplicationDate = endApplicationDate;
    }

    /**
     * As an int this reads 0 when never set, so an unset time cannot be told from zero; nothing
     * compares it with timeLimitSl.
     */
    public int getActualTimeSl() {
        return actualTimeSl;
    }

    public void setActualTimeSl(int actualTimeSl) {
        this.actualTimeSl = actualTimeSl;
    }

    public int getActualTimeBj() {
        return actualTimeBj;
    }

    public void setActualTimeBj(int actualTimeBj) {
        this.actualTimeBj = actualTimeBj;
    }

    public int getTimeLimitSl() {
        return timeLimitSl;
    }

    public void setTimeLimitSl(int timeLimitSl) {
        this.timeLimitSl = timeLimitSl;
    }

    /**
     * Also 0 when unset; no check relates this limit to actualTimeBj.
     */
    public int getTimeLimitBj() {
        return timeLimitBj;
    }

    public void setTimeLimitBj(int timeLimitBj) {
        this.timeLimitBj = timeLimitBj;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getFlowTitle() {
        return flowTitle;
    }

    public void setFlowTitle(String flowTitle) {
        this.flowTitle = flowTitle;
    }

    public String getAcceptGroup() {
        return acceptGroup;
    }

    public void setAcceptGroup(String acceptGroup) {
        this.acceptGroup = acceptGroup;
    }

    public String getLastOperationDate() {
        // Same null-to-"" and 'T'-to-space rule as the other date getters, so callers can display
        // the result without a null check.
        return StringUtils.isEmpty(lastOperationDate) ? "" : lastOperationDate.replace('T',' ');
    }

    public void setLastOperationDate(String lastOperationDate) {
        this.lastOperationDate = lastOperationDate;
    }

    public String getIsCompanySubmit() {
        return isCompanySubmit;
    }

    public void setIsCompanySubmit(String isCompanySubmit) {
        this.isCompanySubmit = isCompanySubmit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    /**
     * Returns 0 when no total was set, even if list holds items.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
