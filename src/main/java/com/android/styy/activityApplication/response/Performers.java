/*
 * Models performer details for an activity, and one type serves both as a page of results and as a
 * row. As a page, the list field holds nested Performers, while pages, total, pageNum and pageSize
 * describe the paging. As a row, it carries an individual's or group's identity, certificate and
 * approval fields, plus nested lists of ReqPerformers, Employee and PerformerListDTO entries and
 * attachments. getItemType derives the row layout from the joinorType text. Most accessors are
 * plain; the attachment accessors are named across fields, as noted at those methods.
 */
package com.android.styy.activityApplication.response;

import android.text.TextUtils;

import com.android.styy.activityApplication.request.ReqPerformers;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 演员细则
 */
public class Performers implements Serializable,MultiItemEntity {


    /**
     * These are the only two values getItemType can return.
     */
    public final static int TYPE_ACTOR = 1;//个体
    public final static int TYPE_GROUP = 2;//团体

    private List<ReqPerformers> showGroupJoinorList ;//合作单位数据


    private List<Employee> employeeList;//单位演员数据

    /**
     * Getters and setters for the nested lists hand over the stored reference, so a list read out
     * and then changed is changed here too. No list is created by default, so each stays null
     * until set.
     */
    public List<ReqPerformers> getShowGroupJoinorList() {
        return showGroupJoinorList;
    }

