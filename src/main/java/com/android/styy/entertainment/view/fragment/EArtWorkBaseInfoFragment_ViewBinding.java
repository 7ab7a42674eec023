/*
 * Finds the fragment's recyclerView and rootRl views by id in the constructor, assigns them to the
 * target, and clears both fields in unbind.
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

public class EArtWorkBaseInfoFragment_ViewBinding implements Unbinder {
  private EArtWorkBaseInfoFragment target;

  @UiThread
  public EArtWorkBaseInfoFragment_ViewBinding(EArtWorkBaseInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'recyclerView'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EArtWorkBaseInfoFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootRl = null;
  }
}
