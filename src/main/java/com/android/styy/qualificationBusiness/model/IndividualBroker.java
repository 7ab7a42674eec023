/*
 * Holds the data of one individual broker application and also serves as a row in a multi-type
 * form list. An instance built from an IndividualBrokerEnum keeps that enum, and getItemType
 * reports the code from the enum's getType(). An instance built with no arguments is a plain
 * record whose company, legal-person, proxy and contact fields are filled through setters. Every
 * scalar field is a String stored as given, with no parsing or checks. Nested DTOs, including
 * another IndividualBroker in commonMainDTO, let one object carry both old and new change data.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.qualificationBusiness.enumBean.IndividualBrokerEnum;
import com.android.styy.qualificationBusiness.response.BusinessPerformanceChangeDTO;
import com.android.styy.qualificationBusiness.response.OldBusinessPerformanceChangeDTO;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * @describe 个体经纪人业务信息申请实体类
 */
public class IndividualBroker extends BaseInfo implements Serializable, MultiItemEntity {
    /**
     * These codes apply only inside this class. Here UP_LOAD is 2 and SELECT is 3, while
     * InvestorInfo and LegalPerson use 2 for SELECT and 3 for UP_LOAD. A constant from one of
     * these classes therefore cannot stand in for another's.
     */
    public static final int INPUT = 1; // 输入对应的view
    public static final int UP_LOAD = 2; // 上传对应的view
    public static final int SELECT = 3; // 选择对应的view
    public static final int CHECKBOX = 4; // 多选对应的view
    public static final int INTRODUCTION = 5; // 介绍对应的view

    /**
     * Read through isLook() and written through setLook(). Under the JavaBeans naming rule the
     * property is therefore called look, not isLook. It starts as false.
     */
    private boolean isLook;
    private String changeId;//变更ID
    private String organizeType;//组织形式
    private String capitalType;//资金类型
    private String compCredentialsType;//公司证照类型
    private String compEmail;//公司邮件
    private String compSocialCode;//社会信用代码
    private String compCredentialsCode;//公司证照号码
    /**
     * Both validity dates are raw strings. Nothing here parses them or checks that the start comes
     * before the end.
     */
    private String credentialsValidityStart;//证照起始时间
    private String credentialsValidityEnd;//证照结束时间
    private String organizeCode;//组织机构代码
    private String districtCode;//区域行政结构
    private String economicType;//国民经济的代码
    private String economicTypeOther;
    private String regAddress;//注册所在地
    private String regAddressDetail;//注册所在地详细地址
    /**
     * The coordinates are text, so no number format or range is enforced on them.
     */
    private String regLongitude;//注册所在地详细地址经度
    private String regLatitude;//注册所在地详细地址纬度
    private String fundBz;//注册资金币种
    /**
     * The fund amount is kept as text, and its currency is held separately in fundBz. No numeric
     * conversion happens in this class.
     */
    private String regFund;
    private String incorporationDate;
    /**
     * This field is typed as String despite its is prefix, so its getter is getIsLegal. Any yes or
     * no meaning lives in the text value, and callers must compare strings and handle null.
     */
    private String isLegal;
    private String legalName;
    private String legalGender;
    private String legalCredentialsType;//法人证照类型
    private String legalCredentialsCode;
    private String legalTel;
    private String legalMobile;
    private String busiScope;//经营范围
    private String busiScopeOther;
    private String busiArea;
    private String busiRehearsalAddress;
    private String addressBelong;
    /**
     * The employee count is stored as a String, so no integer parsing or negativity check happens
     * here.
     */
    private String empNumber;
    private String compTel;
    private String compFax;
    private String postCode;
    private String handlerFlag;
    private String proxyName;
    private String proxyGender;
    private String proxyCardType;
    private String proxyCardCode;
    private String contactTel;
    private String contactMobile;
    private String personLiable;//负责人
    private String mobilePhone;//移动电话
    private String businessId;
    private String userEnterpriseId;
    private String creator;
    private String updater;
    private String dataFrom;
    private String actCode;
    private String reason;
    /**
     * businessPerformanceChangeDTO has its own type. The old and new slots both use
     * OldBusinessPerformanceChangeDTO, so the before and after snapshots share one shape and can
     * be compared field by field.
     */
    private BusinessPerformanceChangeDTO businessPerformanceChangeDTO;
    private OldBusinessPerformanceChangeDTO oldBusinessPerformanceChangeDTO;
    private OldBusinessPerformanceChangeDTO newBusinessPerformanceChangeDTO;
    /**
     * Typed as the superclass BaseInfo, so it can hold a plain BaseInfo or any subclass of it,
     * including another IndividualBroker.
     */
    private BaseInfo changeBusinessActorDto;
    /**
     * Holds a nested record of this same class. When the outer object is serialized, Java
     * serialization writes the nested one with it, and every object it references must also be
     * serializable.
     */
    private IndividualBroker commonMainDTO;
    private String logoutId;

