/*
 * Query of one page of enterprise staff of a category (handler "2" entrusted agents,
 * "3" project leaders), filtered by name and post; sent as a query map.
 */
package com.android.styy.mine.model;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;
import java.util.Map;

public class ReqEnterprise {

    private String handler;//人员类别
    private String proxyName;//姓名
    private String post;//职务
    private int page;
    private int pageNum;

    public ReqEnterprise(String handler) {
        this.handler = handler;
    }

    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(this));
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
