/*
 * Connects three views of the ActivityMaterialFragment layout to the fragment's fields, failing if
 * any id is missing under the given root or has the wrong type. No listeners are attached, so
 * unbind only nulls the fields. A cleared target marks the binding as spent, and a second unbind
 * throws.
 */
package com.android.styy.activityApplication.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ActivityMaterialFragment_ViewBinding implements Unbinder {
  private ActivityMaterialFragment target;

  @UiThread
  public ActivityMaterialFragment_ViewBinding(ActivityMaterialFragment target, View source) {
    this.target = target;

    target.updateView = Utils.findRequiredView(source, R.id.update_view, "field 'updateView'");
    target.updateRecyclerView = Utils.findRequiredViewAsType(source, R.id.update_input_recycler_view, "field 'updateRecyclerView'", RecyclerView.class);
    target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.input_recycler_view, "field 'commonRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMaterialFragment target = this.target;
    // Nulling the target before the fields are cleared is what makes any repeated unbind fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateView = null;
    target.updateRecyclerView = null;
    target.commonRecyclerView = null;
  }
}
