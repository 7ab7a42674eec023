/*
 * Read-only certificate record of a performance broker. Every field is a string, the issue date
 * and state included, and has only a getter. The class offers no way to change the values it
 * holds.
 */
package com.android.styy.service.model;

import java.io.Serializable;

/**
 * 演出经纪人员证书信息
 */
public class PerformanceBrokerBean implements Serializable {

    /** 证书编号 */
    private String qualification;
    /** 姓名 */
    private String name;
    /** 发证地区 */
    private String areaName;
    /** 所在单位 */
    private String unitName;
    /** 发证日期 */
    private String issueDate;
    /** 证书状态 */
    private String openstate;

    public String getQualification() {
        return qualification;
    }

    public String getName() {
        return name;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getOpenstate() {
        return openstate;
    }
}
