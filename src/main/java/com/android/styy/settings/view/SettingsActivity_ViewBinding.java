/*
 * Connects SettingsActivity's annotated fields and its single click handler to the views of its
 * layout, and later releases them. The constructor finds each required view under source, assigns
 * it to the matching target field, and for every clickable id keeps the view in a view_ field and
 * installs a DebouncingOnClickListener that forwards to viewOnClick. unbind undoes this once: it
 * nulls the target's fields, detaches every stored listener and drops the references, so a second
 * call fails.
 */
package com.android.styy.settings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private SettingsActivity target;

  /**
   * Each view_ field keeps one clickable view so that unbind can remove its listener; all of them
   * are set in the two-argument constructor.
   */
  private View view_7f0902fe;

  private View view_7f09003f;

  private View view_7f090112;

  private View view_7f09001c;

  private View view_7f09049f;

  private View view_7f090365;

  private View view_7f090088;

  private View view_7f090164;

  private View view_7f0905e7;

  private View view_7f090522;

  private View view_7f090600;

  private View view_7f0904a9;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // This id is both a field and a click target, so one lookup serves both: castView checks the
    // type, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view_7f0902fe = view;
    // The debouncing listener filters rapid repeat clicks before doClick, and viewOnClick's own
    // fast-click check runs after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // Field-only views use findRequiredViewAsType, which looks up and casts in one step and
    // attaches no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    // Declared as a plain View, so no cast is needed.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cacheTv'", TextView.class);
    target.buildCodeTv = Utils.findRequiredViewAsType(source, R.id.build_code_tv, "field 'buildCodeTv'", TextView.class);
    target.registrationIdTv = Utils.findRequiredViewAsType(source, R.id.registration_id_tv, "field 'registrationIdTv'", TextView.class);
    target.resetPwdLl = Utils.findRequiredViewAsType(source, R.id.reset_pwd_ll, "field 'resetPwdLl'", LinearLayout.class);
    target.centerLl = Utils.findRequiredViewAsType(source, R.id.center_ll, "field 'centerLl'", LinearLayout.class);
    // Same pattern as the title button: bind the field, keep the view, forward clicks to
    // viewOnClick.
    view = Utils.findRequiredView(source, R.id.about_rl, "field 'aboutRl' and method 'viewOnClick'");
    target.aboutRl = Utils.castView(view, R.id.about_rl, "field 'aboutRl'", RelativeLayout.class);
    view_7f09001c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.registration_id_rl, "field 'registrationIdRl' and method 'viewOnClick'");
    target.registrationIdRl = Utils.castView(view, R.id.registration_id_rl, "field 'registrationIdRl'", RelativeLayout.class);
    view_7f09049f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.logoutLl = Utils.findRequiredViewAsType(source, R.id.logout_ll, "field 'logoutLl'", LinearLayout.class);
    // The cancellation text is both a field the activity hides or shows and a click target.
    view = Utils.findRequiredView(source, R.id.account_cancellation_tv, "field 'accountCancellationTv' and method 'viewOnClick'");
    target.accountCancellationTv = Utils.castView(view, R.id.account_cancellation_tv, "field 'accountCancellationTv'", TextView.class);
    view_7f09003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.preLoginTimeTv = Utils.findRequiredViewAsType(source, R.id.pre_login_time_tv, "field 'preLoginTimeTv'", TextView.class);
    target.filingView = Utils.findRequiredViewAsType(source, R.id.filing_code_rl, "field 'filingView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cache_clear_rl, "field 'cache_clear_rl' and method 'viewOnClick'");
    target.cache_clear_rl = Utils.castView(view, R.id.cache_clear_rl, "field 'cache_clear_rl'", RelativeLayout.class);
    view_7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // The toggle's clicks reach viewOnClick and from there handleBiometricClick.
    view = Utils.findRequiredView(source, R.id.toggle_biometric, "field 'toggleBiometric' and method 'viewOnClick'");
    target.toggleBiometric = Utils.castView(view, R.id.toggle_biometric, "field 'toggleBiometric'", ImageView.class);
    view_7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // Bound as a plain View to match its declared type.
    target.viewBiometric = Utils.findRequiredView(source, R.id.biometric_ll, "field 'viewBiometric'");
    // Method-only ids get no field, only a stored view and a listener; they must still exist in
    // the layout or binding throws.
    view = Utils.findRequiredView(source, R.id.reset_pwd_tv, "method 'viewOnClick'");
    view_7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'viewOnClick'");
    view_7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_tv, "method 'viewOnClick'");
    view_7f090522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collected_info_tv, "method 'viewOnClick'");
    view_7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_party_share_tv, "method 'viewOnClick'");
    view_7f0905e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // Last of the twelve ids named in viewOnClick's OnClick list; each of them now has a listener.
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'viewOnClick'");
    view_7f090365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first means this binding no longer holds the activity.
    this.target = null;

    // After this, any activity code that touches these fields gets null.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.cacheTv = null;
    target.buildCodeTv = null;
    target.registrationIdTv = null;
    target.resetPwdLl = null;
    target.centerLl = null;
    target.aboutRl = null;
    target.registrationIdRl = null;
    target.logoutLl = null;
    target.accountCancellationTv = null;
    target.preLoginTimeTv = null;
    target.filingView = null;
    target.cache_clear_rl = null;
    target.toggleBiometric = null;
    target.viewBiometric = null;

    // Removing each listener stops the views from calling viewOnClick on the released activity.
    view_7f0902fe.setOnClickListener(null);
    view_7f0902fe = null;
    view_7f09001c.setOnClickListener(null);
    view_7f09001c = null;
    view_7f09049f.setOnClickListener(null);
    view_7f09049f = null;
    view_7f09003f.setOnClickListener(null);
    view_7f09003f = null;
    view_7f090112.setOnClickListener(null);
    view_7f090112 = null;
    view_7f090600.setOnClickListener(null);
    view_7f090600 = null;
    view_7f0904a9.setOnClickListener(null);
    view_7f0904a9 = null;
    view_7f090088.setOnClickListener(null);
    view_7f090088 = null;
    view_7f090522.setOnClickListener(null);
    view_7f090522 = null;
    view_7f090164.setOnClickListener(null);
    view_7f090164 = null;
    view_7f0905e7.setOnClickListener(null);
    view_7f0905e7 = null;
    view_7f090365.setOnClickListener(null);
    view_7f090365 = null;
  }
}
