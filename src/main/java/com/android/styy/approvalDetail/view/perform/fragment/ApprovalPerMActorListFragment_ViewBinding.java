/*
 * Wires ApprovalPerMActorListFragment to its layout. The constructor finds the refresh layout and
 * recycler view by id, casts them and assigns the fragment's fields, and unbind releases them by
 * nulling those fields. Each binding may be unbound only once.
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

public class ApprovalPerMActorListFragment_ViewBinding implements Unbinder {
  private ApprovalPerMActorListFragment target;

  @UiThread
  public ApprovalPerMActorListFragment_ViewBinding(ApprovalPerMActorListFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail, with the quoted field name in its
    // message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_smart_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalPerMActorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
