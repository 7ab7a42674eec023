/*
 * Binds the views of DirectReportHomeActivity's layout to its fields, and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument one looks
 * up each id under source, and findRequiredView and findRequiredViewAsType throw with the field
 * name when an id is missing or the view has the wrong type. unbind nulls every field, so the
 * activity stops referencing its views.
 */
package com.android.styy.directreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.styy.R;

public class DirectReportHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private DirectReportHomeActivity target;

  @UiThread
  public DirectReportHomeActivity_ViewBinding(DirectReportHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectReportHomeActivity_ViewBinding(DirectReportHomeActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivTitleUser = Utils.findRequiredViewAsType(source, R.id.iv_title_right_user, "field 'ivTitleUser'", ImageView.class);
    target.tvCorporate = Utils.findRequiredViewAsType(source, R.id.tv_direct_corporate, "field 'tvCorporate'", TextView.class);
    target.tvGovernment = Utils.findRequiredViewAsType(source, R.id.tv_direct_government, "field 'tvGovernment'", TextView.class);
    target.icGovernmentEdit = Utils.findRequiredViewAsType(source, R.id.ic_direct_edit, "field 'icGovernmentEdit'", ImageView.class);
    target.tvCorporateBtn = Utils.findRequiredViewAsType(source, R.id.btn_direct_corporate, "field 'tvCorporateBtn'", TextView.class);
    target.tvSubmitLookBtn = Utils.findRequiredViewAsType(source, R.id.btn_direct_submit_look, "field 'tvSubmitLookBtn'", TextView.class);
    target.txtDirectTJF = Utils.findRequiredViewAsType(source, R.id.txt_direct_info, "field 'txtDirectTJF'", TextView.class);
    target.txtDirectGLBF = Utils.findRequiredViewAsType(source, R.id.txt_direct_info1, "field 'txtDirectGLBF'", TextView.class);
    target.txtDirectTBSM = Utils.findRequiredViewAsType(source, R.id.txt_direct_des, "field 'txtDirectTBSM'", TextView.class);
    target.txtLeavePhone = Utils.findRequiredViewAsType(source, R.id.txt_direct_leave_phone, "field 'txtLeavePhone'", TextView.class);
    target.txtCustomerService = Utils.findRequiredViewAsType(source, R.id.txt_direct_customer_service, "field 'txtCustomerService'", TextView.class);
    // These five views are bound as plain View without a type check. The activity only sets their
    // visibility and click listeners.
    target.clDirectQuarterTitle = Utils.findRequiredView(source, R.id.cl_direct_quarter_title_view, "field 'clDirectQuarterTitle'");
    target.btnDirectQuarter = Utils.findRequiredView(source, R.id.btn_direct_quarter_corporate, "field 'btnDirectQuarter'");
    target.btnDirectQuarterSubmit = Utils.findRequiredView(source, R.id.btn_direct_quarter_submit_look, "field 'btnDirectQuarterSubmit'");
    target.btnDirectTitleRemind = Utils.findRequiredView(source, R.id.tv_direct_title_remind, "field 'btnDirectTitleRemind'");
    target.btnDirectQuarterRemind = Utils.findRequiredView(source, R.id.tv_direct_quarter_title_remind, "field 'btnDirectQuarterRemind'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectReportHomeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here in the same order, so any new bound
    // field must be added in both places.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.ivTitleUser = null;
    target.tvCorporate = null;
    target.tvGovernment = null;
    target.icGovernmentEdit = null;
    target.tvCorporateBtn = null;
    target.tvSubmitLookBtn = null;
    target.txtDirectTJF = null;
    target.txtDirectGLBF = null;
    target.txtDirectTBSM = null;
    target.txtLeavePhone = null;
    target.txtCustomerService = null;
    target.clDirectQuarterTitle = null;
    target.btnDirectQuarter = null;
    target.btnDirectQuarterSubmit = null;
    target.btnDirectTitleRemind = null;
    target.btnDirectQuarterRemind = null;
  }
}
