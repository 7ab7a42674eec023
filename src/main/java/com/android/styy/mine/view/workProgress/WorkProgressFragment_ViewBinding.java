/*
 * Connects WorkProgressFragment's fields to views in its layout and routes clicks on the type row
 * and both date labels to its OnClick method. The constructor looks up each id in source and fails
 * if a view is missing or of the wrong type. It keeps the clicked views so that unbind can detach
 * their listeners and clear every field.
 */
package com.android.styy.mine.view.workProgress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WorkProgressFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private WorkProgressFragment target;

  private View selectStartTimeView;
  private View selectEndTimeView;
  private View businessTypeView;

  @UiThread
  public WorkProgressFragment_ViewBinding(final WorkProgressFragment target, View source) {
    this.target = target;

    View view;
    target.evaluateRv = Utils.findRequiredViewAsType(source, R.id.handling_items_rv, "field 'evaluateRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_type_tv, "field 'businessTypeTv'", TextView.class);
    // The start-date label is both a bound field and a click source, so it is looked up once and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.select_start_time_tv, "field 'selectStartTimeTv' and method 'OnClick'");
    target.selectStartTimeTv = Utils.castView(view, R.id.select_start_time_tv, "field 'selectStartTimeTv'", TextView.class);
    selectStartTimeView = view;
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // click to the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_end_time_tv, "field 'selectEndTimeTv' and method 'OnClick'");
    target.selectEndTimeTv = Utils.castView(view, R.id.select_end_time_tv, "field 'selectEndTimeTv'", TextView.class);
    selectEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The type row is only a click source; no field holds it.
    view = Utils.findRequiredView(source, R.id.business_type_ll, "method 'OnClick'");
    businessTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkProgressFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateRv = null;
    target.srl = null;
    target.rootRl = null;
    target.businessTypeTv = null;
    target.selectStartTimeTv = null;
    target.selectEndTimeTv = null;

    // The listeners are removed so that the views no longer call into the fragment.
    selectStartTimeView.setOnClickListener(null);
    selectStartTimeView = null;
    selectEndTimeView.setOnClickListener(null);
    selectEndTimeView = null;
    businessTypeView.setOnClickListener(null);
    businessTypeView = null;
  }
}
