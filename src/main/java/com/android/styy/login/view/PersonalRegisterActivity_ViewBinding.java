/*
 * Connects a PersonalRegisterActivity to its layout. The constructor looks up each required view
 * by id, casts it into the activity's fields, and routes clicks and check changes back to the
 * activity's viewOnClick and viewOnCheckedChanged. Views that get a listener are also kept in this
 * object's own fields, so unbind can later null the activity's fields and detach every listener
 * the constructor attached. unbind may run only once; a second call throws IllegalStateException.
 */
package com.android.styy.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;

public class PersonalRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private PersonalRegisterActivity target;

  /**
   * Each of these fields holds the same view object assigned to the matching activity field. They
   * are kept only so unbind can remove the listener set in the constructor.
   */
  private View ivTitleLeftClickView;

  private View ckbSeePasswordCheckedView;

  private View ivCaptchaCodeClickView;

  private View getMsgCodeClickView;

  private View ckbAgreementCheckedView;

  private View tvAgreementClickView;

  private View tvSecretClickView;

  private View tvRegisterClickView;

  @UiThread
  public PersonalRegisterActivity_ViewBinding(PersonalRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or findRequiredView throws on the first id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalRegisterActivity_ViewBinding(PersonalRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message. The raw view is cast separately because the uncast reference is also stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and every click
    // is forwarded to the same viewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // Views with no handler are found and cast in one step and need no stored reference, since
    // unbind has no listener to clear on them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Check boxes get a checked-change listener instead of a click listener. The cast to
    // CompoundButton is what exposes setOnCheckedChangeListener on the stored view.
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "field 'ckbSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbSeePassword = Utils.castView(view, R.id.ckb_see_password, "field 'ckbSeePassword'", CheckBox.class);
    ckbSeePasswordCheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etCaptchaCode = Utils.findRequiredViewAsType(source, R.id.et_captcha_code, "field 'etCaptchaCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_captcha_code, "field 'ivCaptchaCode' and method 'viewOnClick'");
    target.ivCaptchaCode = Utils.castView(view, R.id.iv_captcha_code, "field 'ivCaptchaCode'", ImageView.class);
    ivCaptchaCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_msg_code_tv, "field 'getMsgCodeTv' and method 'viewOnClick'");
    target.getMsgCodeTv = Utils.castView(view, R.id.get_msg_code_tv, "field 'getMsgCodeTv'", TextView.class);
    getMsgCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "field 'ckbAgreement' and method 'viewOnCheckedChanged'");
    target.ckbAgreement = Utils.castView(view, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    ckbAgreementCheckedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewOnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'viewOnClick'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    tvSecretClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'viewOnClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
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
    PersonalRegisterActivity target = this.target;
    // Reading target first and then clearing it marks the binding as released, so a second call
    // fails here instead of acting on already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views, even if the activity
    // object itself stays reachable.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.etMobile = null;
    target.etPassword = null;
    target.ckbSeePassword = null;
    target.etCode = null;
    target.etCaptchaCode = null;
    target.ivCaptchaCode = null;
    target.getMsgCodeTv = null;
    target.ckbAgreement = null;
    target.tvAgreement = null;
    target.tvSecret = null;
    target.tvRegister = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable through them.
    ivTitleLeftClickView.setOnClickListener(null);
    ivTitleLeftClickView = null;
    ((CompoundButton) ckbSeePasswordCheckedView).setOnCheckedChangeListener(null);
    ckbSeePasswordCheckedView = null;
    ivCaptchaCodeClickView.setOnClickListener(null);
    ivCaptchaCodeClickView = null;
    getMsgCodeClickView.setOnClickListener(null);
    getMsgCodeClickView = null;
    ((CompoundButton) ckbAgreementCheckedView).setOnCheckedChangeListener(null);
    ckbAgreementCheckedView = null;
    tvAgreementClickView.setOnClickListener(null);
    tvAgreementClickView = null;
    tvSecretClickView.setOnClickListener(null);
    tvSecretClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
  }
}
