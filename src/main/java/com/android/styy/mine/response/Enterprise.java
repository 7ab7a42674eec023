/*
 * One enterprise staff row (project leader, entrusted agent or broker) and, as a reply, the page
 * that holds such rows in list (staff pages) or data (broker pool). The item type picks the row
 * layout of EnterpriseAdapter: 1 broker, 2 project leader, 3 entrusted agent.
 */
package com.android.styy.mine.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * getItemType is the MultiItemEntity hook. It returns whatever value was passed to the constructor
 * or to setItemType, with no check against the known types.
 */
public class Enterprise implements Serializable, MultiItemEntity {

    private String id;
    /**
     * Set through setHandler but never read back within this class.
     */
    private String handler;//人员类别
    private String proxyName;//姓名
    private String proxySex;//性别
    private String proxyCardType;//证件类型
    private String proxyCardCode;//证件号码
    private String contactMobile;//移动电话
    private String contactTel;//固定电话
    private String email;//邮箱
    /**
     * The four broker fields have getters but no setters here, so code in this class never assigns
     * them.
     */
    private String name;//经纪人姓名
    private String gender;//经纪人性别
    private String cardCode;//经纪人证件号
    private String certCode;//经纪人证书号
    /**
     * Both nested lists hold rows of this same class. Nothing here initialises either list, so
     * each stays null unless it is set from outside.
     */
    private List<Enterprise> list;
    private List<Enterprise> data;
    private int itemType;

    /**
     * The only constructor, so every instance built in code starts with an item type, while all
     * staff fields start null.
     */
    public Enterprise(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHandler(String handler) {
        this.handler = handler;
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

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getCardCode() {
        return cardCode;
    }

    public String getCertCode() {
        return certCode;
    }

    public List<Enterprise> getList() {
        return list;
    }

    public List<Enterprise> getData() {
        return data;
    }

    /**
     * Lets a row be re-tagged after construction, for example setItemType(3) to show it with the
     * entrusted agent layout.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
