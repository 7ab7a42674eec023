/*
 * All four fields have getters and none has a setter, so their values come only from however the
 * object is built outside this class.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;

/**
 * 统计直报表头的单位基本信息：单位名称、地址、电话、邮编
 */
public class DirectInfoComBean implements Serializable {

    private String compName;
    private String address;
    private String compTel;
    private String postCode;

    public String getCompName() {
        return compName;
    }

    public String getAddress() {
        return address;
    }

    public String getCompTel() {
        return compTel;
    }

    public String getPostCode() {
        return postCode;
    }
}
