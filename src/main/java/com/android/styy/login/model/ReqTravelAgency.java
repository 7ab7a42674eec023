/*
 * Single sign-on request for the travel agency system, giving the phone and the target system.
 */
package com.android.styy.login.model;

import java.io.Serializable;

/**
 * 旅行社系统单点登录的请求参数：手机号与目标系统
 */
public class ReqTravelAgency implements Serializable {

    private String phone;
    /**
     * Name of the system to sign into, passed on as given.
     */
    private String targetsys;

    public String getPhone() {
        return phone;
    }

    public String getTargetsys() {
        return targetsys;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTargetsys(String targetsys) {
        this.targetsys = targetsys;
    }
}
