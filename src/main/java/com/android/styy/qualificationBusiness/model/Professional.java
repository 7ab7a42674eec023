package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.enumBean.ProfessionalEnum;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 专业演员 实体类: a professional performer as the server sends and takes it, the page of
 * performers a list call returns (records), and, built from a ProfessionalEnum, one row of the
 * edit form. Row subclasses (booking agent, handler, individual actor) keep their own descriptor.
 */
public class Professional implements Serializable, MultiItemEntity {
    private String id;
    private String mainId;
    private String changeOperationType; //变更操作类型 1新增 2修改 3删除
    private String name; //姓名
    private String sex; //性别 1男 2女
    private String cardType; //证件类型
    private String licenseNo; //证件号码
    private String job; //工种
    private String stageName; //艺名
    private String birth; //出生日期
    private String handleFlag; //办理人类型
    private String phone; //移动电话
    private String tell; //固定电话
    private List<FileData> businessMainAttachDTOList; //附件
    private List<Professional> records;

    /**
     * Row-only state; transient so that it stays out of the JSON body and does not clash with the
     * same-named fields of the row subclasses.
     */
    private transient int itemType;
    private transient ProfessionalEnum professionalEnum;

    public Professional() {
    }

    public Professional(ProfessionalEnum professionalEnum) {
        this.professionalEnum = professionalEnum;
        this.itemType = professionalEnum.getType();
    }

    public ProfessionalEnum getProfessionalEnum() {
        return professionalEnum;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public List<Professional> getRecords() {
        return records;
    }

    public String getHandleFlag() {
        return handleFlag;
    }

    public void setHandleFlag(String handleFlag) {
        this.handleFlag = handleFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }
}
