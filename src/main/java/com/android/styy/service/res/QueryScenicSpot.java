/*
 * Read-only result row of the A-level scenic spot query: name, credit code, level and managing
 * unit, all strings.
 */
package com.android.styy.service.res;

import java.io.Serializable;

/**
 * A级景区查询结果
 */
public class QueryScenicSpot implements Serializable {

    private String name;
    private String socialCreditCode;
    /** 等级 */
    private String level;
    /** 管理单位 */
    private String manager;

    public String getName() {
        return name;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getLevel() {
        return level;
    }

    public String getManager() {
        return manager;
    }
}
