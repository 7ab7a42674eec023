/*
 * Binds the two views EMaterialInfoFragment needs by looking them up in a source view: the
 * RecyclerView with id base_info_rv and the RelativeLayout with id root_rl. unbind later clears
 * both fields on the fragment.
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

public class EMaterialInfoFragment_ViewBinding implements Unbinder {
  private EMaterialInfoFragment target;

  @UiThread
  public EMaterialInfoFragment_ViewBinding(EMaterialInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'recyclerView'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EMaterialInfoFragment target = this.target;
    // The first unbind call nulls the stored target, so any later call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootRl = null;
  }
}
