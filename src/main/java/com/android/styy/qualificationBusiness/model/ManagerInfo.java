/*
 * The class is used two ways. As a server record, the plain fields hold one member and records
 * holds a page of members. As a form row, it is built from a ManagerInfoEnum, and only itemType
 * and managerInfoEnum are set. The BRVAH adapter picks the row layout from getItemType. A row's
 * displayed values therefore live on the shared enum constant, not in this object's fields.
 * Outgoing records get mainId and changeOperationType through setters that have no getters.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.enumBean.ManagerInfoEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 管理层人员 实体类: a management-layer member as the server sends and takes it, the page
 * of members a list call returns (records), and, built from a ManagerInfoEnum, one row of the edit
 * form.
 */
public class ManagerInfo implements Serializable, MultiItemEntity {
    private String id;
    private String mainId;
    private String changeOperationType; //变更操作类型 1新增 2修改 3删除
    private String name; //姓名
    private String gender; //性别 1男 2女
    private String cardType; //证件类型
    private String cardCode; //证件号码
    private String representive; //类别
    private String duty; //职务
    private List<FileData> businessMainAttachDTOList; //附件
    /**
     * Holds the members of a list response. It stays null on any object built by these
     * constructors.
     */
    private List<ManagerInfo> records;

    /**
     * Zero for an object from the no-arg constructor; otherwise the enum's row type.
     */
    private int itemType;
    /**
     * Not marked transient, so it takes part in serialization whenever it is set.
     */
    private ManagerInfoEnum managerInfoEnum;

    public ManagerInfo() {
    }

    public ManagerInfo(ManagerInfoEnum managerInfoEnum) {
        this.managerInfoEnum = managerInfoEnum;
        // The type is copied once, so itemType follows the enum's fixed type. A null enum throws
        // here.
        this.itemType = managerInfoEnum.getType();
    }

    public ManagerInfoEnum getManagerInfoEnum() {
        return managerInfoEnum;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setChangeOperationType(String changeOperationType) {
        this.changeOperationType = changeOperationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getRepresentive() {
        return representive;
    }

    public void setRepresentive(String representive) {
        this.representive = representive;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public List<ManagerInfo> getRecords() {
        return records;
    }

}
