/*
 * The six rows of the message detail screen, in the order MsgDetailsAdapter adds them: a fixed
 * title and the content written by MsgDetailsActivity when the detail arrives. setContent changes
 * the shared enum constant, so the value lasts for the whole process.
 */
package com.android.styy.message.enumBean;

public enum MsgDetailsEnum {
    Name("企业名称"),
    TypeBusiness("业务类型"),
    MsgType("消息类型"),
    Mechanism("审批机构"),
    CreateTime("发送时间"),
    MsgContent("消息内容");

    private final String title;
    private String content;

    MsgDetailsEnum(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
