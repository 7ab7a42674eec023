/*
 * Connects an ApprovalRecordFragment to its inflated layout: the constructor finds the
 * RecyclerView with id base_info_rv under source and stores it in rvBaseInfo, and unbind releases
 * that reference.
 */
package com.android.styy.approvalDetail.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalRecordFragment_ViewBinding implements Unbinder {
  private ApprovalRecordFragment target;

  @UiThread
  public ApprovalRecordFragment_ViewBinding(ApprovalRecordFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the layout lacks base_info_rv, naming
    // rvBaseInfo in the message.
    target.rvBaseInfo = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'rvBaseInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalRecordFragment target = this.target;
    // Nulling target before clearing the field makes a second unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseInfo = null;
  }
}
