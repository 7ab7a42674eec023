/*
 * Lists the four extension statistics categories, each pairing a display title with a string id,
 * "1" to "4" in declaration order; the id is kept as text, not a number.
 */
package com.android.styy.work.model;

public enum ExtensionEnum {

    /**
     * Extension_app 平台推广应用统计
     * Extension_city 重点城市推广应用统计
     * Extension_monthly 月度统计数据对比
     * Extension_travel 旅行社一户一档统计
     **/

    Extension_app("平台推广应用统计", "1"),
    Extension_city("重点城市推广应用统计", "2"),
    Extension_monthly("月度统计数据对比", "3"),
    Extension_travel("旅行社一户一档统计", "4");

    private final String title;
    private final String id;

    ExtensionEnum(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

}
