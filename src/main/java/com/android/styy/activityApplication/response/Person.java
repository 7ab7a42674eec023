/*
 * Holds one person tied to an application, such as the handler, proxy or project lead, together
 * with contact details and attachments. Because it extends ResBase<Person>, the same type parses
 * both a page of people (through getList) and each row of that page. Implementing IPickerViewData
 * lets a picker list these rows directly, and the picker labels each row by the proxy's name.
 */
package com.android.styy.activityApplication.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 经办人/代理人/项目负责人信息（企业人员分页结果的列表项也是 Person）
 */
public class Person extends ResBase<Person> implements Serializable, IPickerViewData {

    private String id;
    private String mainId;
    private String businessId;
    private String changeId;
    private String handlerFlag;
    private String proxyName;
    private String proxySex;
    private String proxyCardType;
    private String proxyCardCode;
    private String contactMobile;
    private String contactTel;
    private String email;
    /**
     * Attachments of this person as FileData items; the field stays null when the reply carries
     * none.
     */
    private List<FileData> businessMainAttachDTOList;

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

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    /**
     * The picker uses this text as the row label, so a null proxyName leaves the row with no
     * label.
     */
    @Override
    public String getPickerViewText() {
        return proxyName;
    }
}
