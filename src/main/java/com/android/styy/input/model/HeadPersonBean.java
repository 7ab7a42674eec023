package com.android.styy.input.model;

import com.android.styy.activityApplication.response.FileData;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 主要负责人 / 法定代表人: the head (or legal) person of a filing as entered on the edit-head-person
 * screen: name, identity document type (id from license_type.json) and number, mobile, landline and
 * the uploaded identity document.
 */
public class HeadPersonBean implements Serializable {
    private String name;
    private String credentialsType;
    private String credentialsCode;
    private String phone;
    private String telephone;
    private FileData attachDTO;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCredentialsType() {
        return credentialsType;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }

    public String getCredentialsCode() {
        return credentialsCode;
    }

    public void setCredentialsCode(String credentialsCode) {
        this.credentialsCode = credentialsCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public FileData getAttachDTO() {
        return attachDTO;
    }

    public void setAttachDTO(FileData attachDTO) {
        this.attachDTO = attachDTO;
    }

    /**
     * True when a required item (name, document type, document number, mobile) is missing; the
     * landline is optional.
     */
    public boolean isLegalParamsEmpty() {
        return StringUtils.isEmpty(name) || StringUtils.isEmpty(credentialsType)
                || StringUtils.isEmpty(credentialsCode) || StringUtils.isEmpty(phone);
    }
}
