/*
 * Request body of the second-level hot topic list: page, page size, sorts, the business-type
 * filter, and the total/list fields the list request carries along.
 */
package com.android.styy.news.req;

import java.util.List;

public class ReqSecondsHotTopicsData {
    private int page;
    private int pageSize;
    private int total;
    private List<Object> sorts;
    private List<Object> list;
    private DataFilters filters;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSorts(List<Object> sorts) {
        this.sorts = sorts;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setFilters(DataFilters filters) {
        this.filters = filters;
    }
}
