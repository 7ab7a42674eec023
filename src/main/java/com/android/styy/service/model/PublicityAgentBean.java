/*
 * One publicity entry for a broker certificate: number, name and publicity date, all strings with
 * getters only.
 */
package com.android.styy.service.model;

import java.io.Serializable;

/**
 * 演出经纪人公示（注销、遗失证书）条目
 */
public class PublicityAgentBean implements Serializable {

    /** 证书编号 */
    private String qualification;
    /** 姓名 */
    private String name;
    /** 公示日期 */
    private String publicDate;

    public String getQualification() {
        return qualification;
    }

    public String getName() {
        return name;
    }

    public String getPublicDate() {
        return publicDate;
    }
}
