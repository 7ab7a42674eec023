/*
 * Login response that covers both outcomes: tokens, user type and identity on success, and error
 * fields on failure. Fields the response lacks stay null, or 0 for the ints.
 */
package com.android.styy.login.response;

import java.io.Serializable;

/**
 * 登录接口返回的令牌与用户基本信息，以及失败时的错误信息
 */
public class UserBaseInfo implements Serializable {

    /**
     * 200 成功，401 需重新登录，20000 用户不存在
     */
    private int code;
    /**
     * Several error text fields sit side by side; each is filled only when the response has that
     * key.
     */
    private String error;
    private String error_description;
    private String text;
    private String message;
    private String access_token;
    private String refresh_token;
    private String token_type;
    /**
     * 用户类型：1 审批人员，2/4/5 单位用户，6 无资质账号
     */
    private int type;
    /**
     * id, userId, user_name and user_account are separate keys; none is derived from another here.
     */
    private String id;
    private String userId;
    private String user_name;
    private String user_account;
    private String phoneNum;
    private String deviceToken;

    /**
     * 0 when the response has no code, since the primitive keeps its default.
     */
    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getText() {
        return text;
    }

    public String getMessage() {
        return message;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_account() {
        return user_account;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
