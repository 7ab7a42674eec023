/*
 * Connects ApprovalPerBusinessAgentFragment to its layout. The constructor looks up the refresh
 * layout and the recycler view in the source view by id and assigns them to the fragment's fields,
 * and unbind releases them. unbind may run once per binding; a second call throws.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApprovalPerBusinessAgentFragment_ViewBinding implements Unbinder {
  private ApprovalPerBusinessAgentFragment target;

  @UiThread
  public ApprovalPerBusinessAgentFragment_ViewBinding(ApprovalPerBusinessAgentFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source view or the view has another type;
    // the quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_smart_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalPerBusinessAgentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
