/*
 * Connects OperationLicenseActivity's annotated fields and click handler to views found under a
 * root view, and releases them in unbind. Each required lookup throws if the id is missing or the
 * view has another type, and the message names the field or method. Both title icons get a
 * debouncing listener that calls the activity's OnClick. The icon views are kept so that unbind
 * can detach those listeners later.
 */
package com.android.styy.mine.view.license;

import android.view.View;
import android.widget.ImageView;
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

public class OperationLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private OperationLicenseActivity target;

  private View titleLeftView;

  private View titleRightView;

  @UiThread
  public OperationLicenseActivity_ViewBinding(OperationLicenseActivity target) {
    // Searches from the window's decor view so that any id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationLicenseActivity_ViewBinding(final OperationLicenseActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.licenseTypeIv = Utils.findRequiredViewAsType(source, R.id.license_type_iv, "field 'licenseTypeIv'", ImageView.class);
    target.licenseNameTv = Utils.findRequiredViewAsType(source, R.id.license_name_tv, "field 'licenseNameTv'", TextView.class);
    target.licenseNumberTv = Utils.findRequiredViewAsType(source, R.id.license_number_tv, "field 'licenseNumberTv'", TextView.class);
    target.licenseBgLl = Utils.findRequiredViewAsType(source, R.id.license_bg_ll, "field 'licenseBgLl'", RelativeLayout.class);
    target.commonServicesRv = Utils.findRequiredViewAsType(source, R.id.common_services_rv, "field 'commonServicesRv'", RecyclerView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The description string names the handler method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'OnClick'");
    titleLeftView = view;
    // The debouncing wrapper blocks rapid repeat clicks before OnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'OnClick'");
    titleRightView = view;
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
    OperationLicenseActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.titleTv = null;
    target.licenseTypeIv = null;
    target.licenseNameTv = null;
    target.licenseNumberTv = null;
    target.licenseBgLl = null;
    target.commonServicesRv = null;
    target.nameTv = null;
    target.addressTv = null;
    target.personTv = null;
    target.typeTv = null;
    target.srl = null;

    // Removing the listeners ends their reference to the activity through the captured target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
