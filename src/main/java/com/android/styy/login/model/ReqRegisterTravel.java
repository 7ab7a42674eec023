/*
 * Request body for opening a travel agency account by phone: contact name, phone, company and
 * credit code, each set through a setter.
 */
package com.android.styy.login.model;

import java.io.Serializable;

/**
 * 旅行社账号注册（按手机号开通）的请求体
 */
public class ReqRegisterTravel implements Serializable {

    private String name;
    private String phone;
    private String company;
    private String social_credit_code;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSocial_credit_code(String social_credit_code) {
        this.social_credit_code = social_credit_code;
    }
}
