/*
 * Extra fields of a push notification: the message type that picks the detail channel, the id of
 * the item to open and its title. Parsed by Gson from the notification extras.
 */
package com.android.styy.jpush.entry;

/**
 * 推送附加字段
 */
public class JPushExtras {

    // 推送类型
    private String type;
    // 详情id
    private String id;
    // 标题
    private String title;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
