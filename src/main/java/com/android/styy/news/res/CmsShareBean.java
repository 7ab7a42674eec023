/*
 * What the article page hands to the share bridge as JSON: the title and link to share.
 */
package com.android.styy.news.res;

public class CmsShareBean {
    private String title;
    private String shareLink;

    public String getTitle() {
        return title;
    }

    public String getShareLink() {
        return shareLink;
    }
}
