/*
 * Result of the travel agency single sign-on: an error code with messages, or a URL to open.
 */
package com.android.styy.login.response;

import java.io.Serializable;

/**
 * 旅行社系统单点登录结果：跳转地址与错误信息
 */
public class TravelAgency implements Serializable {

    /**
     * 0 成功，12301114 账号不存在
     */
    private int error_code;
    /**
     * error_msg and error_message are separate keys; each is filled only if the response carries
     * it.
     */
    private String error_msg;
    private String error_message;
    private String goto_url;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getError_message() {
        return error_message;
    }

    public String getGoto_url() {
        return goto_url;
    }
}
