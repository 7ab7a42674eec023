/*
 * Finds the training and certificate text views in the given layout and routes their clicks to
 * PerformMainFragment.viewOnClick. It keeps both views so that unbind can detach their listeners
 * later.
 */
package com.android.styy.login.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class PerformMainFragment_ViewBinding implements Unbinder {
  private PerformMainFragment target;

  private View onlineTrainingView;

  private View electronicCertificateView;

  @UiThread
  public PerformMainFragment_ViewBinding(PerformMainFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string names the target
    // method in that error.
    view = Utils.findRequiredView(source, R.id.online_training_tv, "method 'viewOnClick'");
    onlineTrainingView = view;
    // The DebouncingOnClickListener ignores rapid repeated clicks before it forwards the view to
    // viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electronic_certificate_tv, "method 'viewOnClick'");
    electronicCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws. On the first call the listeners are removed before the view references
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    onlineTrainingView.setOnClickListener(null);
    onlineTrainingView = null;
    electronicCertificateView.setOnClickListener(null);
    electronicCertificateView = null;
  }
}
