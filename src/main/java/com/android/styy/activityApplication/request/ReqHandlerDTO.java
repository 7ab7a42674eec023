/*
 * Details of the person handling an application, either the project leader or an entrusted agent,
 * as the handler code says. Identity and contact fields are plain strings. Attachments come twice,
 * as bare ids in attachIds and as full FileData items in attachDTOList, and the two lists are set
 * separately, so nothing here keeps them in step.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * 办理人（项目负责人/委托代理人）信息
 */
public class ReqHandlerDTO implements Serializable {

    /**
     * 办理人类型：1 项目负责人，2 委托代理人
     */
    private String handler;
    /**
     * Id of the entrusted-agent record; ReqBaseInfo has a field of the same name.
     */
    private String entrustId;
    /**
     * The proxy fields describe the handler; proxyCardCode goes with proxyCardType, and both are
     * strings with no format check here.
     */
    private String proxyName;
    private String proxySex;
    private String proxyCardType;
    private String proxyCardCode;
    private String contactMobile;
    private String contactTel;
    private String email;
    /**
     * Both attachment setters keep the caller's list itself, so editing that list afterwards
     * changes this object too.
     */
    private List<String> attachIds;
    private List<FileData> attachDTOList;

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(String entrustId) {
        this.entrustId = entrustId;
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

    public List<String> getAttachIds() {
        return attachIds;
    }

    public void setAttachIds(List<String> attachIds) {
        this.attachIds = attachIds;
    }

    public List<FileData> getAttachDTOList() {
        return attachDTOList;
    }

    public void setAttachDTOList(List<FileData> attachDTOList) {
        this.attachDTOList = attachDTOList;
    }
}
