/*
 * Holds the data of a request as one mutable, serializable object. It carries approval begin and
 * end times, an address split into two strings, a continueId and a FileData attachment list. It
 * also has the same identity, contact, agent, reason and audit strings as ReqCancellation, except
 * logoutId. Each getter and setter reads or writes one field with no checks or conversion, so all
 * values start as null. Several accessors appear before the fields they use, which Java permits.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the one Java derives from the members changes whenever a
 * field is added, removed or retyped, and older serialized forms then fail to read back.
 */
public class ReqContinue implements Serializable {

    /**
     * : 开始时间
     */
    private String approvalBeginTime;
    /**
     * : 结束时间
     */
    private String approvalEndTime;


    /**
     * Begin and end times are separate strings; nothing parses them or checks that the begin time
     * comes before the end time.
     */
    public String getApprovalBeginTime() {
        return approvalBeginTime;
    }

    public void setApprovalBeginTime(String approvalBeginTime) {
        this.approvalBeginTime = approvalBeginTime;
    }

    public String getApprovalEndTime() {
        return approvalEndTime;
    }

    public void setApprovalEndTime(String approvalEndTime) {
        this.approvalEndTime = approvalEndTime;
    }

    /**
     * regAddress and regAddressDetail have the same description in their field comments but are
     * stored independently, so setting one never fills or clears the other.
     */
    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getRegAddressDetail() {
        return regAddressDetail;
    }

    public void setRegAddressDetail(String regAddressDetail) {
        this.regAddressDetail = regAddressDetail;
    }

    /**
         * : 公司地址
         */
        private String regAddress;
    /**
     * : 公司地址
     */
    private String regAddressDetail;

    /**
     * 续办id
     */

    private String continueId;

    /**
     * Returns the request's continueId, or null until setContinueId is called; ReqCancellation has
     * no counterpart to this field.
     */
    public String getContinueId() {
        return continueId;
    }

    public void setContinueId(String continueId) {
        this.continueId = continueId;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Stores the caller's list reference, so later additions or removals on that list change this
     * request's attachments.
     */
    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    /**
         * : 备案编号
         */
        private String approvalNum;


        /**
         * : 业务ID
         */
        private String businessId;


        /**
         * Nothing filters this list, so it may be null, empty or contain duplicate entries.
         */
        private List<FileData> businessMainAttachDTOList;
        /**
         * : 企业名称
         */
        private String compName;


    /**
         * : 联系人手机
         */
        private String contactMobile;
        /**
         * : 联系人电话
         */
        private String contactTel;
        /**
         * : 创建时间
         */
        private String creatime;
        /**
         * : 创建人
         */
        private String creator;




    /**
         * : 经办人标识
         */
        private String handlerFlag;

        /**
         * : 主业务Id
         */
        private String mainId;
        /**
         * : 手机号码
         */
        private String mobilePhone;




    /**
         * : 负责人
         */
        private String personLiable;
        /**
         * : 经办人证件号码
         */
        private String proxyCardCode;
        /**
         * : 经办人证件类型
         */
        private String proxyCardType;
        /**
         * : 经办人性别
         */
        private String proxyGender;
        /**
         * : 经办人
         */
        private String proxyName;
        /**
         * : 办理事由
         */
        private String reason;

        /**
         * : 修改人
         */
        private String updater;
        /**
         * : 修改时间
         */
        private String updatime;

        /**
         * : 企业Id
         */
        private String userEnterpriseId;

        /**
         * From here on each accessor reads or writes a single field; setters accept null or empty
         * strings and overwrite any earlier value.
         */
        public String getApprovalNum() {
            return approvalNum;
        }

        public void setApprovalNum(String approvalNum) {
            this.approvalNum = approvalNum;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }





        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        /**
         * The creation time is free text and is never parsed, so its format is left to the caller.
         */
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





        public String getHandlerFlag() {
            return handlerFlag;
        }

        public void setHandlerFlag(String handlerFlag) {
            this.handlerFlag = handlerFlag;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }




        public String getPersonLiable() {
            return personLiable;
        }

        public void setPersonLiable(String personLiable) {
            this.personLiable = personLiable;
        }

        public String getProxyCardCode() {
            return proxyCardCode;
        }

        public void setProxyCardCode(String proxyCardCode) {
            this.proxyCardCode = proxyCardCode;
        }

        public String getProxyCardType() {
            return proxyCardType;
        }

        public void setProxyCardType(String proxyCardType) {
            this.proxyCardType = proxyCardType;
        }

        public String getProxyGender() {
            return proxyGender;
        }

        public void setProxyGender(String proxyGender) {
            this.proxyGender = proxyGender;
        }

        public String getProxyName() {
            return proxyName;
        }

        public void setProxyName(String proxyName) {
            this.proxyName = proxyName;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }

        /**
         * The update time is also a plain string, and nothing checks it against the creation time.
         */
        public String getUpdatime() {
            return updatime;
        }

        public void setUpdatime(String updatime) {
            this.updatime = updatime;
        }

        /**
         * Without equals or hashCode overrides, two requests with identical field values are still
         * treated as different objects.
         */
        public String getUserEnterpriseId() {
            return userEnterpriseId;
        }

        public void setUserEnterpriseId(String userEnterpriseId) {
            this.userEnterpriseId = userEnterpriseId;
        }
}
