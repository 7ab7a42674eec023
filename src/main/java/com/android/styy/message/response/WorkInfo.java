/*
 * An immutable-looking but settable work item that carries title, time, content, id and business
 * type text for display. All fields are set together through the constructor, and only the time is
 * reshaped on read.
 */
package com.android.styy.message.response;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class WorkInfo implements Serializable {
    private String title;
    private String time;
    private String content;
    private String id;
    private String typeBusiness;

    /**
     * The argument order is title, time, content, id, typeBusiness, which is easy to swap since
     * all five are Strings.
     */
    public WorkInfo(String title, String time, String content,String id,String typeBusiness) {
        this.title = title;
        this.time = time;
        this.content = content;
        this.id = id;
        this.typeBusiness = typeBusiness;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeBusiness() {
        return typeBusiness;
    }

    public void setTypeBusiness(String typeBusiness) {
        this.typeBusiness = typeBusiness;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        // StringUtils.isEmpty treats null and "" alike, so both yield ""; otherwise every 'T' is
        // swapped for a space, for example "10T20" becomes "10 20". The stored field itself stays
        // unchanged.
        return StringUtils.isEmpty(time) ? "" : time.replace('T', ' ');
    }

    public void setTime(String time) {
        this.time = time;
    }
}
