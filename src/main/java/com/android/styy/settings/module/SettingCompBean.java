/*
 * Holds a company's profile as plain string fields, each with a bare getter and setter. Nothing is
 * checked or defaulted, so any field stays null until something sets it. AccountSettingsPresenter
 * hands an instance of this type to the view after fetching enterprise info. Implementing
 * Serializable lets the whole object be put into an Intent or Bundle as one value, but only while
 * every field stays serializable, which holds for Strings. The legal-person fields, the company
 * credential code and the login name are all independent, and no setter keeps them consistent with
 * each other.
 */
package com.android.styy.settings.module;

import java.io.Serializable;

/**
 * 类描述：公司信息
 *
 */
public class SettingCompBean implements Serializable {
    //企业id
    private String id;
    //公司名
    private String compName;
    //公司统一信用代码
    private String compCredentialsCode;
    //法人姓名
    private String legalName;
    //证件类型
    private String legalCredentialsType;
    //证件号码
    private String legalCredentialsCode;
    //法人身份证电话
    private String legalMobile;
    //登录名
    private String loginName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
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

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
