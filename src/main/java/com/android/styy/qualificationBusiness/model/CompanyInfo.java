/*
 * Holds six String fields, compName, compCredentialsCode and four legal fields, each with a plain
 * getter and setter and no checks.
 */
package com.android.styy.qualificationBusiness.model;

import java.io.Serializable;

/**
 * 公司信息
 */

public class CompanyInfo implements Serializable{
    /**
     * There is no constructor, so Java's default one leaves all six fields null. A read before any
     * set returns null, not an empty string.
     */
    private String compName;
    private String compCredentialsCode;
    private String legalName;
    /**
     * legalCredentialsType and legalCredentialsCode are stored independently; nothing checks that
     * a code matches its type.
     */
    private String legalCredentialsType;
    private String legalCredentialsCode;
    private String legalMobile;

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompCredentialsCode() {
        return compCredentialsCode;
    }

    public void setCompCredentialsCode(String compCredentialsCode) {
        this.compCredentialsCode = compCredentialsCode;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalCredentialsType() {
        return legalCredentialsType;
    }

    public void setLegalCredentialsType(String legalCredentialsType) {
        this.legalCredentialsType = legalCredentialsType;
    }

    public String getLegalCredentialsCode() {
        return legalCredentialsCode;
    }

    public void setLegalCredentialsCode(String legalCredentialsCode) {
        this.legalCredentialsCode = legalCredentialsCode;
    }

    public String getLegalMobile() {
        return legalMobile;
    }

    public void setLegalMobile(String legalMobile) {
        this.legalMobile = legalMobile;
    }
}
