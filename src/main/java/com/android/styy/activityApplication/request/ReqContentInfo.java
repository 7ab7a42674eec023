/*
 * Programme request used three ways: creating or updating a programme, as flag and isBianGeng say,
 * and paging through the programmes of a show activity with the paging fields from ReqBase. Which
 * fields matter depends on the call; the class sets no defaults, so every string stays null until
 * a setter runs.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.activityApplication.response.FileData;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;
import java.util.Map;

/**
 * 节目信息的请求参数：新增/修改节目，以及按演出活动分页查询节目
 */
public class ReqContentInfo extends ReqBase {

    private String showActivityId;
    /**
     * showDelete is passed on as the caller sets it; ReqChange has a field of the same name for
     * the list query during a change.
     */
    private String showDelete;
    /**
     * create 新增，update 修改
     */
    private String flag;
    /**
     * 是否变更：0 修改已有节目，1 新增
     */
    private String isBianGeng;
    private String programName;
    private String programType;
    private String content;
    /**
     * The programme's attachments, kept by reference, not copied.
     */
    private List<FileData> businessMainAttachDTOList;

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(String showDelete) {
        this.showDelete = showDelete;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIsBianGeng() {
        return isBianGeng;
    }

    public void setIsBianGeng(String isBianGeng) {
        this.isBianGeng = isBianGeng;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FileData> getBusinessMainAttachDTOList() {
        return businessMainAttachDTOList;
    }

    public void setBusinessMainAttachDTOList(List<FileData> businessMainAttachDTOList) {
        this.businessMainAttachDTOList = businessMainAttachDTOList;
    }

    /**
     * The same Gson-then-jsonToMap conversion as ReqChange, so the inherited paging ints and the
     * attachment list are part of the JSON that jsonToMap receives.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqContentInfo.this));
    }
}
