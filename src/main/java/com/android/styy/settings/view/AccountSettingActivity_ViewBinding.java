/*
 * Wires AccountSettingActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, fails through Utils.findRequiredView if one is
 * missing, and stores the result in the activity's fields. Clicks on the toggle, the back button
 * and the three rows are routed to viewOnClick through DebouncingOnClickListener. Each clickable
 * view is also kept in a private field so unbind can detach its listener, and unbind may run only
 * once.
 */
package com.android.styy.settings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AccountSettingActivity target;

  private View view7f0902fe;

  private View view7f0904a6;

  private View view7f0904a4;

  private View view7f0904a8;

  private View view7f090600;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The toggle is both a bound field and a click source, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.toggle_biometric, "field 'toggleBiometric' and method 'viewOnClick'");
    target.toggleBiometric = Utils.castView(view, R.id.toggle_biometric, "field 'toggleBiometric'", ImageView.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // viewBiometric is bound as a plain View and gets no listener; the activity manages only its
    // visibility.
    target.viewBiometric = Utils.findRequiredView(source, R.id.biometric_ll, "field 'viewBiometric'");
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_phone_ll, "method 'viewOnClick'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_info_ll, "method 'viewOnClick'");
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pwd_ll, "method 'viewOnClick'");
    view7f0904a8 = view;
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
    AccountSettingActivity target = this.target;
    // A second call throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toggleBiometric = null;
    target.viewBiometric = null;

    // Detaching the listeners removes each view's reference back to the activity.
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
  }
}
