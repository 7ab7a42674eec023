/*
 * Binds LookPerformancesFragment's venue list to its view by id and clears it on unbind. A missing
 * or wrongly typed view makes construction fail; a second unbind throws.
 */
package com.android.styy.activityApplication.view.look.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class LookPerformancesFragment_ViewBinding implements Unbinder {
  private LookPerformancesFragment target;

  @UiThread
  public LookPerformancesFragment_ViewBinding(LookPerformancesFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPerformancesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
