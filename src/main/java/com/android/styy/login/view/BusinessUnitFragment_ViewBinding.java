/*
 * Connects a BusinessUnitFragment to its inflated layout and later disconnects it. The constructor
 * looks up each required view by id in the source hierarchy, casts it to the target field's type
 * and stores it on the target. Where the target declares a handler, it also attaches a listener
 * that forwards text changes, check changes or debounced clicks to that handler. Views that carry
 * a listener are also kept in this object's own fields, so that unbind can detach exactly those
 * listeners. The constructor runs on the UI thread after the layout exists, and unbind may run
 * only once.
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

public class BusinessUnitFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; a null value is how a second unbind
   * call is detected.
   */
  private BusinessUnitFragment target;

  /**
   * The view is kept together with its watcher instance because removeTextChangedListener only
   * removes the very object that was added.
   */
  private View etMobileView;

  private TextWatcher etMobileTextWatcher;

  private View etPasswordView;

  private TextWatcher etPasswordTextWatcher;

  /**
   * Each view from here down is saved only so unbind can reach it again and clear its check-change
   * or click listener.
   */
  private View ckbSeePasswordView;

  private View ckbAgreementView;

  private View tvAgreementView;

  private View tvSecretView;

  private View loginTvView;

  private View registerTvView;

  private View forgotPwdTvView;

  private View captchaCodeIvView;

  /**
   * Binds in layout order, and every lookup is required, so a layout without one of these ids
   * fails here instead of leaving a null field.
   */
  @UiThread
  public BusinessUnitFragment_ViewBinding(final BusinessUnitFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, so a failed lookup
    // reports which binding needed the id.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'mobileAfterTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    etMobileView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the target sees the
    // final Editable once per edit, including edits made by setText.
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.mobileAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    // The divider has no handler, so it is stored on the target only and needs no saved view for
    // unbind.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'passwordAfterTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.passwordAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    // Both checkboxes forward to the same viewOnCheckedChanged, which tells them apart by the
    // button's id.
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "field 'ckbSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbSeePassword = Utils.castView(view, R.id.ckb_see_password, "field 'ckbSeePassword'", CheckBox.class);
    ckbSeePasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.viewOnCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "field 'ckbAgreement' and method 'viewOnCheckedChanged'");
    target.ckbAgreement = Utils.castView(view, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    ckbAgreementView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.viewOnCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewOnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // calling doClick, which passes the clicked view to the shared viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'viewOnClick'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    tvSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'viewOnClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'viewOnClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pwd_tv, "field 'forgotPwdTv' and method 'viewOnClick'");
    target.forgotPwdTv = Utils.castView(view, R.id.forgot_pwd_tv, "field 'forgotPwdTv'", TextView.class);
    forgotPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    // These views have no handlers, so findRequiredViewAsType finds and casts them in one step.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.preLoginTimeTv = Utils.findRequiredViewAsType(source, R.id.pre_login_time_tv, "field 'preLoginTimeTv'", TextView.class);
    target.captchaCodeLl = Utils.findRequiredViewAsType(source, R.id.captcha_code_ll, "field 'captchaCodeLl'", LinearLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // The captcha image is clickable as well; its click also goes to viewOnClick, where the target
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'captchaCodeIv' and method 'viewOnClick'");
    target.captchaCodeIv = Utils.castView(view, R.id.captcha_code_iv, "field 'captchaCodeIv'", ImageView.class);
    captchaCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.captchaCodeLineView = Utils.findRequiredView(source, R.id.captcha_code_line_view, "field 'captchaCodeLineView'");
  }

  /**
   * Subclasses that override unbind must call this implementation, or the listeners attached here
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessUnitFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even a call that re-enters unbind sees the
    // cleared state.
    this.target = null;

    // Nulling the target's view fields lets the fragment outlive its view without holding
    // references to the destroyed hierarchy.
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
    target.emptyView = null;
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
  }
}
