/*
 * Holds the filter and paging values for a list query of show sessions, all as strings. getMap
 * turns them into a string map by serializing the object with Gson and handing the JSON to
 * ToolUtils.jsonToMap. Set the needed fields first and call getMap last, because the map is built
 * from the field values at that moment.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;

/**
 * 演出场次list  请求参数
 */

public class ReqShowTimesList {
    /**
     * Starts as an empty string, while every other field stays null until its setter runs.
     */
    private String operationType = "";//操作类型
    private String showActivityId;//营业性演出主键ID
    private String screenType;// 场次类型
    private String delete;//是否删除
    private String appStatus;//会审状态
    private String processinstId;//流程id
    /**
     * Page and page size are kept as text, so nothing here checks that they are numbers or in
     * range.
     */
    private String page; // 分页跳到哪一页
    private String pageSize; // 每页展示多少条数据

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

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

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getProcessinstId() {
        return processinstId;
    }

    public void setProcessinstId(String processinstId) {
        this.processinstId = processinstId;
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
     * Gson writes each field under its Java field name, so renaming a field changes its key in the
     * returned map.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqShowTimesList.this));
    }
}
