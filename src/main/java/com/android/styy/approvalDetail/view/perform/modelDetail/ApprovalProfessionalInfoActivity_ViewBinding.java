/*
 * Connects ApprovalProfessionalInfoActivity's annotated title, right-title and list fields, and
 * its back-arrow OnClick handler, to views in the layout. The short constructor binds against the
 * window's decor view, and each required lookup fails if its id is missing or has the wrong type.
 * unbind clears the fields and the listener and can only be called once.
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

public class ApprovalProfessionalInfoActivity_ViewBinding implements Unbinder {
  private ApprovalProfessionalInfoActivity target;

  /**
   * Kept so unbind can detach the back-arrow listener.
   */
  private View view7f0902fe;

  @UiThread
  public ApprovalProfessionalInfoActivity_ViewBinding(
      ApprovalProfessionalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalProfessionalInfoActivity_ViewBinding(
      final ApprovalProfessionalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'detailsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    view7f0902fe = view;
    // Repeated rapid taps are filtered out before OnClick receives the clicked view.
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
    ApprovalProfessionalInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTitleRight = null;
    target.detailsRv = null;

    // Clearing the listener releases the inner class's hold on the activity.
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
  }
}
