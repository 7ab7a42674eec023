/*
 * Write-only body for deleting or editing a programme during a change: there are setters but no
 * getters, so the values leave only through serialization. Unlike ReqContentInfo, it has no
 * paging, change flag or attachments.
 */
package com.android.styy.activityApplication.request;

import java.io.Serializable;

/**
 * 变更中删除/修改节目的请求参数
 */
public class ReqDelUpdateContent implements Serializable {

    private String showActivityId;
    private String flag;
    private String programName;
    private String programType;
    private String content;

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
