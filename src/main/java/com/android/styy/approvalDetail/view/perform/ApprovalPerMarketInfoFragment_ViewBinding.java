/*
 * Binds the fragment's views: the constructor finds the RecyclerView with id base_info_rv in the
 * given view and stores it in rvBaseInfo, failing if it is missing or of another type; unbind
 * clears it.
 */
package com.android.styy.approvalDetail.view.perform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalPerMarketInfoFragment_ViewBinding implements Unbinder {
  private ApprovalPerMarketInfoFragment target;

  @UiThread
  public ApprovalPerMarketInfoFragment_ViewBinding(ApprovalPerMarketInfoFragment target,
      View source) {
    this.target = target;

    target.rvBaseInfo = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'rvBaseInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalPerMarketInfoFragment target = this.target;
    // A second unbind call throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseInfo = null;
  }
}
