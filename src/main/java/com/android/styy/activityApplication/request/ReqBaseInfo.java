/*
 * Form body of a commercial-performance application, used both to submit it and to read it back.
 * It is a plain bag of strings with getters and setters; only the attachment list is structured,
 * as FileData items. Dates, types and codes are all kept as strings, so any format or range check
 * happens in the screens or on the server, not here.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * 营业性演出申请的基本信息（提交与查询共用）
 */
public class ReqBaseInfo implements Serializable {

    /**
     * Id of the main record; ReqChangeShowDate sends a field with the same name when only the show
     * dates change.
     */
    private String mainId;
    /**
     * Id of the show activity; changeCommonShowActivityId below is a separate value and is not
     * derived from this one.
     */
    private String showActivityId;
    private String changeCommonShowActivityId;
    /**
     * Licence number; ApprovalNum uses the same field name for the numbers that are offered in the
     * picker.
     */
    private String approvalNum;
    private String operType;
    private String showName;
    private String showRegionType;
    /**
     * Original show dates; the newShow pair below holds the changed dates and is set on its own,
     * so both pairs can go out in the same request.
     */
    private String showBegindate;
    private String showEnddate;
    private String newShowBegindate;
    private String newShowEnddate;
    private String inoutBegintime;
    private String inoutEndtime;
    private String joinorRegion;
    private String numType;
    /**
     * ReqHandlerDTO documents a field of the same name as 1 for the project leader and 2 for an
     * entrusted agent.
     */
    private String handler;
    private String projectManager;
    private String projectId;
    /**
     * entrustId, proxyCardCode, contactMobile and contactTel share their names with ReqHandlerDTO
     * fields, so values can be copied field for field.
     */
    private String entrustId;
    private String compEmail;
    /**
     * compEmail and compCredentialsCode are the company's own details, apart from the handler's
     * email and card code.
     */
    private String compCredentialsCode;
    private String contactMobile;
    private String contactTel;
    private String proxyCardCode;
    /**
     * Attachments sent with the application; the setter keeps the caller's list itself, not a
     * copy, so later edits to that list show up in this request.
     */
    private List<FileData> businessMainAttachDTOList;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getChangeCommonShowActivityId() {
        return changeCommonShowActivityId;
    }

    public void setChangeCommonShowActivityId(String changeCommonShowActivityId) {
        this.changeCommonShowActivityId = changeCommonShowActivityId;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowRegionType() {
        return showRegionType;
    }

    public void setShowRegionType(String showRegionType) {
        this.showRegionType = showRegionType;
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

    public String getNewShowBegindate() {
        return newShowBegindate;
    }

    public void setNewShowBegindate(String newShowBegindate) {
        this.newShowBegindate = newShowBegindate;
    }

    public String getNewShowEnddate() {
        return newShowEnddate;
    }

    public void setNewShowEnddate(String newShowEnddate) {
        this.newShowEnddate = newShowEnddate;
    }

    public String getInoutBegintime() {
        return inoutBegintime;
    }

    public void setInoutBegintime(String inoutBegintime) {
        this.inoutBegintime = inoutBegintime;
    }

    public String getInoutEndtime() {
        return inoutEndtime;
    }

    public void setInoutEndtime(String inoutEndtime) {
        this.inoutEndtime = inoutEndtime;
    }

    public String getJoinorRegion() {
        return joinorRegion;
    }

    public void setJoinorRegion(String joinorRegion) {
        this.joinorRegion = joinorRegion;
    }

    public String getNumType() {
        return numType;
    }

    public void setNumType(String numType) {
        this.numType = numType;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(String projectManager) {
        this.projectManager = projectManager;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(String entrustId) {
        this.entrustId = entrustId;
    }

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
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

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getProxyCardCode() {
        return proxyCardCode;
    }

    public void setProxyCardCode(String proxyCardCode) {
        this.proxyCardCode = proxyCardCode;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }
}
