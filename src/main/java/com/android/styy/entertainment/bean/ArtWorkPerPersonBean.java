/*
 * Serializable record for one staff member: name, ID type and number, sex, mobile, an employee id,
 * attached files and three change-tracking fields. The list adapter reads only name, sex, cardType
 * and cardCode, and it turns the raw sex and cardType codes into text before display. Being
 * Serializable lets the record travel between screens in an Intent or Bundle. Java serialization
 * then also needs every FileData in the attachment list to be serializable.
 */
package com.android.styy.entertainment.bean;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

public class ArtWorkPerPersonBean implements Serializable {
    private String emplName;
    private String cardCode;
    private String cardType;
    private String sex;
    private String mobile;

    /**
     * Files attached to this person. Nothing initialises the list, so it stays null until it is
     * set or filled by deserialization.
     */
    private List<FileData> businessMainAttachDTOList;

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getEmplName() {
        return emplName;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Change-request markers are kept as strings. In change mode the staff presenter's delete
     * sends the same two keys, changeOperationType as 3 and changeDataType as 1, in its request
     * map instead of through this bean.
     */
    private String changeCommonId;
    private String changeDataType;
    private String changeOperationType;

    public String getChangeCommonId() {
        return changeCommonId;
    }

    public void setChangeCommonId(String changeCommonId) {
        this.changeCommonId = changeCommonId;
    }

    public String getChangeDataType() {
        return changeDataType;
    }

    public void setChangeDataType(String changeDataType) {
        this.changeDataType = changeDataType;
    }

    public String getChangeOperationType() {
        return changeOperationType;
    }

    public void setChangeOperationType(String changeOperationType) {
        this.changeOperationType = changeOperationType;
    }

    /**
     * Employee identifier, separate from cardCode, which holds the ID document number.
     */
    private String emplId;

    public String getEmplId() {
        return emplId;
    }

    public void setEmplId(String emplId) {
        this.emplId = emplId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
