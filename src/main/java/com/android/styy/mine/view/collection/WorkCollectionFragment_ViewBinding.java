/*
 * Connects WorkCollectionFragment's RecyclerView and refresh layout fields to views under the
 * given root view. unbind nulls both fields, which is why refreshData checks srl before using it.
 */
package com.android.styy.mine.view.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkCollectionFragment_ViewBinding implements Unbinder {
  private WorkCollectionFragment target;

  @UiThread
  public WorkCollectionFragment_ViewBinding(WorkCollectionFragment target, View source) {
    this.target = target;

    // Missing ids make the lookup throw rather than leave a null field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCollectionFragment target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
  }
}
