/*
 * Connects AgencyMainFragment's agencyMainRv field to the agency_main_rv view in the given layout,
 * and clears that field again on unbind.
 */
package com.android.styy.login.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class AgencyMainFragment_ViewBinding implements Unbinder {
  private AgencyMainFragment target;

  @UiThread
  public AgencyMainFragment_ViewBinding(AgencyMainFragment target, View source) {
    this.target = target;

    // Throws if the layout has no agency_main_rv view of type RecyclerView.
    target.agencyMainRv = Utils.findRequiredViewAsType(source, R.id.agency_main_rv, "field 'agencyMainRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyMainFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agencyMainRv = null;
  }
}
