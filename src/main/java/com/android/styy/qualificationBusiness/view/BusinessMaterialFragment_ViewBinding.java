/*
 * Looks up the material fragment's three views in the given root and assigns them to its fields,
 * then clears them on unbind. The Utils lookups throw if an id is missing or a view has the wrong
 * type.
 */
package com.android.styy.qualificationBusiness.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BusinessMaterialFragment_ViewBinding implements Unbinder {
  private BusinessMaterialFragment target;

  @UiThread
  public BusinessMaterialFragment_ViewBinding(BusinessMaterialFragment target, View source) {
    this.target = target;

    target.updateView = Utils.findRequiredView(source, R.id.update_view, "field 'updateView'");
    target.updateRecyclerView = Utils.findRequiredViewAsType(source, R.id.update_input_recycler_view, "field 'updateRecyclerView'", RecyclerView.class);
    target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.input_recycler_view, "field 'commonRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessMaterialFragment target = this.target;
    // Unbind works once; after the target reference is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateView = null;
    target.updateRecyclerView = null;
    target.commonRecyclerView = null;
  }
}
