/*
 * Binds the five view fields of DirectReportUserDetailActivity from a root view by id, and clears
 * them again on unbind. The constructor must run before the activity reads those fields. unbind
 * may run only once per binding.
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

public class DirectReportUserDetailActivity_ViewBinding implements Unbinder {
  private DirectReportUserDetailActivity target;

  @UiThread
  public DirectReportUserDetailActivity_ViewBinding(DirectReportUserDetailActivity target) {
    // With only the activity given, the window's decor view is the root that the ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectReportUserDetailActivity_ViewBinding(DirectReportUserDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout change shows up at bind time.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_text, "field 'txtCompanyName'", TextView.class);
    target.txtCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'txtCompanyCode'", TextView.class);
    target.txtCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'txtCompanyPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectReportUserDetailActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.txtCompanyName = null;
    target.txtCompanyCode = null;
    target.txtCompanyPhone = null;
  }
}
