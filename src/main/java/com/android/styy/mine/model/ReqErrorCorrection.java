/*
 * Describes one error-correction request for a license. It holds the holder company, region and
 * issuing-authority codes, certificate code, date, type and issuer, error type, description, new
 * holder code and attached files. Through MultiItemEntity it also serves as a row in the adapter
 * library's multi-type lists, taking its view type from an ErrorCorrectionEnum. The two
 * constructors are alternatives: one sets only correctionEnum, the other only addType, and every
 * other field stays null until its setter runs.
 */
package com.android.styy.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ReqErrorCorrection implements Serializable, MultiItemEntity {

    private ErrorCorrectionEnum correctionEnum;

    public ReqErrorCorrection(ErrorCorrectionEnum correctionEnum) {
        this.correctionEnum = correctionEnum;
    }

    public ErrorCorrectionEnum getCorrectionEnum() {
        return correctionEnum;
    }

    @Override
    public int getItemType() {
        // Dereferences correctionEnum, so an instance built with the String constructor throws
        // NullPointerException here. Only enum-built instances can be handed to a multi-type
        // adapter.
        return correctionEnum.getType();
    }

    /**
     * Leaves correctionEnum null, so this form suits request data but not list rows.
     */
    public ReqErrorCorrection(String addType) {

        this.addType = addType;
    }

    /**
     * Kept separate from cardDistrictCode below, although both hold region codes; cardDistrictCode
     * is the issuing authority's region.
     */
    private String areaCode; //区域编码


    private String cardDistrictCode;//区域编码 发证机关
    private String compName;//公司名称
    private String compCredentialsCode; //统一社会信用代码
    private String mainId;

    private String addType;

    private String certificateCode;

    private String certificateDate;


    private String certificateOrg; //证照发放机关code


    private String certificateType; //证照类型

    private String description;

    private String errorType; //纠错申请类型

    private String newCertificateHolderCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }


    /**
     * Null until setAttachments runs. The getter returns the same list object it was given, so
     * caller changes to that list show up here.
     */
    private List<ErrorCorrectionFile> attachments;

    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getCertificateDate() {
        return certificateDate;
    }

    public void setCertificateDate(String certificateDate) {
        this.certificateDate = certificateDate;
    }

    public String getCertificateOrg() {
        return certificateOrg;
    }

    public void setCertificateOrg(String certificateOrg) {
        this.certificateOrg = certificateOrg;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public List<ErrorCorrectionFile> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ErrorCorrectionFile> attachments) {
        this.attachments = attachments;
    }


    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }


    public String getNewCertificateHolderCode() {
        return newCertificateHolderCode;
    }

    public void setNewCertificateHolderCode(String newCertificateHolderCode) {
        this.newCertificateHolderCode = newCertificateHolderCode;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCardDistrictCode() {
        return cardDistrictCode;
    }

    public void setCardDistrictCode(String cardDistrictCode) {
        this.cardDistrictCode = cardDistrictCode;
    }
}
