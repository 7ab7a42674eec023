/*
 * Serializable pair of identifiers, a show activity id and a main id, both kept as text and stored
 * without checks.
 */
package com.android.styy.activityApplication.response;

import java.io.Serializable;

public class RecordActivity implements Serializable {
    private String showActivityId;
    private String mainId;

    public String getShowActivityId() {
        return showActivityId;
    }

    public void setShowActivityId(String showActivityId) {
        this.showActivityId = showActivityId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }
}
