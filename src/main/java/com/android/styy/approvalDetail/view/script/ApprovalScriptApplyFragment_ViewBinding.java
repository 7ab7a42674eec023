/*
 * Binds the fragment's RecyclerView field to the base_info_rv view in the given root and fails if
 * that view is absent. unbind clears that field and drops the fragment, so a second unbind throws
 * IllegalStateException.
 */
package com.android.styy.approvalDetail.view.script;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalScriptApplyFragment_ViewBinding implements Unbinder {
  private ApprovalScriptApplyFragment target;

  @UiThread
  public ApprovalScriptApplyFragment_ViewBinding(ApprovalScriptApplyFragment target, View source) {
    this.target = target;

    target.rvBaseInfo = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'rvBaseInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalScriptApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBaseInfo = null;
  }
}
