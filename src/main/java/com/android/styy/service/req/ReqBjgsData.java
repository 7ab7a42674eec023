/*
 * Approval publicity request: year and category as strings, fixed at construction and sent as a
 * string map.
 */
package com.android.styy.service.req;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 部级审批公示查询请求：年份与公示类别
 */
public class ReqBjgsData implements Serializable {

    private String year;
    private String type;

    public ReqBjgsData(String year, String type) {
        this.year = year;
        this.type = type;
    }

    /**
     * Serializes this object to JSON with Gson, then turns it into a map, so the keys are the
     * field names year and type.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqBjgsData.this));
    }
}
