/*
 * Gathers a personal account's sign-up data (phone, password, the captcha session and the two
 * codes) and flattens it to a string map with getMap().
 */
package com.android.styy.login.model;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 个人用户注册的请求参数，getMap() 转成查询参数
 */
public class ReqPersonalRegister implements Serializable {

    private String phone;
    private String password;
    /**
     * Session of the image captcha whose text goes in code; the two values belong together.
     */
    private String sessionId;
    private String code;
    private String smsCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Makes the same round trip as the other request beans: Gson JSON of this object, passed
     * through ToolUtils.jsonToMap.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqPersonalRegister.this));
    }
}
