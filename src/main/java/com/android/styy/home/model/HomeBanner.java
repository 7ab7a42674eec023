/*
 * One picture of the home top banner (HomeBean.picList). type picks the placeholder and the click
 * action on the home screen; linkUrl is the target of type 4 and "Native_Special" with
 * specialConfig for type 6.
 */
package com.android.styy.home.model;

import com.android.styy.tourismDay.res.SpecialInfoBean;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class HomeBanner extends SimpleBannerInfo implements Serializable {
    private String xBannerUrl;
    private String title;
    private String linkUrl;
    private int type;
    private SpecialInfoBean specialConfig;

    public HomeBanner(String xBannerUrl) {
        this.xBannerUrl = xBannerUrl;
    }

    @Override
    public Object getXBannerUrl() {
        return xBannerUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns this banner, so local fallback banners can be built in one expression.
     */
    public HomeBanner setType(int type) {
        this.type = type;
        return this;
    }

    public SpecialInfoBean getSpecialConfig() {
        return specialConfig;
    }
}
