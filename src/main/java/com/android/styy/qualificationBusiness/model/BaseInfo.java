/*
 * Holds the base information of a qualification application as a plain mutable bean. Every field
 * is private, has no initializer and is reached only through a getter and setter pair, so each
 * starts null and nothing is validated or converted. Besides its String fields it nests two more
 * BaseInfo records, businessActorDto and businessBrokerDto, which reuse this same set of fields
 * for a second and third person. It also holds two BusinessScope objects and two lists of FileData
 * attachments, in business and common pairs. Dates and codes are kept as raw strings, exactly as
 * supplied.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, default Java serialization writes the nested BaseInfo and BusinessScope
 * objects along with it. No serialVersionUID is declared, so the runtime computes one from the
 * class shape, and adding or removing members changes that value.
 */
public class BaseInfo implements Serializable {
    // 固定电话
    private String telephone;
    // 经营场所
    private String busiAddress;
    // 经营场所（街道）代码
    private String busiAddressCode;
    // 经营场所（详细地址）
    private String busiAddressDetail;

    // 业务主办部门
    private String bussOffice;
    // 团组名称
    private String compName;
    // 团组简介
    private String briefIntroduction;
    private String nation;//国籍

    // 邮寄地址
    private String mailingAddress;
    // 经纪人资格证书编号
    private String brokerCode;
    // 业务经办人基本情况
    private BaseInfo businessActorDto;
    /**
     * Same type as the enclosing class, so broker details are read with the ordinary BaseInfo
     * getters on this nested object. It is null until setBusinessBrokerDto is called, so check it
     * before dereferencing.
     */
    private BaseInfo businessBrokerDto;

