/*
 * Holds the data of a cancellation request as one mutable, serializable object. It has string
 * fields for identifiers, company and contact details, the handling agent's identity, the reason,
 * and creation and update stamps, plus a list of FileData attachments. Each getter and setter
 * reads or writes one field directly, with no checks, conversion or defaults, so every value is
 * null until it is set. No accessor depends on another, so calls may come in any order.
 */
package com.android.styy.qualificationBusiness.model;

import com.android.styy.activityApplication.response.FileData;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so Java derives one from its members. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class ReqCancellation implements Serializable {

    /**
     * Returns the stored list itself, or null if it was never set, so changes a caller makes to
     * the returned list change this object's attachments.
     */
    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list stay
     * visible here; null and empty lists are both accepted.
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
         * This is the only field that is not a string, and nothing filters it, so it may be null,
         * empty or hold repeated entries.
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
         * : 注销Id
         */
        private String logoutId;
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
         * From here on each getter returns one field, or null before its setter runs, and each
         * setter overwrites the field with whatever it is given, including null or an empty
         * string.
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
         * The creation time is kept as free text and never parsed, so its format is whatever the
         * caller supplies.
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

        /**
         * Identifier of the cancellation record; ReqContinue in this package has no such field.
         */
        public String getLogoutId() {
            return logoutId;
        }

        public void setLogoutId(String logoutId) {
            this.logoutId = logoutId;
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

        /**
         * Card code and card type are separate fields with no link enforced between them, so a
         * caller must keep them consistent.
         */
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
         * Like the creation time, the update time is a plain string, and nothing compares the two
         * or keeps this one later.
         */
        public String getUpdatime() {
            return updatime;
        }

        public void setUpdatime(String updatime) {
            this.updatime = updatime;
        }

        /**
         * The class defines no equals or hashCode, so two instances holding identical values still
         * compare unequal.
         */
        public String getUserEnterpriseId() {
            return userEnterpriseId;
        }

        public void setUserEnterpriseId(String userEnterpriseId) {
            this.userEnterpriseId = userEnterpriseId;
        }
}
