/*
 * Connects ApprovalPerInfoFragment to its layout by finding the base_info_rv recycler view and
 * storing it in rvBaseInfo, which subclasses such as the broker-info fragment share. unbind nulls
 * that field and throws if called a second time.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalPerInfoFragment_ViewBinding implements Unbinder {
  private ApprovalPerInfoFragment target;

  @UiThread
  public ApprovalPerInfoFragment_ViewBinding(ApprovalPerInfoFragment target, View source) {
    this.target = target;

    target.rvBaseInfo = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'rvBaseInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalPerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference means the fragment no longer refers to the view once unbound.
    target.rvBaseInfo = null;
  }
}
