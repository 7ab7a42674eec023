/*
 * Wires a NewLoginActivity to its layout. The constructor looks up each required view by id,
 * stores some of them in the activity's fields, and attaches listeners that forward text changes,
 * clicks and check changes to the activity's handler methods. Every view that gets a listener is
 * also kept in a field here, so that unbind can later detach exactly those listeners. unbind must
 * run once, after construction: it clears the activity's fields and listeners and refuses a second
 * call.
 */
package com.android.styy.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.android.styy.login.view.widget.LoginCodeView;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings have already been
   * cleared.
   */
  private NewLoginActivity target;

  /**
   * These fields keep each view that carries a listener, plus both watcher instances, so that
   * unbind can remove the same listener objects it added.
   */
  private View etMobileView;
  private TextWatcher etMobileTextWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View loginTvView;
  private View bottomSplitView;
  private View viewBackgroundView;
  private View ckbSeePasswordView;
  private View btnRegisterView;
  private View btnAccountView;
  private View btnMoreView;
  private View btnChangeMobileView;
  private View btnBackView;
  private View btnBackSecondView;
  private View tvAgreementView;
  private View tvSecretView;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window rather than under one container.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source. Its description string
   * names the field and method, so the error shows which binding failed. castView likewise fails
   * if the view is not of the requested class.
   */
  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'mobileAfterTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    etMobileView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty, so the
    // handler sees the Editable once per edit, after it has changed.
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.mobileAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'passwordAfterTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    // Bound as a plain View with no listener, so unbind only clears the field.
    target.viewEtPassword = Utils.findRequiredView(source, R.id.et_password_view, "field 'viewEtPassword'");
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'btnLogin' and method 'viewOnClick'");
    target.btnLogin = Utils.castView(view, R.id.login_tv, "field 'btnLogin'", TextView.class);
    loginTvView = view;
    // DebouncingOnClickListener drops a click that comes after an earlier one until the main
    // thread re-enables clicks. That flag is shared by every debounced listener, so quick taps on
    // two different buttons also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // splitSoftView and viewBackground are plain View fields that also route clicks to
    // viewOnClick, which must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.bottom_split_view, "field 'splitSoftView' and method 'viewOnClick'");
    target.splitSoftView = view;
    bottomSplitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground' and method 'viewOnClick'");
    target.viewBackground = view;
    viewBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // These four are fields only and get no listener, so unbind only clears them.
    target.ckbAgreement = Utils.findRequiredViewAsType(source, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    target.viewBiometricInfo = Utils.findRequiredView(source, R.id.view_biometric_info, "field 'viewBiometricInfo'");
    target.tvLoginMobile = Utils.findRequiredViewAsType(source, R.id.tv_login_mobile, "field 'tvLoginMobile'", TextView.class);
    target.loginCodeView = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'loginCodeView'", LoginCodeView.class);
    // The password-visibility checkbox has no field on the activity; it is kept here only so that
    // its check listener can be removed.
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "method 'viewOnCheckedChanged'");
    ckbSeePasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    // The remaining views are bound for their method only: each one sends its click, with the
    // clicked view as argument, to the shared viewOnClick handler.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'viewOnClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "method 'viewOnClick'");
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'viewOnClick'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_mobile, "method 'viewOnClick'");
    btnChangeMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'viewOnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_second, "method 'viewOnClick'");
    btnBackSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'viewOnClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "method 'viewOnClick'");
    tvSecretView = view;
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
    NewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that it no longer refers to the old view hierarchy.
    target.etMobile = null;
    target.etPassword = null;
    target.viewEtPassword = null;
    target.btnLogin = null;
    target.splitSoftView = null;
    target.viewBackground = null;
    target.ckbAgreement = null;
    target.viewBiometricInfo = null;
    target.tvLoginMobile = null;
    target.loginCodeView = null;

    ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
    // The watcher was removed just above using the stored instance, which is why it had to be
    // kept; only then are both references dropped.
    etMobileTextWatcher = null;
    etMobileView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    // Passing null detaches the debounced listener, so a late click cannot reach the cleared
    // target.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    bottomSplitView.setOnClickListener(null);
    bottomSplitView = null;
    viewBackgroundView.setOnClickListener(null);
    viewBackgroundView = null;
    ((CompoundButton) ckbSeePasswordView).setOnCheckedChangeListener(null);
    ckbSeePasswordView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnChangeMobileView.setOnClickListener(null);
    btnChangeMobileView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnBackSecondView.setOnClickListener(null);
    btnBackSecondView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvSecretView.setOnClickListener(null);
    tvSecretView = null;
  }
}
