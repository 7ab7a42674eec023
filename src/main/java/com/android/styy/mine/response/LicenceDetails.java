/*
 * Carries one licence or certificate record as plain string fields, plus two lists: surface data
 * and nested records of this same type. Every field has a matching getter and setter, and each
 * getter returns the stored reference directly. Nothing is parsed, validated or defaulted here:
 * dates, statuses, type codes and flags stay as the text they were set to, and any field never set
 * stays null. Callers therefore have to do their own date parsing, status comparison and null
 * handling.
 */
package com.android.styy.mine.response;

import java.io.Serializable;
import java.util.List;

public class LicenceDetails implements Serializable {

    /**
     * Identifying fields for the record, its catalog and its department, all kept as strings.
     */
    private String applyNum;
    private String catalogId;
    private String catalogName;
    private String deptId;
    /**
     * Timestamps such as createTime and updateTime are stored as text; no format is enforced and
     * no ordering between them is checked.
     */
    private String createTime;
    private String dataId;
    private String filePath;
    private String qzType;
    /**
     * issueDate, validBeginDate and validEndDate are free text, and nothing checks that the
     * validity start comes before its end.
     */
    private String issueDate;
    private String validBeginDate;
    private String remarks;
    private String validEndDate;
    /**
     * Affair fields name the matter the licence belongs to: its id, name and number.
     */
    private String affairId;
    private String affairName;
    private String affairNum;
    private String certificateAreaCode;
    /**
     * Holder fields describe who the certificate was issued to; certificateHolderType is a code
     * string, not an enum.
     */
    private String certificateHolder;
    private String certificateHolderCode;
    private String certificateHolderType;
    /**
     * Certificate identity and type. certificateType and certificateTypeCode are separate fields,
     * so one can be set without the other.
     */
    private String certificateId;
    private String certificateNumber;
    private String certificateType;
    private String certificateTypeCode;
    /**
     * Issuing department by display name and by code, kept separately.
     */
    private String issueDept;
    private String issueDeptCode;
    /**
     * slStatus, status and syncStatus are independent status strings; this class maps none of them
     * to a fixed set of values.
     */
    private String slStatus;
    private String status;
    private String syncStatus;
    private String templateId;
    private String updateTime;
    /**
     * verifyDate and reason are plain text like the other fields; reason is exposed through its
     * own getter and setter.
     */
    private String verifyDate;
    private String reason;


    /**
     * Extra display and classification fields. isView is a String rather than a boolean, so
     * callers compare its text.
     */
    private String sortName ;
    private  String serveBusiness ;
    private  String zzType ;
    private  String isView ;

    /**
     * File name kept apart from filePath; the two are set independently.
     */
    private  String fileName ;


    /**
     * Operator, verification and sealName are further plain-string descriptors of the record.
     */
    private String operator;
    /**
     * Each SurfaceData entry is stored and returned as the same list reference, so changes made
     * through the getter show up in this object.
     */
    private List<SurfaceData> surfaceData;
    private String verification;
    private String sealName;

    /**
     * Nests records of this same class, so one response object can carry a whole list of licences.
     * Each nested element has its own dataList field, and nothing limits the depth.
     */
    private List<LicenceDetails> dataList;


    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<LicenceDetails> getDataList() {
        return dataList;
    }

    public void setDataList(List<LicenceDetails> dataList) {
        this.dataList = dataList;
    }

    public String getCertificateHolder() {
        return certificateHolder;
    }

    public void setCertificateHolder(String certificateHolder) {
        this.certificateHolder = certificateHolder;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIssueDept() {
        return issueDept;
    }

    public void setIssueDept(String issueDept) {
        this.issueDept = issueDept;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    /**
     * Declared among the accessors but otherwise an ordinary field with its own getter and setter
     * pair.
     */
    private  String affairType ;


    public String getAffairType() {
        return affairType;
    }

    public void setAffairType(String affairType) {
        this.affairType = affairType;
    }

    public String getIsView() {
        return isView;
    }

    public void setIsView(String isView) {
        this.isView = isView;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getCertificateHolderType() {
        return certificateHolderType;
    }

    public void setCertificateHolderType(String certificateHolderType) {
        this.certificateHolderType = certificateHolderType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getServeBusiness() {
        return serveBusiness;
    }

    public void setServeBusiness(String serveBusiness) {
        this.serveBusiness = serveBusiness;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getAffairName() {
        return affairName;
    }

    public void setAffairName(String affairName) {
        this.affairName = affairName;
    }

    public String getCertificateTypeCode() {
        return certificateTypeCode;
    }

    public void setCertificateTypeCode(String certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    public String getSlStatus() {
        return slStatus;
    }

    public void setSlStatus(String slStatus) {
        this.slStatus = slStatus;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getValidBeginDate() {
        return validBeginDate;
    }

    public void setValidBeginDate(String validBeginDate) {
        this.validBeginDate = validBeginDate;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getZzType() {
        return zzType;
    }

    public void setZzType(String zzType) {
        this.zzType = zzType;
    }

    public String getIssueDeptCode() {
        return issueDeptCode;
    }

    public void setIssueDeptCode(String issueDeptCode) {
        this.issueDeptCode = issueDeptCode;
    }

    public String getAffairNum() {
        return affairNum;
    }

    public void setAffairNum(String affairNum) {
        this.affairNum = affairNum;
    }

    public String getCertificateHolderCode() {
        return certificateHolderCode;
    }

    public void setCertificateHolderCode(String certificateHolderCode) {
        this.certificateHolderCode = certificateHolderCode;
    }

    /**
     * Like affairType, declared mid-class; it holds the URL text as given, without checking it.
     */
    private String draftUrl;

    public String getDraftUrl() {
        return draftUrl;
    }

    public void setDraftUrl(String draftUrl) {
        this.draftUrl = draftUrl;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public String getAffairId() {
        return affairId;
    }

    public void setAffairId(String affairId) {
        this.affairId = affairId;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        this.verifyDate = verifyDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }


    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    /**
     * Returns the same list object that was passed to setSurfaceData.
     */
    public List<SurfaceData> getSurfaceData() {
        return surfaceData;
    }

    public void setSurfaceData(List<SurfaceData> surfaceData) {
        this.surfaceData = surfaceData;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getQzType() {
        return qzType;
    }

    public void setQzType(String qzType) {
        this.qzType = qzType;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public String getCertificateAreaCode() {
        return certificateAreaCode;
    }

    public void setCertificateAreaCode(String certificateAreaCode) {
        this.certificateAreaCode = certificateAreaCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
