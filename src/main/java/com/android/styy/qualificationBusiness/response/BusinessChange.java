/*
 * Holds the data of one change request as a serializable bean. It carries the IDs of the business,
 * the change request and its main record. It also carries before-change and after-change versions
 * of the commitment and deposit details, the performance details in three forms, attachments,
 * agent details and contact details. Each field is read and written only through its own getter
 * and setter, with no checks, so a value stays null (or false for isLook) until its setter runs.
 */
package com.android.styy.qualificationBusiness.response;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.model.BaseInfo;
import com.android.styy.qualificationBusiness.model.IndividualBroker;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if every non-null field value's class is also serializable.
 * Otherwise, writing an instance throws NotSerializableException, so BaseInfo, IndividualBroker,
 * FileData and both performance DTO types must support it.
 */
public class BusinessChange implements Serializable {
    /**
     * Paired with changeBusinessActorDto, which holds the after-change version in the same
     * BaseInfo type.
     */
    private BaseInfo businessActorDto;//变更之前的诚信承诺
    /**
     * Paired with changeBusinessBroker, which holds the after-change deposit in the same BaseInfo
     * type.
     */
    private BaseInfo businessBrokerDto;//变更之前诚信承诺的保证金
    private  IndividualBroker commonMainDTO;//通用信息
    /**
     * Its accessors are isLook() and setLook(), so by JavaBeans rules the property name is look
     * while the field is named isLook. Code that maps by field name and code that maps by accessor
     * therefore see different keys.
     */
    private boolean isLook;//是否是跳转过来的变更页面

    private String businessId;//企业id
    private String changeId;//变更申请id
    private String mainId;//businessMainId
    /**
     * Uses a different type from the two snapshot fields below, so its value cannot be assigned to
     * either of them.
     */
    private BusinessPerformanceChangeDTO businessPerformanceChangeDTO;//最新的变更信息
    private  OldBusinessPerformanceChangeDTO oldBusinessPerformanceChangeDTO;//原来/变更前的信息
    /**
     * Shares the OldBusinessPerformanceChangeDTO type with the before-change field, so both
     * snapshots have the same shape and can be read the same way.
     */
    private  OldBusinessPerformanceChangeDTO newBusinessPerformanceChangeDTO;//变更后的的信息

    /**
     * Stays null until setBusinessMainAttachDTOList runs, so readers must allow for null as well
     * as an empty list.
     */
    private List<FileData> businessMainAttachDTOList;//附件
    private String handlerFlag;//审批拒绝标识
    private String proxyName;//代理人姓名
    private String proxyGender;//代理人性别
    private String proxyCardType;//代理人证件类型
    private String proxyCardCode;//代理人证件号码
    private String contactTel;//联系人电话
    private String contactMobile;//联系人手机号码

    private BaseInfo commonActorDTO;//经办人

    private BaseInfo changeBusinessActorDto;//诚信承诺(变更后)
    private BaseInfo changeBusinessBroker;//变更后诚信承诺的保证金

    /**
     * Typed the same as commonActorDTO but stored and accessed separately.
     */
    private BaseInfo commonBrokerDTO;

    public BaseInfo getBusinessActorDto() {
        return businessActorDto;
    }

    public void setBusinessActorDto(BaseInfo businessActorDto) {
        this.businessActorDto = businessActorDto;
    }

    public BaseInfo getBusinessBrokerDto() {
        return businessBrokerDto;
    }

    public void setBusinessBrokerDto(BaseInfo businessBrokerDto) {
        this.businessBrokerDto = businessBrokerDto;
    }

    public IndividualBroker getCommonMainDTO() {
        return commonMainDTO;
    }

    public void setCommonMainDTO(IndividualBroker commonMainDTO) {
        this.commonMainDTO = commonMainDTO;
    }

    /**
     * Returns false on a new instance, since the field is a primitive with no initializer.
     */
    public boolean isLook() {
        return isLook;
    }

    public void setLook(boolean look) {
        isLook = look;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public BusinessPerformanceChangeDTO getBusinessPerformanceChangeDTO() {
        return businessPerformanceChangeDTO;
    }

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

    public void setNewBusinessPerformanceChangeDTO(OldBusinessPerformanceChangeDTO newBusinessPerformanceChangeDTO) {
        this.newBusinessPerformanceChangeDTO = newBusinessPerformanceChangeDTO;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        // Returns the stored list itself, not a copy, so a caller that changes it changes this
        // object's attachments.
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        // Keeps the caller's list by reference, so later changes to that list show up here.
        this.businessMainAttachDTOList = businessMainAttachDTOList;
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
        // Accepts any string, including null or empty, because no setter in this class checks
        // format or length.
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

    public BaseInfo getCommonActorDTO() {
        return commonActorDTO;
    }

    public void setCommonActorDTO(BaseInfo commonActorDTO) {
        this.commonActorDTO = commonActorDTO;
    }

    public BaseInfo getChangeBusinessActorDto() {
        return changeBusinessActorDto;
    }

    public void setChangeBusinessActorDto(BaseInfo changeBusinessActorDto) {
        this.changeBusinessActorDto = changeBusinessActorDto;
    }

    public BaseInfo getChangeBusinessBroker() {
        return changeBusinessBroker;
    }

    public void setChangeBusinessBroker(BaseInfo changeBusinessBroker) {
        this.changeBusinessBroker = changeBusinessBroker;
    }

    public BaseInfo getCommonBrokerDTO() {
        return commonBrokerDTO;
    }

    public void setCommonBrokerDTO(BaseInfo commonBrokerDTO) {
        // Like every setter here, it simply replaces the previous value, and passing null clears
        // it.
        this.commonBrokerDTO = commonBrokerDTO;
    }
}
