/*
 * Holds one qualification record as a flat set of mostly string fields, plus an attachment list
 * and an enum for the detail page, read and written through getters and setters. Values are stored
 * and returned unchanged except in getState, which turns a stored status code into display text.
 * That makes getState the one getter whose result can differ from what was written. The only
 * constructor takes the enum, so every instance starts with it assigned, while all other fields
 * start as null, or 0 for the int employee count. The class is Serializable, so a whole record can
 * be passed as one object through Java serialization.
 */
package com.android.styy.mine.response;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.enumBean.BusinessDetailsEnum;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so it succeeds only if the attachment list
 * and its FileData elements are serializable at runtime; the enum field is serializable by
 * language rule.
 */
public class MyQualifications implements Serializable {

    /**
     * 详情页面需要展示的业务名称枚举
     */
    private BusinessDetailsEnum detailsEnum;

    /**
     * The license fields are plain text with no parsing or format check, so whatever a caller
     * stores in licenseTerm or time comes back exactly as given.
     */
    private String licenseNo;
    private String licenseTerm;
    private String title;
    private String time;
    private String type;
    /**
     * Holds the raw status code, not display text; only getState reads it, and only the values "1"
     * and "2" are told apart there.
     */
    private String state;

    /**
     * Kept as one string; this class neither parses it nor builds it from other fields.
     */
    private String commonMainAssistDTO;

    /**
     * 企业名称
     */
    private String compName;

    /**
     * economicTypeOther sits beside economicType, but nothing here links them, so either can be
     * set, changed or left null without the other.
     */
    private String economicType;
    private String economicTypeOther;
    /**
     * Independent of districtCodeAccept further down; setting one never updates the other.
     */
    private String districtCode;

    /**
     * Bookkeeping values stored verbatim; creatime and updatime keep any 'T' separator, unlike the
     * date getters of WorkProgress, which swap it for a space.
     */
    private String businessId;
    private String userEnterpriseId;
    private String creator;
    private String creatime;
    private String updater;
    private String updatime;

    /**
     * 附件列表
     */
    private List<FileData> businessMainAttachDTOList;

    /**
     * id and mainId are separate values; nothing here checks that either is set or that they
     * differ.
     */
    private String id;
    private String mainId;
    private String organizeType;
    private String capitalType;
    private String compCredentialsType;
    private String compCredentialsCode;
    private String compSocialCode;
    /**
     * Validity bounds are free-form strings, so no check keeps the start before the end and no
     * date format is enforced.
     */
    private String credentialsValidityStart;
    private String credentialsValidityEnd;
    private String organizeCode;
    private String regAddress;
    private String regAddressDetail;
    /**
     * Coordinates are strings, so a caller that needs numbers must parse them and handle null or
     * malformed text itself.
     */
    private String regLongitude;
    private String regLatitude;
    private String fundBz;
    private String incorporationDate;
    /**
     * Stored as text, so any arithmetic on the fund amount requires the caller to parse it first.
     */
    private String regFund;
    /**
     * A string rather than a boolean, so whatever flag values are supplied pass through untouched;
     * the legal-person fields below are neither cleared nor checked against it.
     */
    private String isLegal;
    private String legalName;
    private String legalGender;
    private String legalCredentialsType;
    private String legalCredentialsCode;
    private String legalTel;
    private String legalMobile;
    private String busiAddressCode;
    private String busiAddress;
    private String busiAddressDetail;
    private String busiScope;
    private String busiScopeOther;
    private String busiRehearsalAddress;
    private String addressBelong;
    private String proxyName;
    private String proxySex;
    private String proxyCardType;
    private String proxyCardCode;
    private String contactTel;
    private String contactMobile;
    /**
     * The only primitive field: it reads 0 both when never set and when set to zero, so an absent
     * count cannot be told apart from a real zero.
     */
    private int empNumber;
    private String performersCount;
    private String compState;
    private String compTel;
    private String compFax;
    private String compEmail;
    private String postCode;
    private String handlerFlag;
    private String dataFrom;
    private String actCode;
    /**
     * Separate from districtCode above; the two are never compared or synchronised here.
     */
    private String districtCodeAccept;
    private String approvalDept;
    private String approvalDate;
    private String approvalNum;
    /**
     * Begin and end times are plain strings with no ordering check between them and no check
     * against approvalDate.
     */
    private String approvalBeginTime;
    private String approvalEndTime;

