/*
 * One hot topic (getHotTopicList). type: "1" good/negative reviews, "2" none, "3" H5 url,
 * "4" tourism day ("Native_913"), "5" special template ("Native_Special" + specialConfig).
 */
package com.android.styy.news.res;

import com.android.styy.tourismDay.res.SpecialInfoBean;

import java.io.Serializable;

public class HotTopicsData implements Serializable {
    private String type;
    private String topicName;
    private String topicPhoto;
    private String url;
    private SpecialInfoBean specialConfig;

    public String getType() {
        return type;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicPhoto() {
        return topicPhoto;
    }

    public String getUrl() {
        return url;
    }

    public SpecialInfoBean getSpecialConfig() {
        return specialConfig;
    }
}
