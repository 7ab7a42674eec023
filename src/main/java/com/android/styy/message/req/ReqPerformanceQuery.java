/*
 * Request body of the foreign-related performance query (getAllActivity): page and page size as
 * text, the name/date filters and the sort list.
 */
package com.android.styy.message.req;

import java.util.List;

public class ReqPerformanceQuery {
    /**
     * Page and page size are kept as text, so callers pass formatted numbers such as setPage("1").
     */
    private String page;
    private String pageSize;
    /**
     * The class has setters only; nothing here reads the fields back.
     */
    private FiltersDTO filters;
    private List<SortsDTO> sorts;

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setFilters(FiltersDTO filters) {
        this.filters = filters;
    }

    public void setSorts(List<SortsDTO> sorts) {
        this.sorts = sorts;
    }

    /**
     * 演出名称关键字与演出起止日期
     */
    public static class FiltersDTO {
        private final String showName;
        private final String beginDate;
        private final String endDate;

        public FiltersDTO(String showName, String beginDate, String endDate) {
            this.showName = showName;
            this.beginDate = beginDate;
            this.endDate = endDate;
        }
    }

    /**
     * One sort rule, made of a field name and a direction, fixed at construction. The outer sorts
     * list holds several such rules in order.
     */
    public static class SortsDTO {
        private final String field;
        private final String order;

        public SortsDTO(String field, String order) {
            this.field = field;
            this.order = order;
        }
    }
}