    /**
     * Replaces the enum given to the constructor; null is accepted, and getDetailsEnum then
     * returns null.
     */
    public void setDetailsEnum(BusinessDetailsEnum detailsEnum) {
        this.detailsEnum = detailsEnum;
    }

    public BusinessDetailsEnum getDetailsEnum() {
        return detailsEnum;
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so code creating a
     * record with new must pass an enum; null is not rejected.
     */
    public MyQualifications(BusinessDetailsEnum details) {
        detailsEnum = details;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * record; the value is null until a list is set.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * appear in this record.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLicenseTerm() {
        return licenseTerm;
    }

    public void setLicenseTerm(String licenseTerm) {
        this.licenseTerm = licenseTerm;
    }

    /**
     * Turns the stored code into display text: "1" gives 未过期 (not expired), "2" gives 已过期
     * (expired), and every other value also gives 未过期. Because the result is text rather than the
     * code, calling setState(getState()) on a record holding "2" stores 已过期, which the next
     * getState call maps to the default 未过期.
     */
    public String getState() {
        // Null is replaced by "" first because a switch on a null String throws
        // NullPointerException; null therefore falls to the default branch.
        switch (state == null ? "" : state) {
            case "1":
                return "未过期";
            case "2":
                return "已过期";
            // Reached for null, for "" and for any unknown code such as "3", so a missing or
            // unrecognised status reads as not expired.
            default:
                return "未过期";
        }
    }

    /**
     * Stores the code unchanged with no validation; neither display string returned by getState
     * equals "1" or "2", so storing one makes getState report 未过期.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommonMainAssistDTO() {
        return commonMainAssistDTO;
    }

    public void setCommonMainAssistDTO(String commonMainAssistDTO) {
        this.commonMainAssistDTO = commonMainAssistDTO;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getOrganizeType() {
        return organizeType;
    }

    public void setOrganizeType(String organizeType) {
        this.organizeType = organizeType;
    }

    public String getCapitalType() {
        return capitalType;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompCredentialsType() {
        return compCredentialsType;
    }

    public void setCompCredentialsType(String compCredentialsType) {
        this.compCredentialsType = compCredentialsType;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getCompSocialCode() {
        return compSocialCode;
    }

    public void setCompSocialCode(String compSocialCode) {
        this.compSocialCode = compSocialCode;
    }

    public String getCredentialsValidityStart() {
        return credentialsValidityStart;
    }

    public void setCredentialsValidityStart(String credentialsValidityStart) {
        this.credentialsValidityStart = credentialsValidityStart;
    }

    public String getCredentialsValidityEnd() {
        return credentialsValidityEnd;
    }

    public void setCredentialsValidityEnd(String credentialsValidityEnd) {
        this.credentialsValidityEnd = credentialsValidityEnd;
    }

    public String getOrganizeCode() {
        return organizeCode;
    }

    public void setOrganizeCode(String organizeCode) {
        this.organizeCode = organizeCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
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

    public String getRegLongitude() {
        return regLongitude;
    }

    public void setRegLongitude(String regLongitude) {
        this.regLongitude = regLongitude;
    }

    public String getRegLatitude() {
        return regLatitude;
    }

    public void setRegLatitude(String regLatitude) {
        this.regLatitude = regLatitude;
    }

    public String getEconomicType() {
        return economicType;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    public String getEconomicTypeOther() {
        return economicTypeOther;
    }

    public void setEconomicTypeOther(String economicTypeOther) {
        this.economicTypeOther = economicTypeOther;
    }

    public String getFundBz() {
        return fundBz;
    }

    public void setFundBz(String fundBz) {
        this.fundBz = fundBz;
    }

    public String getIncorporationDate() {
        return incorporationDate;
    }

    public void setIncorporationDate(String incorporationDate) {
        this.incorporationDate = incorporationDate;
    }

    public String getRegFund() {
        return regFund;
    }

    public void setRegFund(String regFund) {
        this.regFund = regFund;
    }

    /**
     * Returns the raw string, null until set, so callers comparing it with a flag value should
     * guard against null.
     */
    public String getIsLegal() {
        return isLegal;
    }

    public void setIsLegal(String isLegal) {
        this.isLegal = isLegal;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalGender() {
        return legalGender;
    }

    public void setLegalGender(String legalGender) {
        this.legalGender = legalGender;
    }

    public String getLegalCredentialsType() {
        return legalCredentialsType;
    }

    public void setLegalCredentialsType(String legalCredentialsType) {
        this.legalCredentialsType = legalCredentialsType;
    }

    public String getLegalCredentialsCode() {
        return legalCredentialsCode;
    }

    public void setLegalCredentialsCode(String legalCredentialsCode) {
        this.legalCredentialsCode = legalCredentialsCode;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(String legalTel) {
        this.legalTel = legalTel;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getBusiAddressCode() {
        return busiAddressCode;
    }

    public void setBusiAddressCode(String busiAddressCode) {
        this.busiAddressCode = busiAddressCode;
    }

    public String getBusiAddress() {
        return busiAddress;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public String getBusiAddressDetail() {
        return busiAddressDetail;
    }

    public void setBusiAddressDetail(String busiAddressDetail) {
        this.busiAddressDetail = busiAddressDetail;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getBusiScopeOther() {
        return busiScopeOther;
    }

    public void setBusiScopeOther(String busiScopeOther) {
        this.busiScopeOther = busiScopeOther;
    }

    public String getBusiRehearsalAddress() {
        return busiRehearsalAddress;
    }

    public void setBusiRehearsalAddress(String busiRehearsalAddress) {
        this.busiRehearsalAddress = busiRehearsalAddress;
    }

    public String getAddressBelong() {
        return addressBelong;
    }

    public void setAddressBelong(String addressBelong) {
        this.addressBelong = addressBelong;
    }

    public int getEmpNumber() {
        return empNumber;
    }

    /**
     * Accepts any int, including negative values; no range check is made.
     */
    public void setEmpNumber(int empNumber) {
        this.empNumber = empNumber;
    }

    public String getCompState() {
        return compState;
    }

    public void setCompState(String compState) {
        this.compState = compState;
    }

    public String getCompTel() {
        return compTel;
    }

    public void setCompTel(String compTel) {
        this.compTel = compTel;
    }

    public String getCompFax() {
        return compFax;
    }

    public void setCompFax(String compFax) {
        this.compFax = compFax;
    }

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getHandlerFlag() {
        return handlerFlag;
    }

    public void setHandlerFlag(String handlerFlag) {
        this.handlerFlag = handlerFlag;
    }

    public String getProxyName() {
        return proxyName;
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public String getProxySex() {
        return proxySex;
    }

    public void setProxySex(String proxySex) {
        this.proxySex = proxySex;
    }

    public String getProxyCardType() {
        return proxyCardType;
    }

    public void setProxyCardType(String proxyCardType) {
        this.proxyCardType = proxyCardType;
    }

    public String getProxyCardCode() {
        return proxyCardCode;
    }

    public void setProxyCardCode(String proxyCardCode) {
        this.proxyCardCode = proxyCardCode;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getUserEnterpriseId() {
        return userEnterpriseId;
    }

    public void setUserEnterpriseId(String userEnterpriseId) {
        this.userEnterpriseId = userEnterpriseId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getUpdatime() {
        return updatime;
    }

    public void setUpdatime(String updatime) {
        this.updatime = updatime;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public String getDistrictCodeAccept() {
        return districtCodeAccept;
    }

    public void setDistrictCodeAccept(String districtCodeAccept) {
        this.districtCodeAccept = districtCodeAccept;
    }

    public String getApprovalDept() {
        return approvalDept;
    }

    public void setApprovalDept(String approvalDept) {
        this.approvalDept = approvalDept;
    }

    /**
     * Returned exactly as stored, with no 'T' replacement and no format check.
     */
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

    public String getApprovalBeginTime() {
        return approvalBeginTime;
    }

    public void setApprovalBeginTime(String approvalBeginTime) {
        this.approvalBeginTime = approvalBeginTime;
    }

    /**
     * Returned unchanged and never compared with getApprovalBeginTime, so an end before the begin
     * is passed on as given.
     */
    public String getApprovalEndTime() {
        return approvalEndTime;
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }
}
