/*
 * Sort condition sent with a query. It is set once in the constructor and has no setters.
 */
package com.android.styy.main.model;

import java.io.Serializable;

/**
 * 查询排序条件：排序方向与排序字段
 */
public class ResSort implements Serializable {

    private String order;
    private String field;

    public ResSort(String order, String field) {
        this.order = order;
        this.field = field;
    }
}
