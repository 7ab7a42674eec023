/*
 * Connects an ApprovalPerContentFragment to its inflated layout: the constructor finds the
 * RecyclerView with id rv under source and stores it in rootRv, and unbind releases that
 * reference.
 */
package com.android.styy.approvalDetail.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalPerContentFragment_ViewBinding implements Unbinder {
  private ApprovalPerContentFragment target;

  @UiThread
  public ApprovalPerContentFragment_ViewBinding(ApprovalPerContentFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the layout has no rv view, naming rootRv in
    // the message.
    target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalPerContentFragment target = this.target;
    // Nulling target before clearing the field makes a second unbind throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRv = null;
  }
}
