/*
 * Request for sending an SMS code: the image captcha text, its session id and the target mobile.
 * getMap() flattens it to a map.
 */
package com.android.styy.login.model;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 获取短信验证码的请求参数：图形验证码、会话 id 与手机号
 */
public class ReqSmsCode implements Serializable {

    private String code;
    private String sessionId;
    private String mobile;

    public void setCode(String code) {
        this.code = code;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns ToolUtils.jsonToMap applied to the Gson JSON of this object.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqSmsCode.this));
    }
}