    public void setShowGroupJoinorList(List<ReqPerformers> showGroupJoinorList) {
        this.showGroupJoinorList = showGroupJoinorList;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    private String compName;
    public String getCompName() {
        return compName;
    }


    public void setCompName(String compName) {
        this.compName = compName;
    }


    /**
     * Elements are Performers themselves, so a page and its rows share one class. Each element
     * answers getItemType on its own, and an element's int paging fields stay at 0 unless
     * supplied.
     */
    private List<Performers> list ;

    public List<Performers> getList() {
        return list;
    }

    public void setList(List<Performers> list) {
        this.list = list;
    }

    /**
     * pages and total are ints, so a missing value reads as 0 rather than null, and an absent
     * count cannot be told apart from a real zero.
     */
    private int pages;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * appStatus
     */
    private int appStatus;
    /**
     * applyer
     */
    private String applyer;

    /**
     * approvalNum
     */
    private String approvalNum;
    /**
     * artName
     */
    private String artName;
    /**
     * attachIds
     */
    private List<String> attachIds;

    /**
     * This list is read and written by getAttachs and setAttachs, not by accessors named after it.
     */
    private List<FileData> businessMainAttachDTOList;//附件数据

    /**
     * Reached only through getApprovalAttach and setApprovalAttach; getAttachs does not return
     * this field.
     */
    private List<FileData> attachs;//附件数据


    /**
     * birthday
     */
    private String birthday;
    /**
     * certBegindate
     */
    private String certBegindate;
    /**
     * certCode
     */
    private String certCode;
    /**
     * certEnddate
     */
    private String certEnddate;
    /**
     * certType
     */
    private String certType;
    /**
     * changeCommonShowJoinorId
     */
    private String changeCommonShowJoinorId;
    /**
     * changeDataType
     */
    private String changeDataType;
    /**
     * changeOperationType
     */
    private String changeOperationType;
    /**
     * countryCode
     */
    private String countryCode;
    /**
     * creator
     */
    private String creator;
    /**
     * districtCode
     */
    private String districtCode;
    /**
     * emplId
     */
    private String emplId;
    /**
     * employeeIds
     */
    private String employeeIds;
    /**
     * isAdult
     */
    private String isAdult;
    /**
     * isdeleted
     */
    private String isdeleted;
    /**
     * joinorCount
     */
    private String joinorCount;
    /**
     * joinorDuty
     */
    private String joinorDuty;
    /**
     * joinorFileNumber
     */
    private int joinorFileNumber;
    /**
     * joinorId
     */
    private String joinorId;
    /**
     * joinorName
     */
    private String joinorName;
    /**
     * joinorRegion
     */
    private String joinorRegion;
    /**
     * joinorType
     */
    private String joinorType;
    /**
     * manageShowLicenseNo
     */
    private String manageShowLicenseNo;
    /**
     * pageNum
     */
    private int pageNum;
    /**
     * pageSize
     */
    private int pageSize;
    /**
     * performerList
     */
    private List<PerformerListDTO> performerList;
    /**
     * processinstId
     */
    private int processinstId;
    /**
     * sex
     */
    private String sex;
    /**
     * showActivityId
     */
    private String showActivityId;
    /**
     * translated
     */
    private String translated;
    /**
     * updater
     */
    private String updater;

    /**
     * workCertCode
     */
    private String workCertCode;
    public String getWorkCertCode() {
        return workCertCode;
    }

    public void setWorkCertCode(String workCertCode) {
        this.workCertCode = workCertCode;
    }

    /**
     * Writes the attachs field. Read it back with getApprovalAttach, since getAttachs reads a
     * different list.
     */
    public void setApprovalAttach(List<FileData> data) {
        this.attachs = data;
    }

    public List<FileData> getApprovalAttach() {
        return attachs;
    }

    /**
     * appStatus is an int here, so it is 0 when not supplied, while PerformancesRes and
     * ShowRecordDTO keep status as text.
     */
    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getApplyer() {
        return applyer;
    }

    public void setApplyer(String applyer) {
        this.applyer = applyer;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getArtName() {
        return artName;
    }

    public void setArtName(String artName) {
        this.artName = artName;
    }

    public List<String> getAttachIds() {
        return attachIds;
    }

    /**
     * attachIds is a list of id strings kept apart from the two FileData lists; setting either
     * FileData list does not update it.
     */
    public void setAttachIds(List<String> attachIds) {
        this.attachIds = attachIds;
    }

    /**
     * Returns businessMainAttachDTOList, not the attachs field, so a list set through
     * setApprovalAttach is not visible here.
     */
    public List<FileData> getAttachs() {
        return businessMainAttachDTOList;
    }

    /**
     * Stores into businessMainAttachDTOList, so getAttachs returns this list and getApprovalAttach
     * is unaffected.
     */
    public void setAttachs(List<FileData> attachs) {
        this.businessMainAttachDTOList = attachs;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCertBegindate() {
        return certBegindate;
    }

    public void setCertBegindate(String certBegindate) {
        this.certBegindate = certBegindate;
    }

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getCertEnddate() {
        return certEnddate;
    }

    public void setCertEnddate(String certEnddate) {
        this.certEnddate = certEnddate;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getChangeCommonShowJoinorId() {
        return changeCommonShowJoinorId;
    }

    public void setChangeCommonShowJoinorId(String changeCommonShowJoinorId) {
        this.changeCommonShowJoinorId = changeCommonShowJoinorId;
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getEmplId() {
        return emplId;
    }

    public void setEmplId(String emplId) {
        this.emplId = emplId;
    }

    /**
     * employeeIds is a single String, while attachIds is a List<String>; no splitting or joining
     * happens here.
     */
    public String getEmployeeIds() {
        return employeeIds;
    }

    public void setEmployeeIds(String employeeIds) {
        this.employeeIds = employeeIds;
    }

    public String getIsAdult() {
        // isAdult is a String, not a boolean, so any text is accepted and nothing checks it here.
        return isAdult;
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    public String getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
    }


    public String getJoinorCount() {
        return joinorCount;
    }

    public void setJoinorCount(String joinorCount) {
        this.joinorCount = joinorCount;
    }

    public String getJoinorDuty() {
        return joinorDuty;
    }

    public void setJoinorDuty(String joinorDuty) {
        this.joinorDuty = joinorDuty;
    }

    /**
     * joinorFileNumber is an int, while joinorCount above is kept as text; both are stored without
     * checks.
     */
    public int getJoinorFileNumber() {
        return joinorFileNumber;
    }

    public void setJoinorFileNumber(int joinorFileNumber) {
        this.joinorFileNumber = joinorFileNumber;
    }

    public String getJoinorId() {
        return joinorId;
    }

    public void setJoinorId(String joinorId) {
        this.joinorId = joinorId;
    }

    public String getJoinorName() {
        return joinorName;
    }

    public void setJoinorName(String joinorName) {
        this.joinorName = joinorName;
    }

    public String getJoinorRegion() {
        return joinorRegion;
    }

    public void setJoinorRegion(String joinorRegion) {
        this.joinorRegion = joinorRegion;
    }

    public String getJoinorType() {
        return joinorType;
    }

    public void setJoinorType(String joinorType) {
        this.joinorType = joinorType;
    }

    public String getManageShowLicenseNo() {
        return manageShowLicenseNo;
    }

    public void setManageShowLicenseNo(String manageShowLicenseNo) {
        this.manageShowLicenseNo = manageShowLicenseNo;
    }

    /**
     * Paging values are only stored. This class does not compute pages from total and pageSize;
     * each value is whatever was set.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<PerformerListDTO> getPerformerList() {
        return performerList;
    }

    public void setPerformerList(List<PerformerListDTO> performerList) {
        this.performerList = performerList;
    }

    /**
     * processinstId is an int here, but the field of the same name in PerformancesRes and
     * ShowRecordDTO is a String, so values must be converted when copied between them.
     */
    public int getProcessinstId() {
        return processinstId;
    }

    public void setProcessinstId(int processinstId) {
        this.processinstId = processinstId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getTranslated() {
        return translated;
    }

    public void setTranslated(String translated) {
        this.translated = translated;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    /**
     * Chooses the row layout from joinorType. Null or empty text gives TYPE_ACTOR, text containing
     * the substring "个体" anywhere also gives TYPE_ACTOR, and any other text gives TYPE_GROUP. For
     * example, an empty string returns 1, while a value without that substring returns 2.
     */
    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and zero length, so this check also keeps the
        // contains call below from running on null.
        if(TextUtils.isEmpty(joinorType))
            return TYPE_ACTOR;
        // This is a substring match, not equality, so longer text that includes the marker still
        // counts as an individual.
        if(joinorType.contains("个体"))
            return TYPE_ACTOR;
        return TYPE_GROUP;
    }


    /**
     * One named performer within performerList. It is Serializable, so a serialized Performers can
     * carry its list of these. Every field is a String, including dates and the adult flag, and
     * the accessors just store and return them.
     */
    public static class PerformerListDTO implements Serializable {
        /**
         * artName
         */
        private String artName;
        /**
         * cardCode
         */
        private String cardCode;
        /**
         * cardType
         */
        private String cardType;
        /**
         * changeCommonId
         */
        private String changeCommonId;
        /**
         * changeDataType
         */
        private String changeDataType;
        /**
         * changeOperationType
         */
        private String changeOperationType;
        /**
         * creatime
         */
        private String creatime;
        /**
         * creator
         */
        private String creator;
        /**
         * gender
         */
        private String gender;
        /**
         * id
         */
        private String id;
        /**
         * isAdult
         */
        private String isAdult;
        /**
         * mainId
         */
        private String mainId;
        /**
         * name
         */
        private String name;
        /**
         * subject
         */
        private String subject;
        /**
         * updater
         */
        private String updater;
        /**
         * updatime
         */
        private String updatime;

        public String getArtName() {
            return artName;
        }

        public void setArtName(String artName) {
            this.artName = artName;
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

        public String getCreatime() {
            return creatime;
        }

        public void setCreatime(String creatime) {
            this.creatime = creatime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        /**
         * The performer's sex is stored as gender here, while the outer class uses sex. They are
         * separate fields with no mapping between them.
         */
        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsAdult() {
            return isAdult;
        }

        public void setIsAdult(String isAdult) {
            this.isAdult = isAdult;
        }

        /**
         * mainId is only a string. As a static nested class, a PerformerListDTO has no link to any
         * outer Performers instance.
         */
        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        public String getUpdatime() {
            return updatime;
        }

        public void setUpdatime(String updatime) {
            this.updatime = updatime;
        }
    }
}
