/*
 * Binds H5OriginalActivity's progress bar, platform WebView, title, HTML text, scroll view, status
 * bar, collect checkbox, share icon, empty view and video container. share_iv and iv_title_left
 * are routed to its viewOnClick. The two clickable views are kept here so unbind can detach their
 * listeners. unbind then clears the activity's fields and refuses a second call.
 */
package com.android.styy.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class H5OriginalActivity_ViewBinding implements Unbinder {
  private H5OriginalActivity target;

  private View shareIvView;

  private View ivTitleLeftView;

  @UiThread
  public H5OriginalActivity_ViewBinding(H5OriginalActivity target) {
    // The activity's decor view is the search root, so every id must exist in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5OriginalActivity_ViewBinding(final H5OriginalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type.
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    // Bound as android.webkit.WebView, so the layout must use the platform class for myWebView.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'mWv'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.htmlTv = Utils.findRequiredViewAsType(source, R.id.html_tv, "field 'htmlTv'", TextView.class);
    target.htmlScroll = Utils.findRequiredViewAsType(source, R.id.html_scroll, "field 'htmlScroll'", ScrollView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.collectCkb = Utils.findRequiredViewAsType(source, R.id.ckb_collect, "field 'collectCkb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'viewOnClick'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    // Kept only so unbind can remove the click listener.
    shareIvView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.frame_video_container, "field 'mVideoLayout'", FrameLayout.class);
    // iv_title_left is looked up for its click handler only and is not stored in an activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5OriginalActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProgressBar = null;
    target.mWv = null;
    target.titleTv = null;
    target.htmlTv = null;
    target.htmlScroll = null;
    target.statusBar = null;
    target.collectCkb = null;
    target.shareIv = null;
    target.emptyRl = null;
    target.mVideoLayout = null;

    // Removing the listeners keeps a finished activity from receiving clicks through the anonymous
    // handlers.
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
