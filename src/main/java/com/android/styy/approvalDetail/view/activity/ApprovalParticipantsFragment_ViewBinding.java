/*
 * Looks up the RecyclerView with id rv in the inflated view and stores it in the fragment's rootRv
 * field, and sets that field back to null on unbind.
 */
package com.android.styy.approvalDetail.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ApprovalParticipantsFragment_ViewBinding implements Unbinder {
  private ApprovalParticipantsFragment target;

  @UiThread
  public ApprovalParticipantsFragment_ViewBinding(ApprovalParticipantsFragment target,
      View source) {
    this.target = target;

    // This throws if the layout has no RecyclerView with id rv.
    target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalParticipantsFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRv = null;
  }
}
