/*
 * Connects EBaseInfoFragment's recyclerView and rootRl fields to the views with ids base_info_rv
 * and root_rl. It fails if either view is absent or of the wrong type, and it sets both fields
 * back to null on unbind.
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

public class EBaseInfoFragment_ViewBinding implements Unbinder {
  private EBaseInfoFragment target;

  @UiThread
  public EBaseInfoFragment_ViewBinding(EBaseInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'recyclerView'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBaseInfoFragment target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootRl = null;
  }
}
