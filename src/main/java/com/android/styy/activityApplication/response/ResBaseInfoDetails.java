/*
 * Extends ReqBaseInfo with a list of attachments and a second, nested ReqBaseInfo in activity. The
 * inherited fields and the nested copy are independent, so changing one does not update the other.
 */
package com.android.styy.activityApplication.response;

import com.android.styy.activityApplication.request.ReqBaseInfo;

import java.util.List;

/**
 * 基本信息
 */
public class ResBaseInfoDetails extends ReqBaseInfo {

    private List<FileData> attachs;

    private ReqBaseInfo activity;//存储的详情数据

    public List<FileData> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<FileData> attachs) {
        this.attachs = attachs;
    }

    public ReqBaseInfo getActivity() {
        return activity;
    }

    public void setActivity(ReqBaseInfo activity) {
        this.activity = activity;
    }
}
