/*
 * Third level of the work guide (work_guide.json): one guide with its title, page url, date and
 * guide type id (the key of guide favourites).
 */
package com.android.styy.work.model;

import com.base.library.common.BaseLibraryHelp;

import java.io.Serializable;

public class WorkGuide implements Serializable {
    private String head;
    private String url;
    private String time;
    private String typeID;

    public String getHead() {
        return head;
    }

    public String getUrl() {
        return BaseLibraryHelp.getInstance().getH5Url() + url;
    }

    public String getTime() {
        return time;
    }

    public String getTypeID() {
        return typeID;
    }
}
