/*
 * Looks up the required XBanner banner_view in the item view and stores it in the holder's
 * bannerView; unbind clears that field and its own target reference.
 */
package com.android.styy.news.cms.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.stx.xhb.xbanner.XBanner;

public class CMSBannerViewHolder_ViewBinding implements Unbinder {
  private CMSBannerViewHolder target;

  @UiThread
  public CMSBannerViewHolder_ViewBinding(CMSBannerViewHolder target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSBannerViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
  }
}
