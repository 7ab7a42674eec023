/*
 * The CMS open-screen image or main popup (getCmsSplashImage / getCmsPopup): the picture, how long
 * and whether it may be skipped, and the article or outside link a tap opens (see CMSJumpRoute).
 */
package com.android.styy.news.res;

import java.io.Serializable;

public class CmsPopImageBean implements Serializable {
    private String imageUrl;
    private int duration;
    private int isCanSkip;
    private int articleId;
    private int articleType;
    /**
     * 1：关联文章；2：第三方链接
     */
    private String outLinkType;
    private String relatedArticleId;
    /**
     * 2：系统浏览器打开，其他：应用内置浏览器
     */
    private String openMode;
    private String outLinkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getDuration() {
        return duration;
    }

    public int getIsCanSkip() {
        return isCanSkip;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getOutLinkType() {
        return outLinkType;
    }

    public String getRelatedArticleId() {
        return relatedArticleId;
    }

    public String getOpenMode() {
        return openMode;
    }

    public String getOutLinkUrl() {
        return outLinkUrl;
    }
}
