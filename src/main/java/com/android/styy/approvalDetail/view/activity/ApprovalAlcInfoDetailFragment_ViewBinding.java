/*
 * Looks up the RecyclerView with id base_info_rv in the inflated view and assigns it to the
 * fragment's rvBaseInfo, and clears that field again on unbind.
 */
package com.android.styy.approvalDetail.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalAlcInfoDetailFragment_ViewBinding implements Unbinder {
  private ApprovalAlcInfoDetailFragment target;

  @UiThread
  public ApprovalAlcInfoDetailFragment_ViewBinding(ApprovalAlcInfoDetailFragment target,
      View source) {
    this.target = target;

    // This throws if the view is missing or has the wrong type, so the layout must contain a
    // RecyclerView with this id.
    target.rvBaseInfo = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'rvBaseInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalAlcInfoDetailFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseInfo = null;
  }
}
