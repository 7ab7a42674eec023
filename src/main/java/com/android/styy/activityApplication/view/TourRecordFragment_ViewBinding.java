/*
 * Connects TourRecordFragment to its inflated layout. The constructor fills eleven view fields by
 * ID, checking each one's type, and routes taps on the two upload buttons to the fragment's
 * OnClick, which tells them apart by view ID. unbind reverses this by clearing every field and
 * both listeners, and it may run only once per binding.
 */
package com.android.styy.activityApplication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class TourRecordFragment_ViewBinding implements Unbinder {
  private TourRecordFragment target;

  /**
   * Held so unbind can detach the upload buttons' listeners; the other views need no such handle.
   */
  private View siteCertUpdateBtnView;
  private View fireCertUpdateBtnView;

  @UiThread
  public TourRecordFragment_ViewBinding(final TourRecordFragment target, View source) {
    this.target = target;

    View view;
    target.placeNameTv = Utils.findRequiredViewAsType(source, R.id.place_name_tv, "field 'placeNameTv'", TextView.class);
    target.residenceNameTv = Utils.findRequiredViewAsType(source, R.id.residence_name_tv, "field 'residenceNameTv'", TextView.class);
    target.performancesNameTv = Utils.findRequiredViewAsType(source, R.id.performances_name_tv, "field 'performancesNameTv'", TextView.class);
    target.detailsAddressEt = Utils.findRequiredViewAsType(source, R.id.details_address_et, "field 'detailsAddressEt'", EditText.class);
    target.siteCertificationTv = Utils.findRequiredViewAsType(source, R.id.site_certification_tv, "field 'siteCertificationTv'", TextView.class);
    // A missing ID or a view of the wrong class makes these lookups throw, so the layout must
    // provide every ID listed here with a matching type.
    view = Utils.findRequiredView(source, R.id.site_certification_update_tv, "field 'siteCertificationUpdateTv' and method 'OnClick'");
    target.siteCertificationUpdateTv = Utils.castView(view, R.id.site_certification_update_tv, "field 'siteCertificationUpdateTv'", TextView.class);
    siteCertUpdateBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, which adds to the
    // fast-click check inside OnClick; both buttons share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.siteCertificationIv = Utils.findRequiredViewAsType(source, R.id.site_certification_iv, "field 'siteCertificationIv'", ImageView.class);
    target.fireSafetyCertificateTv = Utils.findRequiredViewAsType(source, R.id.fire_safety_certificate_tv, "field 'fireSafetyCertificateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fire_safety_certificate_update_tv, "field 'fireSafetyCertificateUpdateTv' and method 'OnClick'");
    target.fireSafetyCertificateUpdateTv = Utils.castView(view, R.id.fire_safety_certificate_update_tv, "field 'fireSafetyCertificateUpdateTv'", TextView.class);
    fireCertUpdateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fireSafetyCertificateIv = Utils.findRequiredViewAsType(source, R.id.fire_safety_certificate_iv, "field 'fireSafetyCertificateIv'", ImageView.class);
    target.performancesNumberEt = Utils.findRequiredViewAsType(source, R.id.performances_number_et, "field 'performancesNumberEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourRecordFragment target = this.target;
    // Because target is cleared first, a later unbind call fails here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeNameTv = null;
    target.residenceNameTv = null;
    target.performancesNameTv = null;
    target.detailsAddressEt = null;
    target.siteCertificationTv = null;
    target.siteCertificationUpdateTv = null;
    target.siteCertificationIv = null;
    target.fireSafetyCertificateTv = null;
    target.fireSafetyCertificateUpdateTv = null;
    target.fireSafetyCertificateIv = null;
    target.performancesNumberEt = null;

    // Removing the listeners drops their references to the fragment, so a view that outlives the
    // binding can no longer call OnClick.
    siteCertUpdateBtnView.setOnClickListener(null);
    siteCertUpdateBtnView = null;
    fireCertUpdateBtnView.setOnClickListener(null);
    fireCertUpdateBtnView = null;
  }
}
