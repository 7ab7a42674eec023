package com.android.styy.entertainment.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

/**
 * Binds the view of the fragment by resource id. Binding fails at once if it is missing
 * from the layout.
 */
public class EOrganizationInfoFragment_ViewBinding implements Unbinder {
  private EOrganizationInfoFragment target;

  @UiThread
  public EOrganizationInfoFragment_ViewBinding(EOrganizationInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EOrganizationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
