/*
 * Holds the account found for a unified social credit code: the company name and the bound phone
 * number.
 */
package com.android.styy.login.model;

import java.io.Serializable;

/**
 * 按统一社会信用代码查询到的账号信息：企业名称与绑定手机号
 */
public class AccountBackBean implements Serializable {

    private String compName;
    private String phone;

    public String getCompName() {
        return compName;
    }

    public String getPhone() {
        return phone;
    }
}
