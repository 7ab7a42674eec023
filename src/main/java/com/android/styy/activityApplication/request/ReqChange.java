/*
 * Query used during a change to list programmes or performers; it adds the activity id and two
 * switches to the inherited paging fields.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.Map;

/**
 * 变更中查询节目/参演人员列表的请求参数，getMap() 转成查询参数
 */
public class ReqChange extends ReqBase {

    private String showActivityId;
    private String showDelete;
    private String isAll;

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

    public String getIsAll() {
        return isAll;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    /**
     * Serializes this object with Gson, which also writes the inherited page, pageSize and pageNum
     * ints (0 when unset), and lets ToolUtils.jsonToMap turn that JSON into the map; with page 1
     * and a showActivityId set, both appear in it along with the other fields.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqChange.this));
    }
}
