/*
 * Delete request holding the programme ids; the list is kept by reference and, with no getter, is
 * read only when the object is serialized.
 */
package com.android.styy.activityApplication.request;

import java.io.Serializable;
import java.util.List;

/**
 * 删除节目的请求参数：要删除的节目 id 列表
 */
public class ReqDelContent implements Serializable {

    private List<String> contentIds;

    public ReqDelContent(List<String> contentIds) {
        this.contentIds = contentIds;
    }
}