    /**
     * Leaves individualBrokerEnum null and itemType 0, and 0 matches none of the row codes above.
     * itemType can be set later with setItemType, but the enum cannot, because it has no setter.
     */
    public IndividualBroker() {
    }

    /**
     * Passing null throws NullPointerException at the getType() call. For example, an enum
     * constant whose getType() returns 1 gives an item whose getItemType also returns 1.
     */
    public IndividualBroker(IndividualBrokerEnum individualBrokerEnum) {
        this.individualBrokerEnum = individualBrokerEnum;
        this.itemType = individualBrokerEnum.getType();
    }


    /**
     * These fields are declared after the constructors but have no inline initializers, so their
     * position has no effect on what the constructors assign.
     */
    private IndividualBrokerEnum individualBrokerEnum;
    private int itemType;

    public IndividualBrokerEnum getIndividualBrokerEnum() {
        return individualBrokerEnum;
    }

    /**
     * Required by MultiItemEntity. A multi-type adapter calls it once per item to pick that row's
     * layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Changes only itemType. The stored enum keeps its own getType(), so after this call the two
     * values can disagree.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BusinessPerformanceChangeDTO getBusinessPerformanceChangeDTO() {
        return businessPerformanceChangeDTO;
    }

    /**
     * Like every setter in this class, this stores the reference it is given, with no copy. Later
     * edits to the passed DTO therefore show through this object.
     */
    public void setBusinessPerformanceChangeDTO(BusinessPerformanceChangeDTO businessPerformanceChangeDTO) {
        this.businessPerformanceChangeDTO = businessPerformanceChangeDTO;
    }

    public OldBusinessPerformanceChangeDTO getOldBusinessPerformanceChangeDTO() {
        return oldBusinessPerformanceChangeDTO;
    }

    public void setOldBusinessPerformanceChangeDTO(OldBusinessPerformanceChangeDTO oldBusinessPerformanceChangeDTO) {
        this.oldBusinessPerformanceChangeDTO = oldBusinessPerformanceChangeDTO;
    }

    public OldBusinessPerformanceChangeDTO getNewBusinessPerformanceChangeDTO() {
        return newBusinessPerformanceChangeDTO;
    }

    /**
     * Takes the same type as the old snapshot, so both sides of a change are built from one class.
     */
    public void setNewBusinessPerformanceChangeDTO(OldBusinessPerformanceChangeDTO newBusinessPerformanceChangeDTO) {
        this.newBusinessPerformanceChangeDTO = newBusinessPerformanceChangeDTO;
    }

    public IndividualBroker getCommonMainDTO() {
        return commonMainDTO;
    }

    /**
     * Any IndividualBroker may be stored here, including one built as a list row with an enum and
     * itemType.
     */
    public void setCommonMainDTO(IndividualBroker commonMainDTO) {
        this.commonMainDTO = commonMainDTO;
    }

    public boolean isLook() {
        return isLook;
    }

    /**
     * The parameter is named look, but it writes the field isLook.
     */
    public void setLook(boolean look) {
        isLook = look;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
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

    public String getCompEmail() {
        return compEmail;
    }

    public void setCompEmail(String compEmail) {
        this.compEmail = compEmail;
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

    /**
     * regAddress and regAddressDetail are independent strings. Setting one does not fill or clear
     * the other.
     */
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

    /**
     * economicType and economicTypeOther are separate fields, and neither setter reads or changes
     * the other.
     */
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

    /**
     * The scope code and its free-text companion busiScopeOther are stored separately, with no
     * link enforced between them.
     */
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

    public String getHandlerFlag() {
        return handlerFlag;
    }

    public void setHandlerFlag(String handlerFlag) {
        this.handlerFlag = handlerFlag;
    }

    /**
     * Each proxy detail has its own plain accessor pair, and none of them checks handlerFlag
     * before storing a value.
     */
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

    /**
     * These identifiers are opaque strings. Null or empty values are stored without complaint.
     */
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

    /**
     * creator and updater are written only through their setters. Nothing in this class stamps
     * them automatically.
     */
    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    /**
     * Stored as given. No lookup or validation of the code takes place here.
     */
    public String getActCode() {
        return actCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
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
     * Returns the stored value as BaseInfo. Callers that need subclass fields must cast, and the
     * cast throws ClassCastException if a different subclass was stored.
     */
    public BaseInfo getChangeBusinessActorDto() {
        return changeBusinessActorDto;
    }

    public void setChangeBusinessActorDto(BaseInfo changeBusinessActorDto) {
        this.changeBusinessActorDto = changeBusinessActorDto;
    }

    public String getLogoutId() {
        return logoutId;
    }

    /**
     * Although the parameter is named id, it writes logoutId only. It does not change changeId or
     * businessId.
     */
    public void setLogoutId(String id) {
        this.logoutId = id;
    }

}
