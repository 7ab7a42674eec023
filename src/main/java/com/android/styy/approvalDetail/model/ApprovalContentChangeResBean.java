/*
 * Plain holder for a content change result: a compared ContentInfo, the ContentInfo after the
 * operation, and a list of ContentInfo entries, each with a getter and setter and no logic.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.response.ContentInfo;

import java.util.List;

/**
 *   基本信息中的 to  content change object 的 res model
 */
public class ApprovalContentChangeResBean{


    /**
     * 对比后的 场次信息
     */
    private ContentInfo contrastMap;

    /**
     * 操作后的 场次信息
     */
    private ContentInfo operationMap;

    /**
     * This list is separate from the two single snapshots above, and nothing in this class links
     * its entries to them.
     */
    private List<ContentInfo> list;



    public ContentInfo getContrastMap() {
        return contrastMap;
    }

    public void setContrastMap(ContentInfo contrastMap) {
        this.contrastMap = contrastMap;
    }

    public ContentInfo getOperationMap() {
        return operationMap;
    }

    public void setOperationMap(ContentInfo operationMap) {
        this.operationMap = operationMap;
    }

    public List<ContentInfo> getList() {
        return list;
    }

    public void setList(List<ContentInfo> list) {
        this.list = list;
    }

}
