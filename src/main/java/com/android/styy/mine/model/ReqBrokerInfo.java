/*
 * Request that extends ReqBase and carries a certificate code and an employee name, both passed to
 * the only constructor.
 */
package com.android.styy.mine.model;

import com.android.styy.activityApplication.request.ReqBase;

public class ReqBrokerInfo extends ReqBase {

    /**
     * The parameter CertCode differs in case from the field, so it is assigned to certCode without
     * this.
     */
    public ReqBrokerInfo(String CertCode, String emplName) {
        certCode = CertCode;
        this.emplName = emplName;
    }

    private String certCode;
    private String emplName;

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getEmplName() {
        return emplName;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }
}
