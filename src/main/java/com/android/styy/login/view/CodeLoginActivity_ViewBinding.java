/*
 * Binds the views of CodeLoginActivity's layout to the activity's fields and sends their clicks,
 * text edits and checkbox changes back to its handler methods. The constructor finds each required
 * view by id, casts it and stores it on the target. For each interactive view it also keeps the
 * view and its listener in this object, so that unbind can detach exactly those listeners later.
 * Every clickable view calls the same viewOnClick, which has to tell them apart by the view it is
 * given, while each text field has its own after-change handler. unbind is meant to be called once
 * after construction, and a second call throws.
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
import com.base.library.utils.statusbar.StatusBarHeightView;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private CodeLoginActivity target;

  /**
   * Views that received a listener are kept here because unbind needs the same instances to detach
   * their listeners.
   */
  private View ivTitleLeftBound;

  private View mobileEtBound;

  /**
   * The watcher instance is kept so that removeTextChangedListener gets the very object that was
   * added; a fresh anonymous watcher would not match and would stay attached.
   */
  private TextWatcher mobileTextWatcher;

  private View codeEtBound;

  private TextWatcher codeTextWatcher;

  private View captchaCodeIvBound;

  private View msgCodeEtBound;

  private TextWatcher msgCodeTextWatcher;

  private View getMsgCodeTvBound;

  private View ckbAgreementBound;

  private View tvAgreementBound;

  private View tvSecretBound;

  private View loginTvBound;

  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Uses the window's decor view as the root, so each id below may sit anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // here at bind time rather than later at first use; the quoted string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    // castView checks the found view against ImageView and throws on a mismatch instead of failing
    // later with a ClassCastException.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftBound = view;
    // The debouncing listener filters rapid repeated clicks before it forwards one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'mobileAfterTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    mobileEtBound = view;
    // Only afterTextChanged forwards anything, so the activity receives the full Editable after
    // every change, including changes made by code through setText.
    mobileTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.code_et, "field 'codeEt' and method 'codeAfterTextChanged'");
    target.codeEt = Utils.castView(view, R.id.code_et, "field 'codeEt'", EditText.class);
    codeEtBound = view;
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.codeAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    // The captcha image shares viewOnClick with the other clickable views.
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'captchaCodeIv' and method 'viewOnClick'");
    target.captchaCodeIv = Utils.castView(view, R.id.captcha_code_iv, "field 'captchaCodeIv'", ImageView.class);
    captchaCodeIvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_code_et, "field 'msgCodeEt' and method 'msgCodeAfterTextChanged'");
    target.msgCodeEt = Utils.castView(view, R.id.msg_code_et, "field 'msgCodeEt'", EditText.class);
    msgCodeEtBound = view;
    msgCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.msgCodeAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(msgCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.get_msg_code_tv, "field 'getMsgCodeTv' and method 'viewOnClick'");
    target.getMsgCodeTv = Utils.castView(view, R.id.get_msg_code_tv, "field 'getMsgCodeTv'", TextView.class);
    getMsgCodeTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Check changes are not debounced and also fire on a programmatic setChecked; p1 carries the
    // new checked state.
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "field 'ckbAgreement' and method 'viewOnCheckedChanged'");
    target.ckbAgreement = Utils.castView(view, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    ckbAgreementBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewOnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'viewOnClick'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    tvSecretBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'viewOnClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // These two views get no listener, so no bound copy is kept and unbind only clears their
    // fields.
    target.captchaCodeLl = Utils.findRequiredViewAsType(source, R.id.captcha_code_ll, "field 'captchaCodeLl'", LinearLayout.class);
    // Looked up without a cast because the field is a plain View.
    target.captchaCodeLine = Utils.findRequiredView(source, R.id.captcha_code_line, "field 'captchaCodeLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the clearing below can still
    // reach the activity.
    CodeLoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared the activity no longer holds its views.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.etMobile = null;
    target.codeEt = null;
    target.captchaCodeIv = null;
    target.msgCodeEt = null;
    target.getMsgCodeTv = null;
    target.ckbAgreement = null;
    target.tvAgreement = null;
    target.tvSecret = null;
    target.loginTv = null;
    target.captchaCodeLl = null;
    target.captchaCodeLine = null;

    // Each listener is removed before its bound reference is dropped, so the views stop calling
    // into the activity and this object stops holding the views.
    ivTitleLeftBound.setOnClickListener(null);
    ivTitleLeftBound = null;
    ((TextView) mobileEtBound).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    mobileEtBound = null;
    ((TextView) codeEtBound).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeEtBound = null;
    captchaCodeIvBound.setOnClickListener(null);
    captchaCodeIvBound = null;
    ((TextView) msgCodeEtBound).removeTextChangedListener(msgCodeTextWatcher);
    msgCodeTextWatcher = null;
    msgCodeEtBound = null;
    getMsgCodeTvBound.setOnClickListener(null);
    getMsgCodeTvBound = null;
    ((CompoundButton) ckbAgreementBound).setOnCheckedChangeListener(null);
    ckbAgreementBound = null;
    tvAgreementBound.setOnClickListener(null);
    tvAgreementBound = null;
    tvSecretBound.setOnClickListener(null);
    tvSecretBound = null;
    loginTvBound.setOnClickListener(null);
    loginTvBound = null;
  }
}
