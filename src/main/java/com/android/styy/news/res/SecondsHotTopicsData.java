/*
 * A page of second-level hot topics (getSecondsHotTopicList): list holds the rows, each row an
 * article with title, time, body, id and business type.
 */
package com.android.styy.news.res;

import java.io.Serializable;
import java.util.List;

public class SecondsHotTopicsData implements Serializable {
    private List<SecondsHotTopicsData> list;
    private String id;
    private String topicTitle;
    private String topicArticle;
    private String time;
    private String bussinessType;

    public List<SecondsHotTopicsData> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicArticle() {
        return topicArticle;
    }

    public String getTime() {
        return time;
    }

    public String getBussinessType() {
        return bussinessType;
    }
}
