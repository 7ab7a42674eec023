/*
 * Connects ResultActivity's view fields to its layout and routes clicks on the return button and
 * the left title icon to viewOnClick. Both clickable views are kept in fields, so unbind can
 * remove their listeners after clearing the activity's fields. unbind may be called only once.
 */
package com.android.styy.LiveDetection.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View returnBtnView;

  private View ivTitleLeftView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.showIv = Utils.findRequiredViewAsType(source, R.id.show_iv, "field 'showIv'", ImageView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    // findRequiredView followed by castView gives the same checks as findRequiredViewAsType while
    // keeping the plain View for attaching the listener.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'viewOnClick'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", Button.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a quick
    // double tap does not run viewOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and viewOnClick tells them apart by view id.
        target.viewOnClick(p0);
      }
    });
    target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'recordBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showIv = null;
    target.resultTv = null;
    target.returnBtn = null;
    target.recordBtn = null;
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;

    // The listeners are removed so these views no longer hold listeners that refer to the
    // activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
