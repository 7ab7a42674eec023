/*
 * Connects the rv, rootRl and commitLl fields of ContinueBaseInfoFragment to views in the given
 * layout, and clears them again when unbind runs.
 */
package com.android.styy.qualificationBusiness.view.continueView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ContinueBaseInfoFragment_ViewBinding implements Unbinder {
  private ContinueBaseInfoFragment target;

  @UiThread
  public ContinueBaseInfoFragment_ViewBinding(ContinueBaseInfoFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.commitLl = Utils.findRequiredViewAsType(source, R.id.commit_ll, "field 'commitLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinueBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rootRl = null;
    target.commitLl = null;
  }
}
