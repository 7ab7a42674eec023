/*
 * Connects LivePullActivity's player, web view, loading and layout fields to the inflated layout,
 * and wires the close view to the activity's OnClick through a debouncing listener. unbind clears
 * those fields and removes that single listener, and a second unbind call throws.
 */
package com.android.styy.activityPush.view;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.tencent.smtt.sdk.WebView;

public class LivePullActivity_ViewBinding implements Unbinder {
  private LivePullActivity target;

  private View viewCloseView;

  @UiThread
  public LivePullActivity_ViewBinding(LivePullActivity target) {
    // The search root is the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePullActivity_ViewBinding(final LivePullActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, quoting the field name, if the id is missing or the view has
    // another type; mWv must be the com.tencent.smtt.sdk WebView class.
    target.userRoteView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'userRoteView'", TextureView.class);
    target.mWv = Utils.findRequiredViewAsType(source, R.id.web_View, "field 'mWv'", WebView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.frame_video_container, "field 'mVideoLayout'", FrameLayout.class);
    target.btnFullScreen = Utils.findRequiredViewAsType(source, R.id.btn_full_screen, "field 'btnFullScreen'", ImageView.class);
    target.viewVideo = Utils.findRequiredViewAsType(source, R.id.view_video_parent, "field 'viewVideo'", RelativeLayout.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'imgLoading'", ImageView.class);
    // view_close has no activity field, so its view is kept only here for removing the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'OnClick'");
    viewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePullActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRoteView = null;
    target.mWv = null;
    target.emptyRl = null;
    target.mVideoLayout = null;
    target.btnFullScreen = null;
    target.viewVideo = null;
    target.imgLoading = null;

    // The close listener is removed through the stored reference because the activity holds no
    // field for this view.
    viewCloseView.setOnClickListener(null);
    viewCloseView = null;
  }
}
