/*
 * Binds WaitEvaluateFragment's list and refresh layout from a given root view and clears them on
 * unbind. No listeners are attached, so unbind only nulls the two fields.
 */
package com.android.styy.mine.view.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WaitEvaluateFragment_ViewBinding implements Unbinder {
  private WaitEvaluateFragment target;

  @UiThread
  public WaitEvaluateFragment_ViewBinding(WaitEvaluateFragment target, View source) {
    this.target = target;

    target.evaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'evaluateRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitEvaluateFragment target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateRv = null;
    target.srl = null;
  }
}
