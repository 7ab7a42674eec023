/*
 * Finds LiveVideoUploadH5Activity's progress bar and X5 web view in the window's view tree; no
 * click listeners, so unbind only clears the two fields and throws on a second call.
 */
package com.android.styy.activityPush.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.tencent.smtt.sdk.WebView;

public class LiveVideoUploadH5Activity_ViewBinding implements Unbinder {
  private LiveVideoUploadH5Activity target;

  @UiThread
  public LiveVideoUploadH5Activity_ViewBinding(LiveVideoUploadH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveVideoUploadH5Activity_ViewBinding(LiveVideoUploadH5Activity target, View source) {
    this.target = target;

    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    target.mWv = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'mWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoUploadH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myProgressBar = null;
    target.mWv = null;
  }
}
