/*
 * Holds a charge person's name, credential type and number, mobile and telephone as Strings with
 * plain accessors and no validation. ApprovalPerMarketResBean nests it as a field and also keeps
 * the same five values in separate flat fields.
 */
package com.android.styy.approvalDetail.model;

import java.io.Serializable;

/**
 * Serializable so it can be written out inside a serialized ApprovalPerMarketResBean, which holds
 * one in a field.
 */
public class ChargePersonBean implements Serializable {

    private String chargeName;
    private String chargeCredentialsType;
    private String chargeCredentialsCode;
    private String chargeMobile;
    private String chargeTel;

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeCredentialsType() {
        return chargeCredentialsType;
    }

    public void setChargeCredentialsType(String chargeCredentialsType) {
        this.chargeCredentialsType = chargeCredentialsType;
    }

    public String getChargeCredentialsCode() {
        return chargeCredentialsCode;
    }

    public void setChargeCredentialsCode(String chargeCredentialsCode) {
        this.chargeCredentialsCode = chargeCredentialsCode;
    }

    public String getChargeMobile() {
        return chargeMobile;
    }

    public void setChargeMobile(String chargeMobile) {
        this.chargeMobile = chargeMobile;
    }

    public String getChargeTel() {
        return chargeTel;
    }

    public void setChargeTel(String chargeTel) {
        this.chargeTel = chargeTel;
    }
}
