package com.android.styy.activityPush.model;

/**
 * One title/value row of the activity summary on the create-live screen, e.g. "演出名称：" and the
 * show name.
 */
public class LiveBaseInfoBean {

    private String title;
    private String value;

    public LiveBaseInfoBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
