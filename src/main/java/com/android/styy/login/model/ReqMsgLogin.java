/*
 * Collects the parameters for an SMS-code login through setters, then turns them into a string map
 * for the request with getMap(). Fields never set stay null.
 */
package com.android.styy.login.model;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 短信验证码登录的请求参数，getMap() 转成查询参数
 */
public class ReqMsgLogin implements Serializable {

    private String phone;
    /**
     * 图形验证码
     */
    private String code;
    /**
     * 短信验证码
     */
    private String smsCode;
    /**
     * 图形验证码会话 id
     */
    private String sessionId;
    private String client_id;
    private String unitType;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqMsgLogin.this));
    }
}
