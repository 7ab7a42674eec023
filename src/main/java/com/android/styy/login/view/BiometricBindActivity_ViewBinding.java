/*
 * Connects BiometricBindActivity's layout to its fields and click handler. The biometric text and
 * bind image are stored in the activity, and all four views, including back and skip, get a
 * listener that forwards to OnClick. The binding keeps its own references to the four views so
 * that unbind can detach each listener and drop every reference.
 */
package com.android.styy.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BiometricBindActivity_ViewBinding implements Unbinder {
  private BiometricBindActivity target;

  private View btnBiometricView;

  private View btnBindImgView;

  private View btnBackView;

  private View btnSkipView;

  @UiThread
  public BiometricBindActivity_ViewBinding(BiometricBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiometricBindActivity_ViewBinding(final BiometricBindActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the method, so a missing id reports what the lookup
    // was for. castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_biometric, "field 'txtBtnBiometric' and method 'OnClick'");
    target.txtBtnBiometric = Utils.castView(view, R.id.btn_biometric, "field 'txtBtnBiometric'", TextView.class);
    btnBiometricView = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so a
    // fast double tap does not start the prompt or finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_img, "field 'imageView' and method 'OnClick'");
    target.imageView = Utils.castView(view, R.id.btn_bind_img, "field 'imageView'", ImageView.class);
    btnBindImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Back and skip are only clicked, so they have no field in the activity and are kept only in
    // this binding.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'OnClick'");
    btnSkipView = view;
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
    BiometricBindActivity target = this.target;
    // Unbinding twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBtnBiometric = null;
    target.imageView = null;

    // Each listener is removed before its view reference is dropped, so no listener keeps the old
    // activity reachable through the view.
    btnBiometricView.setOnClickListener(null);
    btnBiometricView = null;
    btnBindImgView.setOnClickListener(null);
    btnBindImgView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
