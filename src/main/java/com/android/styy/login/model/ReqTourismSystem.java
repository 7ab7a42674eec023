/*
 * Account for the tourism supervision system login: either a mobile alone, or a mobile with a
 * password.
 */
package com.android.styy.login.model;

import java.io.Serializable;

/**
 * 登录旅游监管系统时使用的账号信息：手机号与密码
 */
public class ReqTourismSystem implements Serializable {

    private String mobile;
    private String password;

    /**
     * Leaves password null.
     */
    public ReqTourismSystem(String mobile) {
        this.mobile = mobile;
    }

    public ReqTourismSystem(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
