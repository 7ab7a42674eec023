/*
 * Connects the four bound view fields of ScriptPlaceInfoFragment to the views with matching ids in
 * its layout, and clears them again on unbind.
 */
package com.android.styy.qualificationBusiness.scriptPlace.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ScriptPlaceInfoFragment_ViewBinding implements Unbinder {
  private ScriptPlaceInfoFragment target;

  @UiThread
  public ScriptPlaceInfoFragment_ViewBinding(ScriptPlaceInfoFragment target, View source) {
    this.target = target;

    target.placeInfoRv = Utils.findRequiredViewAsType(source, R.id.placeInfoRv, "field 'placeInfoRv'", RecyclerView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.updatePlaceInfoRv = Utils.findRequiredViewAsType(source, R.id.update_placeInfoRv, "field 'updatePlaceInfoRv'", RecyclerView.class);
    target.updateRootLl = Utils.findRequiredViewAsType(source, R.id.update_root_ll, "field 'updateRootLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptPlaceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeInfoRv = null;
    target.rootRl = null;
    target.updatePlaceInfoRv = null;
    target.updateRootLl = null;
  }
}
