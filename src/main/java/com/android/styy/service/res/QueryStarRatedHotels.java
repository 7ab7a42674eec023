/*
 * Read-only result row of the star-rated hotel query. Every field is a string with a getter only.
 */
package com.android.styy.service.res;

import java.io.Serializable;

/**
 * 星级饭店查询结果
 */
public class QueryStarRatedHotels implements Serializable {

    private String name;
    /** 编号 */
    private String code;
    private String socialCreditCode;
    /** 星级 */
    private String star;
    private String legalRepresentative;
    private String address;
    /**
     * The registration time stays a string; no date parsing happens here.
     */
    private String registrationTime;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getStar() {
        return star;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getAddress() {
        return address;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }
}
