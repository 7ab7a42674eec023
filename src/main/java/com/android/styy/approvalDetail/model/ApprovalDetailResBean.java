/*
 * Response container for approval-form details. Each field holds one section of the response, such
 * as performers, sessions, venue, basic information, before-and-after change pairs, the approval
 * record and script-venue filing data, and each has a plain getter and setter. Which fields are
 * filled depends on the response, and unfilled ones stay null, so readers must null-check each
 * section. showJoinor and showJoninor share a type and near-identical names, and several fields
 * reuse ApprovalDetailInfoBean or ScriptPlaceRecord, so a reader must pick the accessor for the
 * section it means.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.request.ReqHandlerDTO;
import com.android.styy.activityApplication.response.ContentInfo;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.activityApplication.response.Performers;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.CommonMainDTO;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;

import java.io.Serializable;

/**
 * Java serialization succeeds only if every non-null section's type is serializable too.
 */
public class ApprovalDetailResBean implements Serializable {

    //演职人员--父activityId
    private Performers joinerInfo;
    //场次信息
    private ContentInfo contentInfo;
    //基本信息
    private ApprovalDetailInfoBean baseInfo;
    //场地信息
    private ApprovalSeResBean screenInfo;
    //首演场次
    private ApprovalSeResBean premiereScreen;
    //基本信息详情
    private ApprovalDetailInfoBean activity;
    //审核版本次日期
    private ApprovalDetailInfoChangeBean showDate;
    //审核版本次 演职人员
    private ApprovalPerChangeResBean showJoinor;
    //审核版本次 演职人员
    private ApprovalPerChangeResBean showJoninor;
    //场次信息
    private ApprovalContentChangeResBean showContent;
    //场地信息
    private ApprovalSessionChangeResBean showScreen;
    //审批单信息
    private ReqHandlerDTO showRecordDTO;
    //计划场次, 9 演出 详情
    private PerformancesRes showScreenDTO;

    //保存线下场地时保存了所有信息
    private ReqScriptPlace scriptPlace;
    //剧本场所 24
    private ScriptPlaceRecord scriptInfo;

    //剧本app场所备案 34 新增和变更数据
    private CommonMainDTO scriptChange;

    //剧本app场所备案 34 原始剧本场所
    private ScriptPlaceRecord scriptInfoOld;
    //剧本app场所备案 34 变更数据
    private ScriptPlaceRecord scriptInfoChange;

    //剧本app场所备案 34 剧本场所
    private ScriptPlace scriptApply;

    /**
     * Same type as activity but a separate field, so setting one leaves the other unchanged.
     */
    public ApprovalDetailInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ApprovalDetailInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public Performers getJoinerInfo() {
        return joinerInfo;
    }

    public void setJoinerInfo(Performers joinerInfo) {
        this.joinerInfo = joinerInfo;
    }

    public ContentInfo getContentInfo() {
        return contentInfo;
    }

    public void setContentInfo(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public ApprovalSeResBean getScreenInfo() {
        return screenInfo;
    }

    public void setScreenInfo(ApprovalSeResBean screenInfo) {
        this.screenInfo = screenInfo;
    }

    public ApprovalDetailInfoBean getActivity() {
        return activity;
    }

    public void setActivity(ApprovalDetailInfoBean activity) {
        this.activity = activity;
    }

    /**
     * Date change section, typed ApprovalDetailInfoChangeBean rather than ApprovalDetailInfoBean.
     */
    public ApprovalDetailInfoChangeBean getShowDate() {
        return showDate;
    }

    public void setShowDate(ApprovalDetailInfoChangeBean showDate) {
        this.showDate = showDate;
    }

    /**
     * showJoinor and showJoninor are independent fields of the same type. Each is read and written
     * only through its own accessors, so data set under one name is not visible through the other.
     */
    public ApprovalPerChangeResBean getShowJoinor() {
        return showJoinor;
    }

    public void setShowJoinor(ApprovalPerChangeResBean showJoinor) {
        this.showJoinor = showJoinor;
    }

    /**
     * Change view of session content, holding the compared and operated ContentInfo;
     * getContentInfo gives the plain section.
     */
    public ApprovalContentChangeResBean getShowContent() {
        return showContent;
    }

    public void setShowContent(ApprovalContentChangeResBean showContent) {
        this.showContent = showContent;
    }

    /**
     * Change view of venue data, while the plain venue section is getScreenInfo, a different type.
     */
    public ApprovalSessionChangeResBean getShowScreen() {
        return showScreen;
    }

    public void setShowScreen(ApprovalSessionChangeResBean showScreen) {
        this.showScreen = showScreen;
    }

    public ReqHandlerDTO getShowRecordDTO() {
        return showRecordDTO;
    }

    public void setShowRecordDTO(ReqHandlerDTO showRecordDTO) {
        this.showRecordDTO = showRecordDTO;
    }

    /**
     * Pair of getShowJoinor, returning null unless this exact field was filled.
     */
    public ApprovalPerChangeResBean getShowJoninor() {
        return showJoninor;
    }

    public void setShowJoninor(ApprovalPerChangeResBean showJoninor) {
        this.showJoninor = showJoninor;
    }

    /**
     * Separate from screenInfo, though both are ApprovalSeResBean.
     */
    public ApprovalSeResBean getPremiereScreen() {
        return premiereScreen;
    }

    public void setPremiereScreen(ApprovalSeResBean premiereScreen) {
        this.premiereScreen = premiereScreen;
    }

    public PerformancesRes getShowScreenDTO() {
        return showScreenDTO;
    }

    public void setShowScreenDTO(PerformancesRes showScreenDTO) {
        this.showScreenDTO = showScreenDTO;
    }
    /**
     * Holds the request-shaped ReqScriptPlace, not a response type.
     */
    public ReqScriptPlace getScriptPlace() {
        return scriptPlace;
    }

    public void setScriptPlace(ReqScriptPlace scriptPlace) {
        this.scriptPlace = scriptPlace;
    }

    /**
     * Three ScriptPlaceRecord fields exist: this one plus getScriptInfoOld and
     * getScriptInfoChange, each set independently.
     */
    public ScriptPlaceRecord getScriptInfo() {
        return scriptInfo;
    }

    public void setScriptInfo(ScriptPlaceRecord scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

    /**
     * New and changed data arrive as one CommonMainDTO, apart from the two ScriptPlaceRecord
     * snapshots.
     */
    public CommonMainDTO getScriptChange() {
        return scriptChange;
    }

    public void setScriptChange(CommonMainDTO scriptChange) {
        this.scriptChange = scriptChange;
    }

    /**
     * Original record in the filing change flow; compare it with getScriptInfoChange for the
     * edited values.
     */
    public ScriptPlaceRecord getScriptInfoOld() {
        return scriptInfoOld;
    }

    public void setScriptInfoOld(ScriptPlaceRecord scriptInfoOld) {
        this.scriptInfoOld = scriptInfoOld;
    }

    public ScriptPlaceRecord getScriptInfoChange() {
        return scriptInfoChange;
    }

    public void setScriptInfoChange(ScriptPlaceRecord scriptInfoChange) {
        this.scriptInfoChange = scriptInfoChange;
    }

    public ScriptPlace getScriptApply() {
        return scriptApply;
    }

    public void setScriptApply(ScriptPlace scriptApply) {
        this.scriptApply = scriptApply;
    }
}
