/*
 * One CMS article of a channel list or a search result (WlScPageResponse records). type picks the
 * row layout (1 news, 2 banner, 3/4 video, 5 outside link, 6 special, 7 image) and coverImageStyle
 * the news layout; carouselArticles feed the banner row, specialCoverArticles the special row.
 */
package com.android.styy.news.res;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

public class CmsContentBean extends SimpleBannerInfo implements Serializable {
    private int articleId;
    private int type;
    private String title;
    private String operateTime;
    private int coverImageStyle;
    private List<String> coverImageList;
    private List<CmsContentBean> carouselArticles;
    private List<CmsContentBean> specialCoverArticles;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public int getCoverImageStyle() {
        return coverImageStyle;
    }

    public List<String> getCoverImageList() {
        return coverImageList;
    }

    public List<CmsContentBean> getCarouselArticles() {
        return carouselArticles;
    }

    public List<CmsContentBean> getSpecialCoverArticles() {
        return specialCoverArticles;
    }

    /**
     * A carousel page shows the first cover image; null when the article has none.
     */
    @Override
    public String getXBannerUrl() {
        return coverImageList != null && !coverImageList.isEmpty() ? coverImageList.get(0) : null;
    }
}
