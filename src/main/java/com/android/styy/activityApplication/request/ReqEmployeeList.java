/*
 * Team-member list query: a Filters object plus the inherited paging ints, filled only through
 * setters.
 */
package com.android.styy.activityApplication.request;

import com.android.styy.work.request.Filters;

/**
 * 查询演出团队成员列表的请求参数：筛选条件与分页
 */
public class ReqEmployeeList extends ReqBase {

    private Filters filters;

    public void setFilters(Filters filters) {
        this.filters = filters;
    }
}
