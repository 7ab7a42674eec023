/*
 * Base type holding one protected attachment id, which subclasses can read directly and other
 * classes reach through the getter and setter.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;

public class FileBaseData implements Serializable {
    protected String mmAttachId;

    public String getMmAttachId() {
        return mmAttachId;
    }

    public void setMmAttachId(String mmAttachId) {
        this.mmAttachId = mmAttachId;
    }
}
