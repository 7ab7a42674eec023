/*
 * Represents one investor both as a form row and as a data record. A row built from an
 * InvestorInfoEnum keeps that enum and reports its getType() value through getItemType, while the
 * no-argument form reports 0. Several accessors do not share names with the fields they reach:
 * investorType maps to holderType, investorName to name, capital to funder, scale to rate, city to
 * region and list to records. Bean-based tools therefore see these properties under the accessor
 * names. records holds further InvestorInfo objects, and businessMainAttachDTOList carries
 * attached FileData entries.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.enumBean.InvestorInfoEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 投资者信息 实体类
 */
public class InvestorInfo implements Serializable, MultiItemEntity {
    /**
     * These codes match LegalPerson's numbering but not IndividualBroker's, where SELECT is 3 and
     * UP_LOAD is 2.
     */
    public static final int INPUT = 1; // 输入对应的view
    public static final int SELECT = 2; // 选择对应的view
    public static final int UP_LOAD = 3; // 上传对应的view

    private String investorLegalId; //投资者对应法人信息id
    private String holderType; //投资者类型
    private String cardType;  //证件类型
    private String documentNo; //身份证号码
    private String name; //投资者名称
    private String funder; //资金来源
    private String rate; //占股比例
    private String region;
    /**
     * cardCode and legalCredentialsCode are separate fields with separate accessors. Setting one
     * never changes the other.
     */
    private String cardCode; //证照号码
    private String legalCredentialsCode; //证照号码
    private String id; //投资者id
    private String changeDataType; //数据对应类型
    private String changeOperationType; //操作类型
    private String legalCredentialsType; //证照类型
    private String mainId; //投资者主表id

    private String legalName;


    /**
     * Nested investors of the same type. They are reached through getList and setList, not
     * getRecords.
     */
    private List<InvestorInfo> records;

    private List<FileData> businessMainAttachDTOList;

    /**
     * Leaves itemType 0 and investorInfoEnum null. Neither field has a setter, so an instance made
     * here keeps those values.
     */
    public InvestorInfo() {
    }

    /**
     * A null enum throws NullPointerException at the getType() call.
     */
    public InvestorInfo(InvestorInfoEnum investorInfoEnum) {
        this.investorInfoEnum = investorInfoEnum;
        this.itemType = investorInfoEnum.getType();
    }

    /**
     * Not final, yet only the enum constructor ever writes it.
     */
    private int itemType;
    private InvestorInfoEnum investorInfoEnum;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Declared among the methods. Its position has no effect because it has no inline initializer.
     */
    private String fundBz;

    public InvestorInfoEnum getInvestorInfoEnum() {
        return investorInfoEnum;
    }

    /**
     * Reads holderType, so the getter and setter pair expose that field as the property
     * investorType.
     */
    public String getInvestorType() {
        return holderType;
    }

    public void setInvestorType(String investorType) {
        this.holderType = investorType;
    }

    public String getInvestorName() {
        return name;
    }

    public void setInvestorName(String investorName) {
        this.name = investorName;
    }

    /**
     * capital maps to funder and scale maps to rate. Both are text, so a share percentage is
     * neither parsed nor range-checked here.
     */
    public String getCapital() {
        return funder;
    }

    public void setCapital(String capital) {
        this.funder = capital;
    }

    public String getScale() {
        return rate;
    }

    public void setScale(String scale) {
        this.rate = scale;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The city value is stored in and read from the field region.
     */
    public String getCity() {
        return region;
    }

    public void setCity(String city) {
        this.region = city;
    }

    public String getInvestorLegalId() {
        return investorLegalId;
    }

    public void setInvestorLegalId(String investorLegalId) {
        this.investorLegalId = investorLegalId;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public List<InvestorInfo> getList() {
        return records;
    }

    public void setList(List<InvestorInfo> records) {
        this.records = records;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Stores the list reference as given, and null is accepted.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getChangeOperationType() {
        return changeOperationType;
    }

    public void setChangeOperationType(String changeOperationType) {
        this.changeOperationType = changeOperationType;
    }

    public String getChangeDataType() {
        return changeDataType;
    }

    public void setChangeDataType(String changeDataType) {
        this.changeDataType = changeDataType;
    }

    public String getFundBz() {
        return fundBz;
    }

    public void setFundBz(String fundBz) {
        this.fundBz = fundBz;
    }
}
