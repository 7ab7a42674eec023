/*
 * Holds one entry of 12 values, 11 strings and one int, each with a plain getter and setter that
 * store and return values unchanged. Field names use underscores, and the accessors keep them, as
 * in getComp_name. business_type is a primitive int, so it reads 0 when never set, which cannot be
 * told apart from an explicit 0. The string fields read null when never set.
 */
package com.android.styy.service.res;

import java.io.Serializable;

/**
 * 失信被执行人、重大税收违法
 */
public class DishonestSubject implements Serializable {

    /**
     * (string, optional): 失信主体名称 ,
     */
    private String subject_name;
    /**
     * (string, optional): 执行工商信用代码 ,
     */
    private String code;
    /**
     * comp_name is separate from subject_name, and neither is copied into the other.
     */
    private String comp_name;
    /**
     * (string, optional): 历史执行法院 ,
     */
    private String current_gov_name;
    /**
     * (string, optional): 发布时间 ,
     */
    private String pub_date;
    /**
     * (string, optional): 有效期限 ,
     */
    private String valid_date;
    /**
     * manage_expiring_at and valid_date are both stored as text, and nothing here compares them or
     * checks their format.
     */
    private String manage_expiring_at;
    /**
     * (string, optional): 失信被执行人 、重大税收违法类型
     */
    private String disobey_type;
    /**
     * (string, optional): 自然人公开级别 ,
     */
    private String pub_level;
    /**
     * (string, optional): 处罚措施 ,
     */
    private String disciplinary_measure;
    /**
     * (string, optional): 惩戒措施 ,
     */
    private String disciplinary_measure_desc;
    /**
     * (integer, optional): 事由类别
     */
    private int business_type;

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    /**
     * code is stored as given, with no length or checksum validation on set.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrent_gov_name() {
        return current_gov_name;
    }

    public void setCurrent_gov_name(String current_gov_name) {
        this.current_gov_name = current_gov_name;
    }

    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getManage_expiring_at() {
        return manage_expiring_at;
    }

    public void setManage_expiring_at(String manage_expiring_at) {
        this.manage_expiring_at = manage_expiring_at;
    }

    public String getDisobey_type() {
        return disobey_type;
    }

    public void setDisobey_type(String disobey_type) {
        this.disobey_type = disobey_type;
    }

    public String getPub_level() {
        return pub_level;
    }

    public void setPub_level(String pub_level) {
        this.pub_level = pub_level;
    }

    public String getDisciplinary_measure() {
        return disciplinary_measure;
    }

    public void setDisciplinary_measure(String disciplinary_measure) {
        this.disciplinary_measure = disciplinary_measure;
    }

    /**
     * disciplinary_measure_desc is held apart from disciplinary_measure, so setting one does not
     * fill the other.
     */
    public String getDisciplinary_measure_desc() {
        return disciplinary_measure_desc;
    }

    public void setDisciplinary_measure_desc(String disciplinary_measure_desc) {
        this.disciplinary_measure_desc = disciplinary_measure_desc;
    }

    public int getBusiness_type() {
        return business_type;
    }

    /**
     * Any int is accepted, including negative values, since no range check occurs.
     */
    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    /**
     * subject_name's accessors sit last but behave like the others, returning null until set.
     */
    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
