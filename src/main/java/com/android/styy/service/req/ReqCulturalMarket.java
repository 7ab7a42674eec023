/*
 * Paged query for cultural market business units. It inherits from ReqBase and adds the filters, a
 * list of Sorts and a list of strings, all set only through setters.
 */
package com.android.styy.service.req;

import com.android.styy.activityApplication.request.ReqBase;
import com.android.styy.work.request.Sorts;

import java.util.List;

/**
 * 文化市场经营单位分页查询请求：筛选条件、排序
 */
public class ReqCulturalMarket extends ReqBase {

    private ReqCulturalFilters filters;
    private List<Sorts> sorts;
    private List<String> list;

    public void setFilters(ReqCulturalFilters filters) {
        this.filters = filters;
    }

    public void setSorts(List<Sorts> sorts) {
        this.sorts = sorts;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
