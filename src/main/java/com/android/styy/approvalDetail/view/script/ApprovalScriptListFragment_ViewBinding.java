/*
 * Binds and releases ApprovalScriptListFragment's RecyclerView: the constructor looks up
 * base_grid_rv in the given root view and stores it in mRvGridView, and unbind clears both that
 * field and this binding's target.
 */
package com.android.styy.approvalDetail.view.script;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalScriptListFragment_ViewBinding implements Unbinder {
  private ApprovalScriptListFragment target;

  @UiThread
  public ApprovalScriptListFragment_ViewBinding(ApprovalScriptListFragment target, View source) {
    this.target = target;

    target.mRvGridView = Utils.findRequiredViewAsType(source, R.id.base_grid_rv, "field 'mRvGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalScriptListFragment target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGridView = null;
  }
}
