/*
 * Carries a unit account's registration form and converts it to a string map for the request with
 * getMap(). The form covers company, contact, legal representative and verification data.
 * BusinessRegisterActivity sets every field once all its checks pass, with unitType fixed to "2".
 */
package com.android.styy.login.model;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 单位用户注册的请求参数，getMap() 转成查询参数
 */
public class ReqRegister implements Serializable {

    private String compName;
    private String userName;
    private String phone;
    /**
     * Unified social credit code; the merchant form accepts only 13, 15 or 18 characters here.
     */
    private String compCredentialsCode;
    private String code;
    private String smsCode;
    private String password;
    /**
     * Session id of the image captcha whose text is in code; both must come from the same captcha.
     */
    private String sessionId;
    private String unitType;
    private String legalName;
    /**
     * BusinessRegisterActivity stores the picked item's id here, not the label shown to the user.
     */
    private String legalCredentialsType;
    private String legalCredentialsCode;
    private String legalMobile;

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalCredentialsType(String legalCredentialsType) {
        this.legalCredentialsType = legalCredentialsType;
    }

    public void setLegalCredentialsCode(String legalCredentialsCode) {
        this.legalCredentialsCode = legalCredentialsCode;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    /**
     * Gson serialises this object and ToolUtils.jsonToMap turns that JSON into the returned map.
     * The keys follow the field names.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqRegister.this));
    }
}
