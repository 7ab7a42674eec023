/*
 * Binds the fragment's three views for ButterKnife. The constructor looks up the recycler and both
 * tip views in the given root and assigns them to the target's fields, failing if any is missing.
 * unbind clears these fields and drops the target.
 */
package com.android.styy.directreport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class DirectReportDetailFragment_ViewBinding implements Unbinder {
  private DirectReportDetailFragment target;

  @UiThread
  public DirectReportDetailFragment_ViewBinding(DirectReportDetailFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_info_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tipsPerformCount = Utils.findRequiredView(source, R.id.tip_perform_count, "field 'tipsPerformCount'");
    target.tipsCountryCount = Utils.findRequiredView(source, R.id.tip_country_count, "field 'tipsCountryCount'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectReportDetailFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tipsPerformCount = null;
    target.tipsCountryCount = null;
  }
}
