/*
 * A programme as the server returns it. Everything but the check flag is read-only and filled by
 * parsing, and through ResBase<ContentInfo> the class also serves as the page type. Two attachment
 * lists, businessMainAttachDTOList and attachDTOList, arrive separately and are not merged here.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;
import java.util.List;

/**
 * 节目信息（分页结果的列表项也是 ContentInfo）
 */
public class ContentInfo extends ResBase<ContentInfo> implements Serializable {

    private String id;
    private String programName;
    private String programType;
    private String content;
    /**
     * 变更数据类型
     */
    private String changeDataType;
    /**
     * 变更操作类型
     */
    private String changeOperationType;
    private List<FileData> businessMainAttachDTOList;
    private List<FileData> attachDTOList;
    /**
     * 列表中是否勾选（仅客户端使用）
     */
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public String getContent() {
        return content;
    }

    public String getChangeDataType() {
        return changeDataType;
    }

    public String getChangeOperationType() {
        return changeOperationType;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public List<FileData> getAttachDTOList() {
        return attachDTOList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The only setter: a list ticks or clears a row here without touching any field that came from
     * the server.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
