/*
 * Paging fields shared by the list queries that extend this class; all three are ints, so one that
 * is never set is 0 rather than absent, and a subclass that serializes itself carries all three
 * along.
 */
package com.android.styy.activityApplication.request;

import java.io.Serializable;

/**
 * 分页查询请求的公共参数：页码与每页条数
 */
public class ReqBase implements Serializable {

    private int page;
    private int pageSize;
    private int pageNum;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
