/*
 * Body of the base info save. OnlinePerBaseInfoPresenter fills it from the input rows and posts
 * it, and the server reply is parsed back into this same type for the view. Fields hold the
 * company, the applicant and the business owner's credentials and contacts, plus an attachment
 * list that addFileData creates on first use.
 */
package com.android.styy.onlinePerformance.model;

import com.android.styy.activityApplication.response.FileData;

import java.util.ArrayList;
import java.util.List;

public class SaveOnlinePerBaseData {
    /**
     * Passed in unchanged from the caller of saveNetLive.
     */
    private String mainId;

    /**
     * saveNetLive first sets this from its compName argument. A later row keyed KEY_INPUT_NAME
     * overwrites it, even with an empty optional value.
     */
    private String compName;

    /**
     * The applicant fields are filled only from the row keyed KEY_PERSON_INFO. Phone comes from
     * getPhone and Tel from getTelephone.
     */
    private String applyer;

    /**
     * saveNetLive never sets this, so in a request built there it stays null.
     */
    private String netLiveId;

    private String applyerCredentialsType;

    private String applyerCredentialsCode;

    private String applyerPhone;

    /**
     * The business owner fields are filled only from the row keyed KEY_PERSON_HEAD, with the same
     * phone/telephone split as the applicant.
     */
    private String businessOwner;

    private String businessOwnerCredentialsType;

    private String businessOwnerCredentialsCode;

    private String businessOwnerPhone;

    private String businessOwnerTel;

    /**
     * Set from the row keyed KEY_INPUT_EMAIL; it stays null when that row is absent.
     */
    private String email;

    private String businessId;

    private String applyerTel;

    /**
     * Collects attachments from both person rows in list order. It stays null until the first
     * non-null addFileData call, so getBusinessMainAttachDTOList may return null.
     */
    private List<FileData> businessMainAttachDTOList;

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

    public String getApplyer() {
        return applyer;
    }

    public void setApplyer(String applyer) {
        this.applyer = applyer;
    }

    public String getApplyerCredentialsType() {
        return applyerCredentialsType;
    }

    public void setApplyerCredentialsType(String applyerCredentialsType) {
        this.applyerCredentialsType = applyerCredentialsType;
    }

    public String getApplyerCredentialsCode() {
        return applyerCredentialsCode;
    }

    public void setApplyerCredentialsCode(String applyerCredentialsCode) {
        this.applyerCredentialsCode = applyerCredentialsCode;
    }

    public String getApplyerPhone() {
        return applyerPhone;
    }

    public void setApplyerPhone(String applyerPhone) {
        this.applyerPhone = applyerPhone;
    }

    public String getBusinessOwner() {
        return businessOwner;
    }

    public void setBusinessOwner(String businessOwner) {
        this.businessOwner = businessOwner;
    }

    public String getBusinessOwnerCredentialsType() {
        return businessOwnerCredentialsType;
    }

    public void setBusinessOwnerCredentialsType(String businessOwnerCredentialsType) {
        this.businessOwnerCredentialsType = businessOwnerCredentialsType;
    }

    public String getBusinessOwnerCredentialsCode() {
        return businessOwnerCredentialsCode;
    }

    public void setBusinessOwnerCredentialsCode(String businessOwnerCredentialsCode) {
        this.businessOwnerCredentialsCode = businessOwnerCredentialsCode;
    }

    public String getBusinessOwnerPhone() {
        return businessOwnerPhone;
    }

    public void setBusinessOwnerPhone(String businessOwnerPhone) {
        this.businessOwnerPhone = businessOwnerPhone;
    }

    public String getBusinessOwnerTel() {
        return businessOwnerTel;
    }

    public void setBusinessOwnerTel(String businessOwnerTel) {
        this.businessOwnerTel = businessOwnerTel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getApplyerTel() {
        return applyerTel;
    }

    public void setApplyerTel(String applyerTel) {
        this.applyerTel = applyerTel;
    }

    /**
     * A null attachment is ignored and does not create the list. For example, if the applicant has
     * an attachment and the owner has none, the list ends with one entry. If both are null, the
     * list stays null.
     */
    public void addFileData(FileData dataBean) {
        if (dataBean == null) return;
        if (businessMainAttachDTOList == null) {
            businessMainAttachDTOList = new ArrayList<>();
        }
        businessMainAttachDTOList.add(dataBean);
    }

    public String getNetLiveId() {
        return netLiveId;
    }

    public void setNetLiveId(String netLiveId) {
        this.netLiveId = netLiveId;
    }
}
