/*
 * Looks up the fragment's RecyclerView and RelativeLayout by id in the inflated view and assigns
 * them to its bound fields, then clears them again on unbind.
 */
package com.android.styy.entertainment.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class EBusinessLicenseInfoFragment_ViewBinding implements Unbinder {
  private EBusinessLicenseInfoFragment target;

  @UiThread
  public EBusinessLicenseInfoFragment_ViewBinding(EBusinessLicenseInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing from the layout or has a different
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'recyclerView'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBusinessLicenseInfoFragment target = this.target;
    // target is cleared after the first unbind, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootRl = null;
  }
}
