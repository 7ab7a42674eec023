/*
 * Holds eight String fields for one entry, each set and read as given with no checks, so unset
 * fields read null. Names use underscores and the accessors keep them, as in
 * getSocial_credit_code.
 */
package com.android.styy.service.res;

import java.io.Serializable;

public class QueryTravelAgency implements Serializable {

    private String id;
    private String name;
    /**
     * licence and social_credit_code are independent, and neither is derived from the other.
     */
    private String licence;
    private String social_credit_code;
    private String address;
    private String corporation_name;
    /**
     * approved_date is raw text, with no date parsing or format check here.
     */
    private String approved_date;
    /**
     * shareholder_info is a single string, so any structure in it must be encoded into the text
     * and decoded from it by the caller.
     */
    private String shareholder_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getSocial_credit_code() {
        return social_credit_code;
    }

    public void setSocial_credit_code(String social_credit_code) {
        this.social_credit_code = social_credit_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCorporation_name() {
        return corporation_name;
    }

    public void setCorporation_name(String corporation_name) {
        this.corporation_name = corporation_name;
    }

    public String getApproved_date() {
        return approved_date;
    }

    public void setApproved_date(String approved_date) {
        this.approved_date = approved_date;
    }

    public String getShareholder_info() {
        return shareholder_info;
    }

    public void setShareholder_info(String shareholder_info) {
        this.shareholder_info = shareholder_info;
    }
}
