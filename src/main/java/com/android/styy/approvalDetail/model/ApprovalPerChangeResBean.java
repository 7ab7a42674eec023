/*
 * Pairs two Performers objects, data and copyData, for a performer change section, with plain
 * accessors and no logic.
 */
package com.android.styy.approvalDetail.model;

import com.android.styy.activityApplication.response.Performers;

public class ApprovalPerChangeResBean {

    private Performers data;
    private Performers copyData;

    public Performers getData() {
        return data;
    }

    public void setData(Performers data) {
        this.data = data;
    }

    public Performers getCopyData() {
        return copyData;
    }

    public void setCopyData(Performers copyData) {
        this.copyData = copyData;
    }
}
