/*
 * No field has a setter. The year is an int, while the begin and end times stay strings exactly as
 * received, with no date parsing here.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;

/**
 * 统计直报的填报时间：填报年度、起止日期、是否在填报期内及咨询电话
 */
public class DirectYearBean implements Serializable {

    private int year;
    private String beginTime;
    private String endTime;
    private String phone;
    /** 是否在填报期内 */
    private boolean isFilling;

    public int getYear() {
        return year;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isFilling() {
        return isFilling;
    }
}
