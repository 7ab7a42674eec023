/*
 * One sort entry of a list request: order ("asc"/"desc") and the field it sorts by.
 */
package com.android.styy.work.request;

import java.io.Serializable;

public class Sorts implements Serializable {
    private final String order;
    private final String field;

    public Sorts(String order, String field) {
        this.order = order;
        this.field = field;
    }
}
