/*
 * Carries the paging, deletion and session-type filters sent when updating a commercial show
 * application, all as strings. getMap turns the current field values into a string map by
 * serializing the object with Gson and passing the JSON to ToolUtils.jsonToMap, so the fields must
 * be set before it is called.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;

/**
 * 更新营业性演出申请 请求参数
 */

public class ReqUpdate {

    private String showActivityId;
    private String delete; // 是否删除
    private String screenType;//场次类型
    /**
     * Both page and pageNum exist as separate fields, and each is written to the map under its own
     * name, so setting one does not fill the other.
     */
    private String page;
    private String showDelete;//场次是否删除
    private String pageNum;
    private String pageSize;
    private String isAll;


    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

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

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    /**
     * ReqUpdate.this is the same object as this here, and the map reflects the field values at
     * call time.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqUpdate.this));
    }
}
