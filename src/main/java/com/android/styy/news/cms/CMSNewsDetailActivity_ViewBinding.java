/*
 * Binds the four view fields of CMSNewsDetailActivity by id, from the window's decor view or from
 * a given root, and clears them again in unbind.
 */
package com.android.styy.news.cms;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.tencent.smtt.sdk.WebView;

public class CMSNewsDetailActivity_ViewBinding implements Unbinder {
  private CMSNewsDetailActivity target;

  @UiThread
  public CMSNewsDetailActivity_ViewBinding(CMSNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CMSNewsDetailActivity_ViewBinding(CMSNewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with that id or the view has another
    // type, and its message names the field.
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    target.mWv = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'mWv'", WebView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.frame_video_container, "field 'mVideoLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CMSNewsDetailActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProgressBar = null;
    target.mWv = null;
    target.emptyRl = null;
    target.mVideoLayout = null;
  }
}
