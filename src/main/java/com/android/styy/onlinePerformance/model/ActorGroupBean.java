/*
 * One actor or group entry of a live performance application. getItemType turns the text
 * joinorType into the int row type that BaseMultiItemQuickAdapter uses to pick a layout.
 */
package com.android.styy.onlinePerformance.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActorGroupBean implements MultiItemEntity {
    private String joinorId;
    private String netLiveId;
    private String joinorName;
    private String nationality;
    private String virtualFlag;
    // 1 ： 演员
    // 2：团队
    private String joinorType;

    public String getJoinorId() {
        return joinorId;
    }

    public void setJoinorId(String joinorId) {
        this.joinorId = joinorId;
    }

    public String getNetLiveId() {
        return netLiveId;
    }

    public void setNetLiveId(String netLiveId) {
        this.netLiveId = netLiveId;
    }

    public String getJoinorName() {
        return joinorName;
    }

    public void setJoinorName(String joinorName) {
        this.joinorName = joinorName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getVirtualFlag() {
        return virtualFlag;
    }

    public void setVirtualFlag(String virtualFlag) {
        this.virtualFlag = virtualFlag;
    }


    public String getJoinorType() {
        return joinorType;
    }

    public void setJoinorType(String joinorType) {
        this.joinorType = joinorType;
    }

    /**
     * Null or empty joinorType gives 0. Numeric text gives its value, so "2" gives 2. Text that
     * fails to parse, such as " 1" with a leading space or "A", throws inside valueOf, is caught,
     * and also gives 0.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(joinorType)) {
            return 0;
        } else {
            try {
                return Integer.valueOf(joinorType);
            } catch (Exception e) {
                return 0;
            }
        }

    }
}