    /**
     * actorType and actorTypeOther are declared below these accessors; Java resolves fields
     * anywhere in the class body, so member order in this class carries no meaning.
     */
    public String getActorType() {
        return actorType;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    public String getActorTypeOther() {
        return actorTypeOther;
    }

    public void setActorTypeOther(String actorTypeOther) {
        this.actorTypeOther = actorTypeOther;
    }

    private  String actorType;//人员类型
    /**
     * Stored independently of actorType; setting one never clears or changes the other.
     */
    private  String actorTypeOther;
    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this BaseInfo as well.
     */
    public BaseInfo getBusinessBrokerDto() {
        return businessBrokerDto;
    }

    public void setBusinessBrokerDto(BaseInfo businessBrokerDto) {
        this.businessBrokerDto = businessBrokerDto;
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

    public String getChargeMobile() {
        return chargeMobile;
    }

    public void setChargeMobile(String chargeMobile) {
        this.chargeMobile = chargeMobile;
    }

    public String getChargeTel() {
        return chargeTel;
    }

    public void setChargeTel(String chargeTel) {
        this.chargeTel = chargeTel;
    }

    public BaseInfo getBusinessActorDto() {
        return businessActorDto;
    }

    /**
     * Accepts any BaseInfo or null and stores the reference without copying, so the caller and
     * this object share the same nested record.
     */
    public void setBusinessActorDto(BaseInfo businessActorDto) {
        this.businessActorDto = businessActorDto;
    }

    public String getArtType() {
        return artType;
    }

    public void setArtType(String artType) {
        this.artType = artType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIndustryField() {
        return industryField;
    }

    public void setIndustryField(String industryField) {
        this.industryField = industryField;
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

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getArtName() {
        return artName;
    }

    public void setArtName(String artName) {
        this.artName = artName;
    }

    // 艺术分类
    private String artType;
    // 手机
    private String mobile;
    // 证件类型
    private String cardType;
    // 证件号码
    private String cardCode;
    // 业务负责人
    private String chargeName;
    /**
     * These four charge fields, together with chargeName and chargeGender, are stored separately
     * from one another. BusinessScope declares chargeName through chargeTel under the same names,
     * and nothing in these classes copies values between the two.
     */
    private String chargeCredentialsType;
    private String chargeCredentialsCode;
    private String chargeMobile;
    private String chargeTel;

    // 申请人姓名
    private String applyName;

    // 艺术名称
    private String artName;

    // 学历
    private String education;
    // 学校名称
    private String schoolName;
    // 就职部门
    private String workUnit;
    // 行业领域
    private String industryField;
    // 岗位领域
    private String jobField;
    // 岗位层级
    private String jobLevel;

    // 许可证期限自
    private String approvalBeginTime;

    // 许可证期限至
    private String approvalEndTime;

    // 业务经办人业务附件实体集合
    private List<FileData> businessMainAttachDTOList;

    /**
     * A second attachment list, separate from businessMainAttachDTOList. Both are null rather than
     * empty until set, so check for null before iterating either one.
     */
    private List<FileData> commonMainAttachDTOList;

    // 许可证编号
    private String approvalNum;

    // 性别
    private String gender;

    /**
     * Typed as BusinessScope, so the place, address, scope and charge details arrive as one nested
     * object. The name ends in MarkerDTO here but in MarketDTO on commonPerformerMarketDTO, which
     * matters when searching or matching by name.
     */
    private BusinessScope businessPerformerMarkerDTO;//演出剧团信息

    public BusinessScope getBusinessPerformerMarkerDTO() {
        return businessPerformerMarkerDTO;
    }

    public void setBusinessPerformerMarkerDTO(BusinessScope businessPerformerMarkerDTO) {
        this.businessPerformerMarkerDTO = businessPerformerMarkerDTO;
    }

    /**
     * Returns the list held by this bean, not a copy, so adding or removing entries through the
     * result alters this object's attachments.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list appear
     * here too.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getBussOffice() {
        return bussOffice;
    }

    public void setBussOffice(String bussOffice) {
        this.bussOffice = bussOffice;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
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

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        this.brokerCode = brokerCode;
    }

    public String getBusiAddressCode() {
        return busiAddressCode;
    }

    public void setBusiAddressCode(String busiAddressCode) {
        this.busiAddressCode = busiAddressCode;
    }

    /**
     * chargeGender and schoolCategory are declared here but accessed through getters further down;
     * like every other field, they default to null.
     */
    private String chargeGender;
    private String schoolCategory;

    public String getSchoolCategory() {
        return schoolCategory;
    }

    public void setSchoolCategory(String schoolCategory) {
        this.schoolCategory = schoolCategory;
    }

    /**
     * issuingTime is a raw string. No date parsing or format check happens, so whatever text the
     * caller sets is returned unchanged.
     */
    public String getIssuingTime() {
        return issuingTime;
    }

    public void setIssuingTime(String issuingTime) {
        this.issuingTime = issuingTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * compScope is a single String on this bean, kept apart from the busiScope strings inside the
     * two BusinessScope fields; nothing links them.
     */
    public String getCompScope() {
        return compScope;
    }

    public void setCompScope(String compScope) {
        this.compScope = compScope;
    }

    // 经营范围
    private String compScope;
    // 证书签发日期
    private String issuingTime;

    /**
     * Counterpart of businessPerformerMarkerDTO. Both may be set at the same time, and nothing
     * here keeps them consistent.
     */
    private BusinessScope commonPerformerMarketDTO;


    public BusinessScope getCommonPerformerMarketDTO() {
        return commonPerformerMarketDTO;
    }

    public void setCommonPerformerMarketDTO(BusinessScope commonPerformerMarketDTO) {
        this.commonPerformerMarketDTO = commonPerformerMarketDTO;
    }

    public List<FileData> getCommonMainAttachDTOList() {
        return commonMainAttachDTOList;
    }

    public void setCommonMainAttachDTOList(List<FileData> commonMainAttachDTOList) {
        this.commonMainAttachDTOList = commonMainAttachDTOList;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    /**
     * Begin and end are stored as separate strings, with no check that the begin value comes
     * before the end value. Comparing them requires parsing by the caller.
     */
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

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getChargeGender() {
        return chargeGender;
    }

    public void setChargeGender(String chargeGender) {
        this.chargeGender = chargeGender;
    }

    /**
     * Like the other date fields, kept as a raw string and not derived from or checked against
     * cardCode or any other field.
     */
    private String birthDate;//出生日期
    private String presentAddress;//现居住地址

    /**
     * mainId and id are separate identifiers with separate accessors; setting one leaves the other
     * unchanged.
     */
    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }


    private String mainId;

    /**
     * Declared last but, like every field, reachable from any method. No constructor is declared,
     * so Java supplies only the no-argument one, and id starts null.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
