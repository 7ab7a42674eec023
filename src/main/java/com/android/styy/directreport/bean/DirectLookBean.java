/*
 * Carries the identifiers used to look up one report: id, status, year, organization code, report
 * type and quote time, all held as strings. It implements Serializable and every field is a
 * String.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;

/**
 * 直接填报 - 查看下载 - 使用的参数
 */
public class DirectLookBean implements Serializable {

    private String id;

    /**
     * Held as a String, so comparing it with the int constants of DirectReportState, which use the
     * same codes 0 to 6, needs Integer.parseInt first.
     */
    private String shzt; //0 未提交  1 提交待审核  4 审核待提交   5 审核通过  3 审核退回待提交，2退回  6撤回

    private String year; //年份 -2018

    private String organizationCode; //编码

    private String reportType; //类型

    private String quoteTime;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShzt() {
        return shzt;
    }

    public void setShzt(String shzt) {
        this.shzt = shzt;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getQuoteTime() {
        return quoteTime;
    }

    public void setQuoteTime(String quoteTime) {
        this.quoteTime = quoteTime;
    }
}
