/*
 * Bundles what is saved for an agent: the entrust id, the agent, the show activity id and the list
 * of attachment records. The constructor fills all four fields at once, and the setters let any of
 * them be replaced afterwards.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.activityApplication.response.FileData;

import java.util.List;

/**
 * 保存代办人基本信息
 */

public class ReqUpdateHandler {

    private List<FileData> businessMainAttachDTOList;
    private String entrustId;
    private String handler;//代办人
    private String showActivityId;

    /**
     * The parameter order differs from the field order. The list is stored by reference, so later
     * changes to the caller's list show up here.
     */
    public ReqUpdateHandler(String entrustId, String handler, String showActivityId, List<FileData> businessMainAttachDTOList) {
        this.entrustId = entrustId;
        this.handler = handler;
        this.showActivityId = showActivityId;
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    public String getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(String entrustId) {
        this.entrustId = entrustId;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }
}
