/*
 * Request body for one page of the script-library list. Callers set filters, sorts, page and
 * pageSize through setters only, and any of page or pageSize left unset stays 0.
 */
package com.android.styy.qualificationBusiness.scriptPlace.req;

import java.io.Serializable;
import java.util.List;

/*
 * @desc:  剧本库列表查询: filters, sort order and the page asked for
 */
public class ReqScriptPlanRecord implements Serializable {
    private Filters filters;
    private List<Sorts> sorts;
    private int page;
    private int pageSize;

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public void setSorts(List<Sorts> sorts) {
        this.sorts = sorts;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
