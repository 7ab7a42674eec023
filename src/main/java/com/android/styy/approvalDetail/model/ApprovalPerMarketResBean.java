/*
 * Carries an approval-detail record for a performance brokerage entity and its changes as plain
 * fields, with one getter and one setter per field and no other logic. Scalar values such as
 * dates, coordinates, counts and yes/no flags are all stored as Strings, so the code that reads
 * them must parse and check them. Several fields hold more instances of this same class, so one
 * response can form a tree, for example a branch's state before and after a change, each read
 * through the same accessors. No field has a default, so every field starts as null.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so Java serialization can write out an instance together with its nested
 * beans of this type and its ChargePersonBean as one object graph; that only succeeds if every
 * object reachable from it is serializable too. Only the implicit no-argument constructor exists.
 */
public class ApprovalPerMarketResBean implements Serializable {

    /*通用主体信息*/
    private String mainId;
    /**
     * Identifiers are kept as opaque text; nothing here checks that businessId, mainId or
     * userEnterpriseId are present or that they match each other.
     */
    private String businessId;
    private String userEnterpriseId;
    /**
     * Type fields such as organizeType, capitalType and compCredentialsType are kept as raw text;
     * any mapping to display labels happens outside this class.
     */
    private String organizeType;
    private String capitalType;
    private String compCredentialsType;
    private String compSocialCode;
    private String compCredentialsCode;
    /**
     * Validity start and end are separate Strings with no format or order check, so an end earlier
     * than the start is stored as given.
     */
    private String credentialsValidityStart;
    private String credentialsValidityEnd;
    private String organizeCode;
    /**
     * districtCode and the address fields are independent; setting one neither fills nor clears
     * the others.
     */
    private String districtCode;
    private String regAddress;
    private String regAddressDetail;
    /**
     * Longitude and latitude are text, not numbers: a reader must parse them, e.g.
     * Double.parseDouble("116.39") gives 116.39, while null throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    private String regLongitude;
    private String regLatitude;
    private String economicType;
    /**
     * economicTypeOther is a separate field next to economicType; setting one never clears or
     * fills the other.
     */
    private String economicTypeOther;
    private String fundBz;
    /**
     * regFund is text alongside fundBz, so no amount arithmetic or rounding happens in this class.
     */
    private String regFund;
    private String incorporationDate;
    /**
     * isLegal is a text flag, so code must compare it with equals on the string rather than as a
     * boolean or an int.
     */
    private String isLegal;
    private String busiScope;
    private String busiScopeOther;
    private String busiArea;
    private String addressBelong;
    /**
     * empNumber is text; a count such as "25" must be parsed before any numeric comparison.
     */
    private String empNumber;
    private String compTel;
    private String compFax;
    private String postCode;
    private String legalName;
    private String legalCredentialsType;
    private String legalCredentialsCode;
    private String legalGender;
    private String legalMobile;
    private String legalTel;
    private String compEmail;
    /**
     * handlerFlag and the proxy fields after it are stored independently; changing the flag does
     * not clear the proxy values.
     */
    private String handlerFlag;
    private String proxyName;
    private String proxyGender;
    private String proxyCardType;
    private String proxyCardCode;
    private String contactTel;
    private String contactMobile;
    private String creator;
    /**
     * Creation and update times are plain Strings with no enforced format; sorting them as strings
     * matches time order only when all values share one fixed-width layout such as yyyy-MM-dd
     * HH:mm:ss.
     */
    private String creatime;
    private String updater;
    private String updatime;
    private String dataFrom;
    private String actCode;
    private String compName;
    /**
     * The business-premises fields are separate from the registered-address fields above, so one
     * record can hold two different addresses.
     */
    private String busiAddressCode;//经营场所代码
    private String busiAddress;//经营场所地址
    private String busiAddressDetail;//经营场所详情
    private String busiRehearsalAddress;//驻场排练场所地址
    /**
     * Attachment list for the entity; it may be null or empty, and the object stored is the
     * caller's own list.
     */
    private List<FileData> businessMainAttachDTOList;
    /**
     * Nested ChargePersonBean whose five fields mirror chargeName through chargeMobile below; the
     * nested bean and the flat fields are independent, so code must read whichever one the
     * response filled.
     */
    private ChargePersonBean businessPerformerMarkerDTO;
    /**
     * The isChange flags are Strings, so test them as "1".equals(flag), which also gives false for
     * null without throwing.
     */
    private String isChangeLicense;//是否申请变更演出经纪机构许可证  1是 2否
    /**
     * A second field with the same description as isChangeLicense but a different spelling; each
     * has its own accessors, and setting one leaves the other untouched.
     */
    private String isChangeLicence;//是否申请变更演出经纪机构许可证  1是 2否
    private String isChangeBasic;//是否申请变更演出经纪机构基本信息  1是 2否
    private String isChangeManager;//是否申请变更演出经纪机构负责人 1是 2否
    private String isChangePerformer;//是否申请变更经营演出经纪业务的分支机构信息 1是 2否
    private String isChangeAgent;//:是否申请变更演出经纪分支机构许可证 1是 2否
    private String isChangeHolder;//是否申请变更分支机构负责人 1是 2否
    private String isChangeTheater;//是否申请变更分支机构为驻场合作主体  1是 2否
    /**
     * These flat charge fields stand apart from businessPerformerMarkerDTO; filling one set does
     * not fill the other.
     */
    private String chargeName;//涉及班子责任人姓名
    private String chargeCredentialsType;//'证件类型'
    private String chargeCredentialsCode;//涉及班子责任人证件号码
    private String chargeTel;//涉及班子责任人联系电话
    private String chargeMobile;//'涉及班子责任人手机号'
    /*变更信息*/
    private String approvalNum;//演出经纪机构许可证备案变更备案证明编号变更前
    /**
     * The earlier validity period is two independent Strings; no check makes sure the end follows
     * the start.
     */
    private String approvalBeginTime;//演出经纪机构许可证备案变更有效期变更前 起
    private String approvalEndTime;//演出经纪机构许可证备案变更有效期变更前 止
    private String personLiable;//'演出经纪机构许可证备案变更现任法定代表人/负责人/演出班子责任人

