/*
 * Login user profile that extends UserBaseInfo with the user's id, organisation, post and
 * government unit name, plus company and legal-representative details. Every field is a plain
 * String with a matching getter and setter. No field is checked or converted, so a null passed in
 * is returned as null.
 */
package com.android.styy.login.response;

/**
 * Description: 用户信息
 */
public class UserInfo extends UserBaseInfo {

    private String user_id;// 用户ID
    private String department;// 机构
    private String position;// 职务
    private String govName; // 政府单位名称

    private String compCredentialsCode; //	企业信用代码
    private String compName; //	企业名称
    /**
     * Credential number of the legal representative. It is paired with legalCredentialsType on the
     * next line, and both are stored exactly as given.
     */
    private String legalCredentialsCode;
    private String legalCredentialsType;
    private String legalMobile; //	法人手机号
    private String legalName; //	法人姓名


    /**
     * The user_id accessors keep the underscore in their names, unlike the camel-case accessors
     * below, so callers must use getUser_id/setUser_id.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getGovName() {
        return govName;
    }

    public void setGovName(String govName) {
        this.govName = govName;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getLegalCredentialsCode() {
        return legalCredentialsCode;
    }

    public void setLegalCredentialsCode(String legalCredentialsCode) {
        this.legalCredentialsCode = legalCredentialsCode;
    }

    public String getLegalCredentialsType() {
        return legalCredentialsType;
    }

    public void setLegalCredentialsType(String legalCredentialsType) {
        this.legalCredentialsType = legalCredentialsType;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }
}
