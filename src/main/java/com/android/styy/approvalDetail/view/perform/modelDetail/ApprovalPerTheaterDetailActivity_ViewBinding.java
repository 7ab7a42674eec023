/*
 * Connects ApprovalPerTheaterDetailActivity's annotated fields and its OnClick handler to views in
 * the layout. The one-argument constructor searches the window's decor view. The required-view
 * lookups fail if an id is absent or has the wrong view type. unbind undoes every assignment, so
 * the activity must not touch these fields afterwards.
 */
package com.android.styy.approvalDetail.view.perform.modelDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalPerTheaterDetailActivity_ViewBinding implements Unbinder {
  private ApprovalPerTheaterDetailActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove its listener.
   */
  private View view7f0902fe;

  @UiThread
  public ApprovalPerTheaterDetailActivity_ViewBinding(ApprovalPerTheaterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalPerTheaterDetailActivity_ViewBinding(final ApprovalPerTheaterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'detailsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    view7f0902fe = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession before passing
    // the view to OnClick.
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
    ApprovalPerTheaterDetailActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind is detected at the check above.
    this.target = null;

    target.titleTv = null;
    target.tvTitleRight = null;
    target.detailsRv = null;

    // Removing the listener drops the inner class's reference to the activity.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
