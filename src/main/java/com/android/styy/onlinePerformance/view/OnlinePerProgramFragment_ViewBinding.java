/*
 * Binds the base_info_rv view of the inflated layout to OnlinePerProgramFragment.mRecyclerView,
 * and clears that field again on unbind.
 */
package com.android.styy.onlinePerformance.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class OnlinePerProgramFragment_ViewBinding implements Unbinder {
  private OnlinePerProgramFragment target;

  @UiThread
  public OnlinePerProgramFragment_ViewBinding(OnlinePerProgramFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no base_info_rv or if it is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinePerProgramFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
