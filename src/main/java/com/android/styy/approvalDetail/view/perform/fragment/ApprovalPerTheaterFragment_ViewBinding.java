/*
 * ButterKnife binder that fills the fragment's refresh layout and recycler view by looking up
 * their ids in the inflated view. It throws if either view is missing or has the wrong type, and
 * it clears both fields again on unbind.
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

public class ApprovalPerTheaterFragment_ViewBinding implements Unbinder {
  private ApprovalPerTheaterFragment target;

  @UiThread
  public ApprovalPerTheaterFragment_ViewBinding(ApprovalPerTheaterFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_smart_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalPerTheaterFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null; the view fields are
    // nulled so the fragment stops holding the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