    /**
     * mobilePhone is a separate field from mobile, legalMobile, contactMobile and chargeMobile,
     * and each is read and written only through its own accessors.
     */
    private String mobilePhone;//演出经纪机构许可证备案变更现任法定代表人/负责人/演出班子责任人手机号
    private String reason;//'演出经纪机构许可证备案变更变更原因
    /*演出经纪机构基本信息变更 -法定代表人信息部分*/
    private String applyName;//'姓名'
    /**
     * Birth and issuing dates are text; parse them before working out ages or comparing dates.
     */
    private String birthDate;//'出生日期'
    private String gender;//'性别'
    private String presentAddress;//现居住地址
    private String nation;//'民族'
    /**
     * brokerCode and cardCode carry the same description yet are distinct fields, so a response
     * may fill one, both or neither.
     */
    private String brokerCode;//'证件号码'
    private String issuingTime;//'签发日期'
    private String cardType;//'证件类型'
    private String cardCode;//'证件号码'
    private String mobile;//'联系电话
    /**
     * 演出经纪人个人制证信息变更
     */
    private String artName;//'演员姓名'
    private String artType;//'演员类型'
    private String schoolName;//毕业院校
    private String schoolCategory;//院校类别
    private String education;//最高学历
    private String mailingAddress;//通讯地址
    /**
     * jobField is text even though its description is a length of time, so any numeric use needs
     * parsing first.
     */
    private String jobField;//从事演出经纪行业时间
    private String jobLevel;//演出经纪人员专业水平等级
    private String actorType;//'法人/无法人'
    /**
     * commonMainDTO and the other fields typed as this class each nest a full bean of the same
     * shape and start null; chained reads such as getCommonMainDTO().getCompName() throw
     * NullPointerException when the nested bean is absent.
     */
    private ApprovalPerMarketResBean commonMainDTO;
    /*本次变更后演出经纪分支机构信息*/
    private ApprovalPerMarketResBean  businessPerformanceChangeDTO;
    /*原演出经纪分支机构*/
    private ApprovalPerMarketResBean  oldBusinessPerformanceChangeDTO;
    /*变更后新演出经纪分支机构*/
    private ApprovalPerMarketResBean  newBusinessPerformanceChangeDTO;
    /*变更后信息1 经纪人返回*/
    private ApprovalPerMarketResBean  commonBrokerDTO;
    /**
     * changeBusinessBroker is a nested bean separate from commonBrokerDTO; the class neither
     * merges nor compares the two.
     */
    private ApprovalPerMarketResBean  changeBusinessBroker;
    /**
     * 演出经纪人员业务信息
     */
    private ApprovalPerMarketResBean  businessActorDto;
    /**
     * The three actor-related nested beans are independent, so code reading a value must know
     * which one the response used.
     */
    private ApprovalPerMarketResBean  commonActorDTO;
    private ApprovalPerMarketResBean  changeBusinessActorDto;

    /**
     * businessBrokerDto is declared last, while its accessors sit between getReason and
     * getApplyName; that placement has no effect on behaviour.
     */
    private ApprovalPerMarketResBean businessBrokerDto;//演出经纪机构主体信息.

    /**
     * Each accessor pair below only reads or assigns one field, with no validation, trimming or
     * defaulting, so a setter accepts null and an empty string alike.
     */
    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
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

