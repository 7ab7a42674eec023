/*
 * Connects the activity's view fields to views found in its layout, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument constructor. That constructor looks up each id with
 * `findRequiredViewAsType` and casts it to the field's type.
 */
package com.android.styy.directreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BasicAnnualReportActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after `unbind`, which marks these bindings as cleared.
   */
  private BasicAnnualReportActivity target;

  @UiThread
  public BasicAnnualReportActivity_ViewBinding(BasicAnnualReportActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicAnnualReportActivity_ViewBinding(BasicAnnualReportActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'titleRight'", TextView.class);
    target.tvBasicYear = Utils.findRequiredViewAsType(source, R.id.tv_basic_year, "field 'tvBasicYear'", TextView.class);
    target.tvCorporate = Utils.findRequiredViewAsType(source, R.id.tv_direct_corporate, "field 'tvCorporate'", TextView.class);
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_txt, "field 'tvBasicInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecyclerView'", RecyclerView.class);
    target.viewBtn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'viewBtn'", TextView.class);
    target.txtBackReason = Utils.findRequiredViewAsType(source, R.id.txt_back_reason, "field 'txtBackReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicAnnualReportActivity target = this.target;
    // A second `unbind` call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds onto
    // the activity.
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.titleRight = null;
    target.tvBasicYear = null;
    target.tvCorporate = null;
    target.tvBasicInfo = null;
    target.mRecyclerView = null;
    target.viewBtn = null;
    target.txtBackReason = null;
  }
}
