/*
 * Wires H5BaseActivity's view fields and click handlers through ButterKnife and undoes that wiring
 * on unbind. The constructor looks up each required id under a root view, stores the result in the
 * activity's fields, and hooks share_iv and iv_title_left to the activity's viewOnClick. Those two
 * views are also kept in this object so unbind can detach their listeners later. unbind clears the
 * activity's fields and may run only once per binding.
 */
package com.android.styy.web;

import android.view.View;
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
import com.tencent.smtt.sdk.WebView;

public class H5BaseActivity_ViewBinding implements Unbinder {
  private H5BaseActivity target;

  private View shareIvView;

  private View ivTitleLeftView;

  @UiThread
  public H5BaseActivity_ViewBinding(H5BaseActivity target) {
    // Uses the activity's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5BaseActivity_ViewBinding(final H5BaseActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field when the id
    // is missing or the view has another type, so a layout change fails here at bind time.
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    // Bound as the X5 com.tencent.smtt.sdk.WebView, so the layout must declare that class for this
    // id.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'mWv'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.htmlTv = Utils.findRequiredViewAsType(source, R.id.html_tv, "field 'htmlTv'", TextView.class);
    target.htmlScroll = Utils.findRequiredViewAsType(source, R.id.html_scroll, "field 'htmlScroll'", ScrollView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.collectCkb = Utils.findRequiredViewAsType(source, R.id.ckb_collect, "field 'collectCkb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'viewOnClick'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    // Kept only so unbind can remove this click listener.
    shareIvView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the tapped view to
    // viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.frame_video_container, "field 'mVideoLayout'", FrameLayout.class);
    // This view only gets a click handler and is never stored in an activity field.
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
    H5BaseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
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

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
