/*
 * An attachment record after upload, extending FileBaseData, from which it takes mmAttachId. Only
 * attachId can be changed after parsing. newsInstance makes an independent copy, and toMapParams
 * builds the parameters sent when an attachment list is submitted.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传后的附件信息：材料类型 id、文件名、地址、大小等
 */
public class FileData extends FileBaseData implements Serializable {

    private String id;
    /**
     * 材料类型 id（客户端按材料类型设置）
     */
    private String attachId;
    private String attachName;
    /**
     * 文件地址
     */
    private String attach;
    private String fileSizeShow;
    private String creatime;
    private String appStatus;
    private String changeDataType;
    private String changeOperationType;

    public String getId() {
        return id;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public String getAttachName() {
        return attachName;
    }

    public String getAttach() {
        return attach;
    }

    public String getFileSizeShow() {
        return fileSizeShow;
    }

    public String getCreatime() {
        return creatime;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getChangeDataType() {
        return changeDataType;
    }

    public String getChangeOperationType() {
        return changeOperationType;
    }

    /**
     * 复制一份附件信息，修改副本不影响原数据
     */
    public static FileData newsInstance(FileData source) {
        // Copies every field declared here plus the inherited mmAttachId; since all of them are
        // Strings, which cannot change, editing the copy cannot alter the source. A null source
        // throws NullPointerException.
        FileData data = new FileData();
        data.id = source.id;
        data.attachId = source.attachId;
        data.attachName = source.attachName;
        data.attach = source.attach;
        data.fileSizeShow = source.fileSizeShow;
        data.creatime = source.creatime;
        data.appStatus = source.appStatus;
        data.changeDataType = source.changeDataType;
        data.changeOperationType = source.changeOperationType;
        data.mmAttachId = source.mmAttachId;
        return data;
    }

    /**
     * 转成提交附件列表时使用的参数
     */
    public Map<String, Object> toMapParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("attachId", attachId);
        map.put("attachName", attachName);
        map.put("attach", attach);
        map.put("mmAttachId", mmAttachId);
        // id is added only when present: a new upload with no id gives a four-key map and a saved
        // file gives five, while the other four keys are put even when their value is null.
        if (id != null) {
            map.put("id", id);
        }
        return map;
    }
}
