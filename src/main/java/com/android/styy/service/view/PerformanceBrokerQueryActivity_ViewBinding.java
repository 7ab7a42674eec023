/*
 * Binds PerformanceBrokerQueryActivity's fields to views in its layout. It sends taps on the
 * captcha image, the left title icon and the query button to the activity's single OnClick, which
 * tells them apart by view id. Every lookup is required, so a layout missing any of these ids
 * fails at construction, and unbind reverses all of it once.
 */
package com.android.styy.service.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PerformanceBrokerQueryActivity_ViewBinding implements Unbinder {
  private PerformanceBrokerQueryActivity target;

  /**
   * The three clickable views are held here so unbind can detach their listeners. The title icon
   * and the query button have no field on the activity, so these are the only references this
   * class keeps to them.
   */
  private View ivCodeView;

  private View ivTitleLeftView;

  private View queryTvView;

  @UiThread
  public PerformanceBrokerQueryActivity_ViewBinding(PerformanceBrokerQueryActivity target) {
    // With no explicit source, lookups search the window's decor view, which holds the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceBrokerQueryActivity_ViewBinding(final PerformanceBrokerQueryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.certificate_number_et, "field 'etCertificateNumber'", EditText.class);
    target.etCertificateName = Utils.findRequiredViewAsType(source, R.id.certificate_name_et, "field 'etCertificateName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'etCode'", EditText.class);
    // The captcha image is both a field and a click target, so it is found once as a plain view,
    // cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'ivCode' and method 'OnClick'");
    target.ivCode = Utils.castView(view, R.id.captcha_code_iv, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvPerformance = Utils.findRequiredViewAsType(source, R.id.performance_rv, "field 'rvPerformance'", RecyclerView.class);
    target.rslPerformance = Utils.findRequiredViewAsType(source, R.id.performance_rsl, "field 'rslPerformance'", SmartRefreshLayout.class);
    // Bound only for its click, because the activity keeps no field for the title icon.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_tv, "method 'OnClick'");
    queryTvView = view;
    // Each debouncing listener suppresses repeated taps in quick succession, so a fast double tap
    // on query sends a single request.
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
    PerformanceBrokerQueryActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeat call throws instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCertificateNumber = null;
    target.etCertificateName = null;
    target.etCode = null;
    target.ivCode = null;
    target.rvPerformance = null;
    target.rslPerformance = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    queryTvView.setOnClickListener(null);
    queryTvView = null;
  }
}
