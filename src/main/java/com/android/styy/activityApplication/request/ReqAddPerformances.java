/*
 * Paging query parameters for one show activity, filtered by application status and converted into
 * a string map for a request. All four values are strings, and the constructor sets them all at
 * once.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;

/**
 * 该实体类统一适用于分页查询参数
 */
public class ReqAddPerformances {


    /**
     * showActivityId : 0
     * appStatus : 0
     * page : 2
     * pageSize : 10
     */
    private String showActivityId;

    //0草稿 1已提交 2已结束
    private String appStatus;
    private String page;
    private String pageSize;

    /**
     * Values are stored as given, without parsing or range checks; for example page "2" and
     * pageSize "10" ask for the second page of ten.
     */
    public ReqAddPerformances(String showActivityId, String appStatus, String page, String pageSize) {
        this.showActivityId = showActivityId;
        this.appStatus = appStatus;
        this.page = page;
        this.pageSize = pageSize;
    }

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Serializes this object to JSON with the shared Gson instance, then turns that JSON into a
     * map with ToolUtils.jsonToMap, so the map keys follow the serialized field names:
     * showActivityId, appStatus, page and pageSize.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(this));
    }
}
