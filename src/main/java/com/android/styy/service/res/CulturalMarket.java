/*
 * Carries one market entry: company and registration text, approval and status fields, a
 * CulturalMarketFilters object, five nested DTO objects and a list of attachments. Getters and
 * setters pass values through unchanged, except getApprovalBeginTime and getApprovalEndTime. Those
 * two cut the stored text to at most its first 10 characters on read, while the field keeps the
 * full value. The nested objects and the list are held by reference, so changes made through them
 * after a setter call show up in this object.
 */
package com.android.styy.service.res;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.ResBase;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class CulturalMarket extends ResBase<CulturalMarket>  implements Serializable {

    private String id;
    private String mainId;
    private String compName;
    private String legalName;
    private String regAddress;
    private String regAddressDetail;
    private String updatime;

    /**
     * 成品出版物批准文号
     */
    private String approvalNum;
    /**
     * 成品出版物批准时间区间：开始时间
     */
    private String approvalBeginTime;
    /**
     * 成品出版物批准时间区间：截限时间
     */
    private String approvalEndTime;
    /**
     * 成品出版物审核状态
     */
    private String compState;

    /**
     * 业务编号
     */
    private String businessId;
    /**
     * 社会单位名称
     */
    private String businessName;
    /**
     * approvalState and compState are two separate status strings. No code here derives one from
     * the other, so each must be set on its own.
     */
    private String approvalState;
    /**
     * filters holds its own approvalBeginTime, approvalEndTime, approvalNum and businessId, which
     * are not kept in step with the same-named fields of this class. Its time getters also return
     * the full text with no 10-character cut.
     */
    private CulturalMarketFilters filters;
    private CommonActorDTO commonActorDTO;
    private CommonBrokerDTO commonBrokerDTO;
    private CommonMainAssistDTO commonMainAssistDTO;
    private CommonPerformerMarketDTO commonPerformerMarketDTO;
    private CommonScriptPlaceDTO commonScriptPlaceDTO;
    /**
     * Attachments list. It is null until set, and the getter hands back the same list object, so
     * adding or removing entries through it changes this record.
     */
    private List<FileData> commonMainAttachDTOList;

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

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getRegAddressDetail() {
        return regAddressDetail;
    }

    public void setRegAddressDetail(String regAddressDetail) {
        this.regAddressDetail = regAddressDetail;
    }

    public String getUpdatime() {
        return updatime;
    }

    public void setUpdatime(String updatime) {
        this.updatime = updatime;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    /**
     * Returns only the first 10 characters of the stored value, and "" rather than null when the
     * value is null or empty. A non-empty value shorter than 10 characters is returned whole.
     * For a 19-character value, characters 0 through 9 are kept
     * and the other 9 dropped.
     */
    public String getApprovalBeginTime() {
        // Math.min caps the end index at the string length, so a value shorter than 10 characters
        // does not make substring throw StringIndexOutOfBoundsException. isEmpty does not treat a
        // whitespace-only value as empty, so " " comes back as " " rather than "".
        return StringUtils.isEmpty(approvalBeginTime) ? "" : approvalBeginTime.substring(0, Math.min(10, approvalBeginTime.length()));
    }

    /**
     * The setter stores the full text and only the getter trims, so the field still holds every
     * character. For example, 19 stored characters are read back as 10.
     */
    public void setApprovalBeginTime(String approvalBeginTime) {
        this.approvalBeginTime = approvalBeginTime;
    }

    /**
     * Uses the same rule as getApprovalBeginTime: the first 10 characters, "" for null or empty,
     * and the whole value for a value of 1 to 9 characters.
     */
    public String getApprovalEndTime() {
        // Same Math.min bound as above. For a stored value of exactly 10 characters, substring(0,
        // 10) returns the whole value.
        return StringUtils.isEmpty(approvalEndTime) ? "" : approvalEndTime.substring(0, Math.min(10, approvalEndTime.length()));
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }

    public String getCompState() {
        return compState;
    }

    public void setCompState(String compState) {
        this.compState = compState;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public CulturalMarketFilters getFilters() {
        return filters;
    }

    public void setFilters(CulturalMarketFilters filters) {
        this.filters = filters;
    }

    public CommonActorDTO getCommonActorDTO() {
        return commonActorDTO;
    }

    public void setCommonActorDTO(CommonActorDTO commonActorDTO) {
        this.commonActorDTO = commonActorDTO;
    }

    public CommonBrokerDTO getCommonBrokerDTO() {
        return commonBrokerDTO;
    }

    public void setCommonBrokerDTO(CommonBrokerDTO commonBrokerDTO) {
        this.commonBrokerDTO = commonBrokerDTO;
    }

    public CommonMainAssistDTO getCommonMainAssistDTO() {
        return commonMainAssistDTO;
    }

    public void setCommonMainAssistDTO(CommonMainAssistDTO commonMainAssistDTO) {
        this.commonMainAssistDTO = commonMainAssistDTO;
    }

    public CommonPerformerMarketDTO getCommonPerformerMarketDTO() {
        return commonPerformerMarketDTO;
    }

    public void setCommonPerformerMarketDTO(CommonPerformerMarketDTO commonPerformerMarketDTO) {
        this.commonPerformerMarketDTO = commonPerformerMarketDTO;
    }

    public CommonScriptPlaceDTO getCommonScriptPlaceDTO() {
        return commonScriptPlaceDTO;
    }

    public void setCommonScriptPlaceDTO(CommonScriptPlaceDTO commonScriptPlaceDTO) {
        this.commonScriptPlaceDTO = commonScriptPlaceDTO;
    }

    public List<FileData> getCommonMainAttachDTOList() {
        return commonMainAttachDTOList;
    }

    public void setCommonMainAttachDTOList(List<FileData> commonMainAttachDTOList) {
        this.commonMainAttachDTOList = commonMainAttachDTOList;
    }
}
