/* Stand-in for XBanner (com.stx.xhb.xbanner.entity.SimpleBannerInfo): a BaseBannerInfo without a title;
 * subclasses give the image address. */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
