/*
 * A single form row for a multi-type list: the row type given to the constructor decides both the
 * row's title and the layout the list uses for it, while content and the handler fields hold what
 * the row shows or what the user typed.
 */
package com.android.styy.activityApplication.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 表单中的一行：行类型取自 BaseInfoType，content 为填写的内容；
 * 办理人一行另有姓名、邮箱、证件号、电话等显示信息
 */
public class BaseInfo implements Serializable, MultiItemEntity {

    private BaseInfoType baseInfoType;
    private String content;
    private String nameTitle;
    private String name;
    private String email;
    private String licenseNo;
    private String phone;
    private String tell;

    /**
     * The row type has no setter, so a row keeps its title and layout for its whole life; build a
     * new BaseInfo to change them.
     */
    public BaseInfo(BaseInfoType baseInfoType) {
        this.baseInfoType = baseInfoType;
    }

    public BaseInfoType getBaseInfoType() {
        return baseInfoType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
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

    /**
     * 行标题，取自行类型
     */
    public String getTitle() {
        return baseInfoType == null ? null : baseInfoType.getTitle();
    }

    /**
     * 列表中的布局类型，取自行类型
     */
    @Override
    public int getItemType() {
        // BRVAH's multi-type adapter picks the item layout from this value, so a row built with a
        // null type falls back to 0 instead of throwing.
        return baseInfoType == null ? 0 : baseInfoType.getType();
    }
}
