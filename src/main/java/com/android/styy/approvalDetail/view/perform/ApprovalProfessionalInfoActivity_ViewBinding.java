/*
 * Connects ApprovalProfessionalInfoActivity to its layout. It looks up the title, right-hand title
 * and list views and stores them in the activity's fields. Clicks on the back icon go to the
 * activity's OnClick through a DebouncingOnClickListener. unbind reverses this by nulling those
 * fields and removing the listener.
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

public class ApprovalProfessionalInfoActivity_ViewBinding implements Unbinder {
  private ApprovalProfessionalInfoActivity target;

  private View view7f0802a6;

  @UiThread
  public ApprovalProfessionalInfoActivity_ViewBinding(
      ApprovalProfessionalInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalProfessionalInfoActivity_ViewBinding(
      final ApprovalProfessionalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.detailsRv = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'detailsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    view7f0802a6 = view;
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
    ApprovalProfessionalInfoActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTitleRight = null;
    target.detailsRv = null;

    // Removing the listener stops a later back-icon click from reaching the activity after unbind.
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
  }
}