    public String getCompCredentialsType() {
        return compCredentialsType;
    }

    public void setCompCredentialsType(String compCredentialsType) {
        this.compCredentialsType = compCredentialsType;
    }

    public String getCompSocialCode() {
        return compSocialCode;
    }

    public void setCompSocialCode(String compSocialCode) {
        this.compSocialCode = compSocialCode;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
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

    public String getRegFund() {
        return regFund;
    }

    public void setRegFund(String regFund) {
        this.regFund = regFund;
    }

    public String getIncorporationDate() {
        return incorporationDate;
    }

    public void setIncorporationDate(String incorporationDate) {
        this.incorporationDate = incorporationDate;
    }

    public String getIsLegal() {
        return isLegal;
    }

    public void setIsLegal(String isLegal) {
        this.isLegal = isLegal;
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

    public String getBusiArea() {
        return busiArea;
    }

    public void setBusiArea(String busiArea) {
        this.busiArea = busiArea;
    }

    public String getAddressBelong() {
        return addressBelong;
    }

    public void setAddressBelong(String addressBelong) {
        this.addressBelong = addressBelong;
    }

    public String getEmpNumber() {
        return empNumber;
    }

    public void setEmpNumber(String empNumber) {
        this.empNumber = empNumber;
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

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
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

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getLegalTel() {
        return legalTel;
    }

    public void setLegalTel(String legalTel) {
        this.legalTel = legalTel;
    }

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
    }

    public String getLegalGender() {
        return legalGender;
    }

    public void setLegalGender(String legalGender) {
        this.legalGender = legalGender;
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

    public String getProxyGender() {
        return proxyGender;
    }

    public void setProxyGender(String proxyGender) {
        this.proxyGender = proxyGender;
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

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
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

    public String getBusiRehearsalAddress() {
        return busiRehearsalAddress;
    }

    public void setBusiRehearsalAddress(String busiRehearsalAddress) {
        this.busiRehearsalAddress = busiRehearsalAddress;
    }

    /**
     * Returns the stored list object itself, so any change the caller makes to it is seen by this
     * bean and by every other holder of that list.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list show
     * through the getter.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    /**
     * Returns the nested charge person bean, which stays null unless it was set.
     */
    public ChargePersonBean getBusinessPerformerMarkerDTO() {
        return businessPerformerMarkerDTO;
    }

    public void setBusinessPerformerMarkerDTO(ChargePersonBean businessPerformerMarkerDTO) {
        this.businessPerformerMarkerDTO = businessPerformerMarkerDTO;
    }

    public String getIsChangeLicense() {
        return isChangeLicense;
    }

    public void setIsChangeLicense(String isChangeLicense) {
        this.isChangeLicense = isChangeLicense;
    }

    /**
     * Reads the alternately spelled flag only; it does not fall back to isChangeLicense when this
     * one is null.
     */
    public String getIsChangeLicence() {
        return isChangeLicence;
    }

    public void setIsChangeLicence(String isChangeLicence) {
        this.isChangeLicence = isChangeLicence;
    }

    public String getIsChangeBasic() {
        return isChangeBasic;
    }

    public void setIsChangeBasic(String isChangeBasic) {
        this.isChangeBasic = isChangeBasic;
    }

    public String getIsChangeManager() {
        return isChangeManager;
    }

    public void setIsChangeManager(String isChangeManager) {
        this.isChangeManager = isChangeManager;
    }

    public String getIsChangePerformer() {
        return isChangePerformer;
    }

    public void setIsChangePerformer(String isChangePerformer) {
        this.isChangePerformer = isChangePerformer;
    }

    public String getIsChangeAgent() {
        return isChangeAgent;
    }

    public void setIsChangeAgent(String isChangeAgent) {
        this.isChangeAgent = isChangeAgent;
    }

    public String getIsChangeHolder() {
        return isChangeHolder;
    }

    public void setIsChangeHolder(String isChangeHolder) {
        this.isChangeHolder = isChangeHolder;
    }

    public String getIsChangeTheater() {
        return isChangeTheater;
    }

    public void setIsChangeTheater(String isChangeTheater) {
        this.isChangeTheater = isChangeTheater;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeCredentialsType() {
        return chargeCredentialsType;
    }

    public void setChargeCredentialsType(String chargeCredentialsType) {
        this.chargeCredentialsType = chargeCredentialsType;
    }

    public String getChargeCredentialsCode() {
        return chargeCredentialsCode;
    }

    public void setChargeCredentialsCode(String chargeCredentialsCode) {
        this.chargeCredentialsCode = chargeCredentialsCode;
    }

    public String getChargeTel() {
        return chargeTel;
    }

    public void setChargeTel(String chargeTel) {
        this.chargeTel = chargeTel;
    }

    public String getChargeMobile() {
        return chargeMobile;
    }

    public void setChargeMobile(String chargeMobile) {
        this.chargeMobile = chargeMobile;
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

    public String getApprovalEndTime() {
        return approvalEndTime;
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }

    public String getPersonLiable() {
        return personLiable;
    }

    public void setPersonLiable(String personLiable) {
        this.personLiable = personLiable;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the nested broker-entity bean, null unless set; it is not built from the flat fields
     * of this instance.
     */
    public ApprovalPerMarketResBean getBusinessBrokerDto() {
        return businessBrokerDto;
    }

    public void setBusinessBrokerDto(ApprovalPerMarketResBean businessBrokerDto) {
        this.businessBrokerDto = businessBrokerDto;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
    }

    public String getIssuingTime() {
        return issuingTime;
    }

    public void setIssuingTime(String issuingTime) {
        this.issuingTime = issuingTime;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArtName() {
        return artName;
    }

    public void setArtName(String artName) {
        this.artName = artName;

    }

    public String getArtType() {
        return artType;
    }

    public void setArtType(String artType) {
        this.artType = artType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolCategory() {
        return schoolCategory;
    }

    public void setSchoolCategory(String schoolCategory) {
        this.schoolCategory = schoolCategory;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getJobField() {
        return jobField;
    }

    public void setJobField(String jobField) {
        this.jobField = jobField;
    }

    public String getJobLevel() {
        return jobLevel;
    }

    public void setJobLevel(String jobLevel) {
        this.jobLevel = jobLevel;
    }

    public String getActorType() {
        return actorType;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    /**
     * The returned bean is of this same class and may carry its own nested beans, so the depth of
     * the tree depends only on the data.
     */
    public ApprovalPerMarketResBean getCommonMainDTO() {
        return commonMainDTO;
    }

    public void setCommonMainDTO(ApprovalPerMarketResBean commonMainDTO) {
        this.commonMainDTO = commonMainDTO;
    }

    public ApprovalPerMarketResBean getBusinessPerformanceChangeDTO() {
        return businessPerformanceChangeDTO;
    }

    public void setBusinessPerformanceChangeDTO(ApprovalPerMarketResBean businessPerformanceChangeDTO) {
        this.businessPerformanceChangeDTO = businessPerformanceChangeDTO;
    }

    /**
     * The old and new branch beans are stored separately; nothing here compares them or works out
     * differences, so callers must compare field by field.
     */
    public ApprovalPerMarketResBean getOldBusinessPerformanceChangeDTO() {
        return oldBusinessPerformanceChangeDTO;
    }

    public void setOldBusinessPerformanceChangeDTO(ApprovalPerMarketResBean oldBusinessPerformanceChangeDTO) {
        this.oldBusinessPerformanceChangeDTO = oldBusinessPerformanceChangeDTO;
    }

    public ApprovalPerMarketResBean getNewBusinessPerformanceChangeDTO() {
        return newBusinessPerformanceChangeDTO;
    }

    public void setNewBusinessPerformanceChangeDTO(ApprovalPerMarketResBean newBusinessPerformanceChangeDTO) {
        this.newBusinessPerformanceChangeDTO = newBusinessPerformanceChangeDTO;
    }

    public ApprovalPerMarketResBean getCommonBrokerDTO() {
        return commonBrokerDTO;
    }

    public void setCommonBrokerDTO(ApprovalPerMarketResBean commonBrokerDTO) {
        this.commonBrokerDTO = commonBrokerDTO;
    }

    public ApprovalPerMarketResBean getChangeBusinessBroker() {
        return changeBusinessBroker;
    }

    public void setChangeBusinessBroker(ApprovalPerMarketResBean changeBusinessBroker) {
        this.changeBusinessBroker = changeBusinessBroker;
    }

    /**
     * Each actor accessor works on its own field; setting businessActorDto does not affect
     * commonActorDTO or changeBusinessActorDto.
     */
    public ApprovalPerMarketResBean getBusinessActorDto() {
        return businessActorDto;
    }

    public void setBusinessActorDto(ApprovalPerMarketResBean businessActorDto) {
        this.businessActorDto = businessActorDto;
    }

    public ApprovalPerMarketResBean getCommonActorDTO() {
        return commonActorDTO;
    }

    public void setCommonActorDTO(ApprovalPerMarketResBean commonActorDTO) {
        this.commonActorDTO = commonActorDTO;
    }

    public ApprovalPerMarketResBean getChangeBusinessActorDto() {
        return changeBusinessActorDto;
    }

    /**
     * Stores the given bean by reference, so later edits to that object appear through
     * getChangeBusinessActorDto.
     */
    public void setChangeBusinessActorDto(ApprovalPerMarketResBean changeBusinessActorDto) {
        this.changeBusinessActorDto = changeBusinessActorDto;
    }
}
