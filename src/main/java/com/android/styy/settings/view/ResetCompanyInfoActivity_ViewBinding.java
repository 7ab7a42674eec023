/*
 * Connects the views of the company-info reset screen to fields of a ResetCompanyInfoActivity.
 * Clicks are routed to its viewOnClick method, and changes to the agreement checkbox go to its
 * viewOnCheckedChanged method. The two-argument constructor does every lookup in one pass over the
 * given root view, fails at once on any missing id, and keeps a private reference to each view it
 * attached a listener to. unbind reverses this once: it nulls the activity's view fields, detaches
 * each listener and drops the saved views, after which the binding cannot be reused.
 */
package com.android.styy.settings.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class ResetCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ResetCompanyInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; every View field below follows
   * the same pattern.
   */
  private View legalCardTypeTxtView;

  private View getMsgCodeTvView;

  private View captchaCodeIvView;

  private View agreementCheckBoxView;

  private View agreementTextView;

  private View secretTextView;

  private View titleLeftView;

  private View confirmBtnView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs, or every required lookup fails.
   */
  @UiThread
  public ResetCompanyInfoActivity_ViewBinding(ResetCompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetCompanyInfoActivity_ViewBinding(final ResetCompanyInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source, so one missing view aborts the binding with the fields before it already
    // assigned.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.organNameEt = Utils.findRequiredViewAsType(source, R.id.organ_name_et, "field 'organNameEt'", EditText.class);
    target.creditCodeEt = Utils.findRequiredViewAsType(source, R.id.credit_code_et, "field 'creditCodeEt'", EditText.class);
    target.legalNameEt = Utils.findRequiredViewAsType(source, R.id.legal_name_et, "field 'legalNameEt'", EditText.class);
    // A view that is both a field and a click target is found once and then cast to the field's
    // type, so a wrong widget type fails here with the id in the message.
    view = Utils.findRequiredView(source, R.id.legal_card_type_txt, "field 'legalCardTypeTxt' and method 'viewOnClick'");
    target.legalCardTypeTxt = Utils.castView(view, R.id.legal_card_type_txt, "field 'legalCardTypeTxt'", TextView.class);
    legalCardTypeTxtView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All click handlers here share one viewOnClick, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.legalCardCode = Utils.findRequiredViewAsType(source, R.id.legal_card_code_et, "field 'legalCardCode'", EditText.class);
    target.legalPhoneEt = Utils.findRequiredViewAsType(source, R.id.legal_phone_et, "field 'legalPhoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.msgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'msgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_msg_code_tv, "field 'getMsgCodeTv' and method 'viewOnClick'");
    target.getMsgCodeTv = Utils.castView(view, R.id.get_msg_code_tv, "field 'getMsgCodeTv'", TextView.class);
    getMsgCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'captchaCodeIv' and method 'viewOnClick'");
    target.captchaCodeIv = Utils.castView(view, R.id.captcha_code_iv, "field 'captchaCodeIv'", ImageView.class);
    captchaCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The agreement checkbox gets no field in the activity, only a listener, and the cast assumes
    // the view is a CompoundButton.
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "method 'viewOnCheckedChanged'");
    agreementCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Checked changes are forwarded with the new state and are not debounced.
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'viewOnClick'");
    agreementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "method 'viewOnClick'");
    secretTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'viewOnClick'");
    confirmBtnView = view;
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
    ResetCompanyInfoActivity target = this.target;
    // A cleared target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the view tree be released from the activity, and any later
    // dereference of them in the activity throws NullPointerException.
    target.rootView = null;
    target.txtTitle = null;
    target.organNameEt = null;
    target.creditCodeEt = null;
    target.legalNameEt = null;
    target.legalCardTypeTxt = null;
    target.legalCardCode = null;
    target.legalPhoneEt = null;
    target.codeEt = null;
    target.msgCodeEt = null;
    target.getMsgCodeTv = null;
    target.captchaCodeIv = null;

    // Each anonymous listener captures the final target, so removing it from its view breaks the
    // view-to-activity link that nulling the activity's fields alone would leave.
    legalCardTypeTxtView.setOnClickListener(null);
    legalCardTypeTxtView = null;
    getMsgCodeTvView.setOnClickListener(null);
    getMsgCodeTvView = null;
    captchaCodeIvView.setOnClickListener(null);
    captchaCodeIvView = null;
    ((CompoundButton) agreementCheckBoxView).setOnCheckedChangeListener(null);
    agreementCheckBoxView = null;
    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
    secretTextView.setOnClickListener(null);
    secretTextView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
