/*
 * Holds agent request data on top of ReqBase: identity and certificate fields, change markers, a
 * Filters object, attachments and a records list of nested ReqBookingAgent objects. Each field has
 * one plain getter and setter. The class relies on the implicit no-argument constructor, so every
 * field it declares starts as null until set.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.request.ReqBase;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.work.request.Filters;

import java.util.List;

public class ReqBookingAgent extends ReqBase {

    /**
     * Both certificate dates stay as strings. Nothing here parses them or checks their order.
     */
    private String certBegindate;
    private String certEnddate;
    /**
     * The three change fields are independent strings. Nothing in this class ties them together or
     * checks their values.
     */
    private String changeCommonId;
    private String changeDataType;
    private String changeOperationType;
    private String brokerID;
    private String cardCode;
    private String certCode;
    private String company;
    private String duty;
    /**
     * emplName and name are separate fields, as are gender and sex. Each getter reads only its own
     * field, so a value set through one is never seen through the other.
     */
    private String emplName;
    private String gender;
    private String mainId;
    private String representive;
    private String sex;
    private String name;
    private String id;
    /**
     * Held by reference. setFilters stores the instance passed in, so later changes to that
     * Filters show through this request.
     */
    private Filters filters;
    private List<FileData> businessMainAttachDTOList;
    /**
     * A list of this same type, so one object can carry a batch of agents. getRecords returns null
     * until a list is set.
     */
    private List<ReqBookingAgent> records;

    public List<ReqBookingAgent> getRecords() {
        return records;
    }

    public void setRecords(List<ReqBookingAgent> records) {
        this.records = records;
    }

    public String getCertBegindate() {
        return certBegindate;
    }

    public void setCertBegindate(String certBegindate) {
        this.certBegindate = certBegindate;
    }

    public String getCertEnddate() {
        return certEnddate;
    }

    public void setCertEnddate(String certEnddate) {
        this.certEnddate = certEnddate;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public String getBrokerID() {
        return brokerID;
    }

    /**
     * The field and both accessors use the capitalised ID, so the bean property name is brokerID.
     */
    public void setBrokerID(String brokerID) {
        this.brokerID = brokerID;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getEmplName() {
        return emplName;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }


    /**
     * The field and both accessors share this spelling, so the property name keeps it.
     */
    public String getRepresentive() {
        return representive;
    }

    public void setRepresentive(String representive) {
        this.representive = representive;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
