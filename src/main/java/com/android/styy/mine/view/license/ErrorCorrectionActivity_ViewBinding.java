/*
 * Binds the activity's views and click handlers through ButterKnife. The constructor looks up the
 * title, list and root views and assigns them to the activity's fields. It routes the back and
 * submit clicks to OnClick through debouncing listeners. unbind reverses all of this and may run
 * only once.
 */
package com.android.styy.mine.view.license;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ErrorCorrectionActivity_ViewBinding implements Unbinder {
  private ErrorCorrectionActivity target;

  private View view7f0902fe;

  private View view7f090596;

  @UiThread
  public ErrorCorrectionActivity_ViewBinding(ErrorCorrectionActivity target) {
    // With no source view, the activity's window decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorCorrectionActivity_ViewBinding(final ErrorCorrectionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.errorCorrectionRv = Utils.findRequiredViewAsType(source, R.id.error_correction_rv, "field 'errorCorrectionRv'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    // The clicked view is kept so unbind can detach its listener later.
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'OnClick'");
    view7f090596 = view;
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
    ErrorCorrectionActivity target = this.target;
    // A second unbind call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.errorCorrectionRv = null;
    target.rootRl = null;

    // Listeners are removed so the views no longer reference the activity.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
  }
}
