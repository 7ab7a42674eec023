/*
 * Finds MapEvaluateH5Activity's progress bar, web view, empty-state layout and video container in
 * the window's view tree and assigns them to the activity's fields. No click listeners are
 * installed, so unbind only nulls these four fields; it runs once and throws on a second call.
 */
package com.android.styy.map.view;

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

public class MapEvaluateH5Activity_ViewBinding implements Unbinder {
  private MapEvaluateH5Activity target;

  @UiThread
  public MapEvaluateH5Activity_ViewBinding(MapEvaluateH5Activity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapEvaluateH5Activity_ViewBinding(MapEvaluateH5Activity target, View source) {
    this.target = target;

    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    // mWv is the com.tencent.smtt.sdk WebView rather than the platform one, so the layout entry
    // must declare that class for the cast check to pass.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'mWv'", WebView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.frame_video_container, "field 'mVideoLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapEvaluateH5Activity target = this.target;
    // A null target means unbind has already run, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProgressBar = null;
    target.mWv = null;
    target.emptyRl = null;
    target.mVideoLayout = null;
  }
}
