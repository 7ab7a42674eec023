/*
 * User data returned by the approver login, plus two fields the client fills itself: the phone
 * used and whether biometrics were used. The nested User carries the display name.
 */
package com.android.styy.login.response;

import java.io.Serializable;

/**
 * 审批端登录返回的用户信息
 */
public class Approval implements Serializable {

    /**
     * Identifiers from the login response; they have getters only, so only Gson fills them.
     */
    private String userId;
    private String sessionId;
    private String deviceToken;
    /**
     * 登录所用手机号（客户端填写）
     */
    private String phone;
    /**
     * Nested user record; null when the response has no user object.
     */
    private User user;
    /**
     * 是否为生物识别登录（客户端填写）
     */
    private boolean biometricLogin;

    public String getUserId() {
        return userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Phone has a setter but no getter in this class.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public User getUser() {
        return user;
    }

    public boolean isBiometricLogin() {
        return biometricLogin;
    }

    /**
     * Set by the client after the response is parsed.
     */
    public void setBiometricLogin(boolean biometricLogin) {
        this.biometricLogin = biometricLogin;
    }

    /**
     * 审批端用户
     */
    public static class User implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
