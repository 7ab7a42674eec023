/* Stand-in for XBanner (com.stx.xhb.xbanner.entity.BaseBannerInfo): a banner page's model, giving the image
 * address and title. */
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
