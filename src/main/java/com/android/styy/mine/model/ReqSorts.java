/*
 * Sort order of a list query: the direction (asc / desc) and the field it orders by.
 */
package com.android.styy.mine.model;

import java.io.Serializable;

public class ReqSorts implements Serializable {

    private String order;
    private String field;

    public ReqSorts(String order, String field) {
        this.order = order;
        this.field = field;
    }
}
