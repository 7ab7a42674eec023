/*
 * A performer from the base library who can be picked for an activity; as a ResBase of its own
 * type, it also carries the page of performers.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;

/**
 * 基础库中的参演人员（选择参演人员列表）
 */
public class SelectParticipants extends ResBase<SelectParticipants> implements Serializable {

    private String id;
    private String joinorName;
    private String joinorDuty;
    /**
     * 性别：1 男，其他 女
     */
    private String sex;
    /**
     * This is the only field with a setter; the list screen sets it to mark the row as picked,
     * while every other field is only read here.
     */
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getJoinorName() {
        return joinorName;
    }

    public String getJoinorDuty() {
        return joinorDuty;
    }

    public String getSex() {
        return sex;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
