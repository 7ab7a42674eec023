/*
 * Serializable holder for the basic information of a performance approval form: codes, names,
 * dates, organiser details and an attachment list, all kept as raw strings or references with
 * plain getters and setters. The activity field holds another instance of this same class, so one
 * bean can carry another's basic information nested inside it. Nothing is validated or converted
 * here. Codes such as operType or compCredentialsType stay as the strings received, and dates are
 * not parsed.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.request.ReqHandlerDTO;
import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only when the nested ReqHandlerDTO, the FileData
 * entries and activity are serializable too, or are null.
 */
public class ApprovalDetailInfoBean implements Serializable {

    private String approvalNum;//: "",审批单号
    private String showType;//: "",演出类型
    private String operType;//: "",营业性 1 非营业性 2
    private String showName;//: "",剧目名称
    private String showBegindate;//: "",开始日期
    private String showEnddate;//: "",结束日期
    private String joinorRegion;//: "",创建人区域
    private String projectId;//: "",项目ID
    private String projectManager;//: "",项目管理人
    private String showActivityId;//": "",上级主体活动
    private String compCredentialsCode;//": "",主办方证件代码
    private String compCredentialsType;//": "",主办方证件类型 编号 统一社会信用代码1 营业执照编码 2 单位代码证 3 统一社会组织编码 4
    private String compEmail;//": "",主办方邮箱
    private String compName;//": "",主办方名称
    private String showRegionType;//" 场馆类型（9、自有场馆；10、外租场馆；）
    private String contactMobile;//"：“”，----------经办人
    /**
     * This is a "0"/"1" string, not a boolean, so compare it with "1" to test for a change.
     */
    private String amendmentsflag;//是否变更过  0未变更  1变更过
    /**
     * Holds FileData, the type that MarketManager.getFileDataListByChange splits into changed and
     * unchanged groups.
     */
    private List<FileData> businessMainAttachDTOList;//演出申请文件
    /**
     * Same type as this class. It is null when no nested record is present, and it may itself
     * carry a nested activity.
     */
    private ApprovalDetailInfoBean activity;
    private String inoutBegintime;//场外开始时间
    private String inoutEndtime;//场外结束时间
    private ReqHandlerDTO showRecordDTO;//'剧审状态',
    private String showTypeOther;//演出类型为其他时，填写此字段
    private String numType;//号证类型

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    /**
     * Returned exactly as stored, with no date format enforced.
     */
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

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    /**
     * Meaningful only when showType selects the other option, per the field note, but the getter
     * returns it regardless.
     */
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(String projectManager) {
        this.projectManager = projectManager;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    /**
     * Returns the numeric code as text, and mapping it to a credential name happens outside this
     * bean.
     */
    public String getCompCredentialsType() {
        return compCredentialsType;
    }

    public void setCompCredentialsType(String compCredentialsType) {
        this.compCredentialsType = compCredentialsType;
    }

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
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

    /**
     * No check is made that the value is one of the documented venue codes.
     */
    public String getShowRegionType() {
        return showRegionType;
    }

    public void setShowRegionType(String showRegionType) {
        this.showRegionType = showRegionType;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    /**
     * Returns the flag text unchanged, possibly null.
     */
    public String getAmendmentsflag() {
        return amendmentsflag;
    }

    public void setAmendmentsflag(String amendmentsflag) {
        this.amendmentsflag = amendmentsflag;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean; it may be null.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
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

    /**
     * Holds only an id, while any nested record object sits in the activity field instead.
     */
    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    /**
     * Walk this only while it is non-null, since each level has its own accessors and fields.
     */
    public ApprovalDetailInfoBean getActivity() {
        return activity;
    }

    public void setActivity(ApprovalDetailInfoBean activity) {
        this.activity = activity;
    }

    /**
     * Same review-state DTO type as ApprovalDetailResBean.getShowRecordDTO.
     */
    public ReqHandlerDTO getShowRecordDTO() {
        return showRecordDTO;
    }

    public void setShowRecordDTO(ReqHandlerDTO showRecordDTO) {
        this.showRecordDTO = showRecordDTO;
    }

    public String getNumType() {
        return numType;
    }

    public void setNumType(String numType) {
        this.numType = numType;
    }

}
