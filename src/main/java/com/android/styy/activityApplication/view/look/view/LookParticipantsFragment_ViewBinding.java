/*
 * Butter Knife binding that finds the fragment's RecyclerView and refresh layout in the inflated
 * view and clears them again on unbind.
 */
package com.android.styy.activityApplication.view.look.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LookParticipantsFragment_ViewBinding implements Unbinder {
  private LookParticipantsFragment target;

  @UiThread
  public LookParticipantsFragment_ViewBinding(LookParticipantsFragment target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is absent or the view has another type.
    target.rootRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rootRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookParticipantsFragment target = this.target;
    // A second unbind throws, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootRv = null;
    target.srl = null;
  }
}
