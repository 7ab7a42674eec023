/*
 * Binds the fragment's rv and srl fields to views looked up by id in the source view; unbind
 * clears both fields and drops the fragment reference.
 */
package com.android.styy.tourismDay.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TourismDayFragment_ViewBinding implements Unbinder {
  private TourismDayFragment target;

  @UiThread
  public TourismDayFragment_ViewBinding(TourismDayFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourismDayFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
  }
}
