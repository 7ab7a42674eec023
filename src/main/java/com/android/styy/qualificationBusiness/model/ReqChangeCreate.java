/*
 * Holds only two string identifiers, a business id and a main id, with plain accessors; both stay
 * null until set, and nothing validates them.
 */
package com.android.styy.qualificationBusiness.model;

public class ReqChangeCreate {
    private String businessId;
    private String mainId;


    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

}
