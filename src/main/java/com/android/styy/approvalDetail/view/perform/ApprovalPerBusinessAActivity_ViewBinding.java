/*
 * Connects ApprovalPerBusinessAActivity to its views with ButterKnife. It looks up the title,
 * right-hand title and list views, and wires the back arrow to OnClick. unbind clears these
 * references again and fails if it is called twice.
 */
package com.android.styy.approvalDetail.view.perform;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalPerBusinessAActivity_ViewBinding implements Unbinder {
  private ApprovalPerBusinessAActivity target;

  private View titleLeftView;

  @UiThread
  public ApprovalPerBusinessAActivity_ViewBinding(ApprovalPerBusinessAActivity target) {
    // With no view given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalPerBusinessAActivity_ViewBinding(final ApprovalPerBusinessAActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without the id makes binding fail instead of leaving a
    // null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'detailsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    titleLeftView = view;
    // The debouncing listener drops clicks that come too soon after a previous one, so a double
    // tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalPerBusinessAActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTitleRight = null;
    target.detailsRv = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
