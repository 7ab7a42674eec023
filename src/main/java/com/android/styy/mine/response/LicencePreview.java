/*
 * Plain holder for five string fields of a licence preview: card number, qualification, card type,
 * licence and social credit code. Each field has a getter and setter and starts as null.
 */
package com.android.styy.mine.response;

/***
 * 证照信息
 */
public class LicencePreview {

    private String cardNum;
    private String qualification;
    private String cardType;
    private String licence;
    private String socialCreditCode;

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    /**
     * Prints all five fields under the label "LicenceDetails"; unset fields appear as null.
     */
    @Override
    public String toString() {
        return "LicenceDetails{" +
                "cardNum='" + cardNum + '\'' +
                ", qualification='" + qualification + '\'' +
                ", cardType='" + cardType + '\'' +
                ", licence='" + licence + '\'' +
                ", socialCreditCode='" + socialCreditCode + '\'' +
                '}';
    }
}
