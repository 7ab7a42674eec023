/*
 * A team member that also serves as the page wrapper: a response object carries the members in
 * employeeList, and each of them is again an Employee. The personal fields have setters; id has
 * none, so it keeps its parsed value.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;
import java.util.List;

/**
 * 演出团队成员（分页结果的成员列表在 employeeList 中）
 */
public class Employee implements Serializable {

    private List<Employee> employeeList;
    private String id;
    private String emplName;
    private String artName;
    /**
     * 性别：2 女，其他 男
     */
    private String sex;
    private String subject;
    private String cardType;
    /**
     * cardCode goes with cardType; both are plain strings with no format check here.
     */
    private String cardCode;
    /**
     * 列表中是否勾选（仅客户端使用）
     */
    private boolean isCheck;

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public String getId() {
        return id;
    }

    public String getEmplName() {
        return emplName;
    }

    public void setEmplName(String emplName) {
        this.emplName = emplName;
    }

    public String getArtName() {
        return artName;
    }

    public void setArtName(String artName) {
        this.artName = artName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
