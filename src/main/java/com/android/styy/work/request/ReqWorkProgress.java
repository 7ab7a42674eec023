/*
 * Body of the paged list queries of applications and filings (businessReceiveList/search and the
 * qualification lists): page, page size, the Filters and the sorts.
 */
package com.android.styy.work.request;

import java.io.Serializable;
import java.util.List;

public class ReqWorkProgress implements Serializable {
    private int page = 1;
    private int pageSize = 10;
    private Filters filters;
    private List<Sorts> sorts;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public void setSorts(List<Sorts> sorts) {
        this.sorts = sorts;
    }
}
