/*
 * Carries the logged-in account's company and the report being filled as one Serializable object.
 * The company fields (id, name, credit code, address, phone) have only getters, so code here can
 * read them but never change them. The report fields (year, table number, type, header info and
 * filled content) also have setters, so they can be changed after the object is built.
 */
package com.android.styy.directreport.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 统计直报的填报单位：登录账户的企业信息，以及当前报表的表号、类型、年度和已填报内容
 */
public class DirectCompanyBean implements Serializable {

    private String mainId;
    /** 单位名称 */
    private String compName;
    /** 统一社会信用代码 */
    private String compCredentialsCode;
    /** 注册地址 */
    private String regAddress;
    /** 联系电话 */
    private String legalMobile;
    /** 填报年度 */
    private String year;
    /** 表号 */
    private String tableName;
    /** 报表类型 */
    private DirectEnumType directEnumType;
    /** 报表中的单位基本信息 */
    private DirectInfoComBean directInfoComBean;
    /** 已填报的报表内容 */
    private Map<String, Object> detailResult;

    public String getMainId() {
        return mainId;
    }

    public String getCompName() {
        return compName;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public DirectEnumType getDirectEnumType() {
        return directEnumType;
    }

    public void setDirectEnumType(DirectEnumType directEnumType) {
        this.directEnumType = directEnumType;
    }

    public DirectInfoComBean getDirectInfoComBean() {
        return directInfoComBean;
    }

    public void setDirectInfoComBean(DirectInfoComBean directInfoComBean) {
        this.directInfoComBean = directInfoComBean;
    }

    public Map<String, Object> getDetailResult() {
        return detailResult;
    }

    /**
     * The map is stored as passed, not copied, so later changes by the caller show up here.
     * Serializing the bean also needs every value in the map to be Serializable; otherwise writing
     * it fails with NotSerializableException.
     */
    public void setDetailResult(Map<String, Object> detailResult) {
        this.detailResult = detailResult;
    }
}
