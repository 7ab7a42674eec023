/*
 * Wires the views of a BusinessUnitSingleFragment's layout into the fragment's fields and forwards
 * their events to its handler methods. The constructor looks up each view by id in the source
 * view, casts it into the target's field, and attaches a listener whose callback calls back into
 * the target. For each view that gets a listener, the view and listener are also kept here so
 * unbind can detach them later. unbind may run only once: it clears the target's fields and then
 * removes every listener, after which this object holds no view references.
 */
package com.android.styy.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BusinessUnitSingleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BusinessUnitSingleFragment target;

  /**
   * Views that received listeners are kept with their watchers so unbind can remove exactly the
   * listener instances added here; views bound only to fields need no entry.
   */
  private View etMobileView;
  private TextWatcher etMobileTextWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View ckbSeePasswordView;
  private View ckbAgreementView;
  private View tvAgreementView;
  private View tvSecretView;
  private View loginTvView;
  private View registerTvView;
  private View forgotPwdTvView;
  private View captchaCodeIvView;
  private View forgotAccountTvView;

  @UiThread
  public BusinessUnitSingleFragment_ViewBinding(final BusinessUnitSingleFragment target, View source) {
    // Stored first so unbind can later clear the fields of this same object.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method and serves only to word that error.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'mobileAfterTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    etMobileView = view;
    // Only afterTextChanged forwards while the other two callbacks stay empty, so the fragment
    // gets one call per edit, after the text has changed.
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.mobileAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    // Bound to a field only, so it gets no listener and no kept-view entry.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'passwordAfterTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.passwordAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "field 'ckbSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbSeePassword = Utils.castView(view, R.id.ckb_see_password, "field 'ckbSeePassword'", CheckBox.class);
    ckbSeePasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "field 'ckbAgreement' and method 'viewOnCheckedChanged'");
    target.ckbAgreement = Utils.castView(view, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    ckbAgreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewOnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so rapid
    // taps reach viewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'viewOnClick'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    tvSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'viewOnClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'viewOnClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pwd_tv, "field 'forgotPwdTv' and method 'viewOnClick'");
    target.forgotPwdTv = Utils.castView(view, R.id.forgot_pwd_tv, "field 'forgotPwdTv'", TextView.class);
    forgotPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used where no
    // listener is attached.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.preLoginTimeTv = Utils.findRequiredViewAsType(source, R.id.pre_login_time_tv, "field 'preLoginTimeTv'", TextView.class);
    target.captchaCodeLl = Utils.findRequiredViewAsType(source, R.id.captcha_code_ll, "field 'captchaCodeLl'", LinearLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'captchaCodeIv' and method 'viewOnClick'");
    target.captchaCodeIv = Utils.castView(view, R.id.captcha_code_iv, "field 'captchaCodeIv'", ImageView.class);
    captchaCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.captchaCodeLineView = Utils.findRequiredView(source, R.id.captcha_code_line_view, "field 'captchaCodeLineView'");
    // This view has a click handler but no field on the fragment, so the only reference to it is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.forgot_account_tv, "method 'viewOnClick'");
    forgotAccountTvView = view;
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
    // Read into a local before this.target is cleared, so the fields below can still be nulled.
    BusinessUnitSingleFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.lineView = null;
    target.etPassword = null;
    target.ckbSeePassword = null;
    target.ckbAgreement = null;
    target.tvAgreement = null;
    target.tvSecret = null;
    target.loginTv = null;
    target.registerTv = null;
    target.forgotPwdTv = null;
    target.llContent = null;
    target.preLoginTimeTv = null;
    target.captchaCodeLl = null;
    target.codeEt = null;
    target.captchaCodeIv = null;
    target.captchaCodeLineView = null;

    ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
    etMobileTextWatcher = null;
    etMobileView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    ((CompoundButton) ckbSeePasswordView).setOnCheckedChangeListener(null);
    ckbSeePasswordView = null;
    ((CompoundButton) ckbAgreementView).setOnCheckedChangeListener(null);
    ckbAgreementView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvSecretView.setOnClickListener(null);
    tvSecretView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    forgotPwdTvView.setOnClickListener(null);
    forgotPwdTvView = null;
    captchaCodeIvView.setOnClickListener(null);
    captchaCodeIvView = null;
    forgotAccountTvView.setOnClickListener(null);
    forgotAccountTvView = null;
  }
}
