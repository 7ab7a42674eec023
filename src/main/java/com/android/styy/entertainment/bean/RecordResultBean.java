package com.android.styy.entertainment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list answer: the records of the page.
 */
public class RecordResultBean<T> implements Serializable {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
