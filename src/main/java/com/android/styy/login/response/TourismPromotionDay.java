/*
 * Promotion video used both as an XBanner item and as playback data. The constructor sets name,
 * URL and live flag; the cover is set afterwards.
 */
package com.android.styy.login.response;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * 宣传视频：标题、视频地址与封面（首页视频轮播、视频播放页使用）
 */
public class TourismPromotionDay extends SimpleBannerInfo implements Serializable {

    private String fileName;
    private String fileUrl;
    private String fileCover;
    /**
     * 是否为直播
     */
    private boolean isLive;

    public TourismPromotionDay(String fileName, String fileUrl, boolean isLive) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.isLive = isLive;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileCover() {
        return fileCover;
    }

    /**
     * Until this is called, getXBannerUrl returns null, since the constructor does not set the
     * cover.
     */
    public void setFileCover(String fileCover) {
        this.fileCover = fileCover;
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * 轮播图显示封面
     */
    @Override
    public Object getXBannerUrl() {
        // The banner loads the cover as its image, not fileUrl.
        return fileCover;
    }
}
