/*
 * Binds the live screen's views and clicks in ButterKnife style. The constructor looks up the
 * preview, status text and start button by ID into the activity's fields. It routes clicks on the
 * start, close and camera-switch views to OnClick. unbind clears these fields and listeners and
 * may run only once.
 */
package com.android.styy.activityPush.view;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class LivePushActivity_ViewBinding implements Unbinder {
  private LivePushActivity target;

  private View startBtnView;
  private View closeView;
  private View cameraSwitchView;

  @UiThread
  public LivePushActivity_ViewBinding(LivePushActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushActivity_ViewBinding(final LivePushActivity target, View source) {
    this.target = target;

    // findRequiredView fails with an exception naming the field if the layout lacks the ID.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'previewView'", TextureView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    View viewStartBtn = Utils.findRequiredView(source, R.id.view_start_btn, "field 'viewBtnStart' and method 'OnClick'");
    target.viewBtnStart = viewStartBtn;
    startBtnView = viewStartBtn;
    // The debouncing listener ignores rapid repeat clicks, so one tap starts the live only once.
    viewStartBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    closeView = Utils.findRequiredView(source, R.id.view_close, "method 'OnClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    cameraSwitchView = Utils.findRequiredView(source, R.id.view_camera_switch, "method 'OnClick'");
    cameraSwitchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.txtStatus = null;
    target.viewBtnStart = null;

    // Removes each listener so the views no longer hold the activity.
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    cameraSwitchView.setOnClickListener(null);
    cameraSwitchView = null;
  }
}
