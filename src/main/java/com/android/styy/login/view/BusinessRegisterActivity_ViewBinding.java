/*
 * Binds the views of BusinessRegisterActivity's registration screen to the activity's fields,
 * starting from a root view. Clicks and check changes are sent back to the activity's viewOnClick
 * and viewOnCheckedChanged methods. The constructor finds each view by id and casts it to the
 * field's type. For each interactive view it also keeps a private reference, so that unbind can
 * detach that view's listener later. unbind clears every field it set and every listener it added,
 * and a second call throws IllegalStateException. Both steps are marked to run on the UI thread.
 */
package com.android.styy.login.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;

public class BusinessRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value means the binding has already
   * been released.
   */
  private BusinessRegisterActivity target;

  /**
   * Each stored view is one that received a listener, kept only so unbind can remove that
   * listener. Each listener captures target, so the views hold a path back to the activity until
   * then.
   */
  private View view1018;

  private View view10c4;

  private View view1057;

  private View view1089;

  private View view108a;

  private View view108f;

  private View viewa54;

  private View view11a9;

  private View view2409;

  private View viewworks;

  /**
   * Kept only to detach its listener, because the title back button has no matching field on the
   * activity.
   */
  private View viewTitleLeft;

  @UiThread
  public BusinessRegisterActivity_ViewBinding(BusinessRegisterActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must already be
    // in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessRegisterActivity_ViewBinding(final BusinessRegisterActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: it is found once, cast
    // into the field, stored for unbind, then given its listener.
    View view;
    // findRequiredViewAsType fails, quoting the description string, if the id is absent or the
    // view has a different type. The layout must therefore contain every id bound here.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    target.organNameEt = Utils.findRequiredViewAsType(source, R.id.organ_name_et, "field 'organNameEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.creditCodeEt = Utils.findRequiredViewAsType(source, R.id.credit_code_et, "field 'creditCodeEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.msgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'msgCodeEt'", EditText.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.get_msg_code_tv, "field 'getMsgCodeTv' and method 'viewOnClick'");
    target.getMsgCodeTv = Utils.castView(view, R.id.get_msg_code_tv, "field 'getMsgCodeTv'", TextView.class);
    view1018 = view;
    // The debouncing listener drops clicks that arrive too close together. It then forwards the
    // view, so viewOnClick can tell the controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.pwdCodeEt = Utils.findRequiredViewAsType(source, R.id.pwd_code_et, "field 'pwdCodeEt'", EditText.class);
    target.nextPwdCodeEt = Utils.findRequiredViewAsType(source, R.id.next_pwd_code_et, "field 'nextPwdCodeEt'", EditText.class);
    // All three checkboxes share viewOnCheckedChanged, which receives the button and its new state
    // and must switch on the button's id.
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "field 'ckbAgreement' and method 'viewOnCheckedChanged'");
    target.ckbAgreement = Utils.castView(view, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    view10c4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewOnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view1057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'viewOnClick'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    view1089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'viewOnClick'");
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", TextView.class);
    view108a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'viewOnClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view108f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "field 'ckbSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbSeePassword = Utils.castView(view, R.id.ckb_see_password, "field 'ckbSeePassword'", CheckBox.class);
    viewa54 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_next_see_password, "field 'ckbNextSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbNextSeePassword = Utils.castView(view, R.id.ckb_next_see_password, "field 'ckbNextSeePassword'", CheckBox.class);
    viewworks = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    // The captcha image is clickable as well as bound, so tapping it reaches viewOnClick like the
    // text buttons.
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'captchaCodeIv' and method 'viewOnClick'");
    target.captchaCodeIv = Utils.castView(view, R.id.captcha_code_iv, "field 'captchaCodeIv'", ImageView.class);
    view2409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // These layouts are only bound to fields and get no listener, so unbind just nulls them.
    target.imageCodeLl = Utils.findRequiredViewAsType(source, R.id.image_code_ll, "field 'imageCodeLl'", LinearLayout.class);
    target.msgCodeLl = Utils.findRequiredViewAsType(source, R.id.msg_code_ll, "field 'msgCodeLl'", LinearLayout.class);
    target.pwdCodeLl = Utils.findRequiredViewAsType(source, R.id.pwd_code_ll, "field 'pwdCodeLl'", LinearLayout.class);
    target.nextPwdCodeLl = Utils.findRequiredViewAsType(source, R.id.next_pwd_code_ll, "field 'nextPwdCodeLl'", LinearLayout.class);
    target.legalNameEt = Utils.findRequiredViewAsType(source, R.id.legal_name_et, "field 'legalNameEt'", EditText.class);
    // The card type text is clickable, and its taps go to viewOnClick under its own id.
    view = Utils.findRequiredView(source, R.id.legal_card_type_txt, "field 'legalCardTypeTxt' and method 'viewOnClick'");
    target.legalCardTypeTxt = Utils.castView(view, R.id.legal_card_type_txt, "field 'legalCardTypeTxt'", TextView.class);
    view11a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.legalCardCode = Utils.findRequiredViewAsType(source, R.id.legal_card_code_et, "field 'legalCardCode'", EditText.class);
    target.legalPhoneEt = Utils.findRequiredViewAsType(source, R.id.legal_phone_et, "field 'legalPhoneEt'", EditText.class);
    // Only a click handler is attached here. The view is not stored in any activity field, so
    // unbind only needs to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    viewTitleLeft = view;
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
    // Copying into a local before nulling the field lets the rest of unbind use the activity,
    // while any later call finds null and throws.
    BusinessRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, matching the 27 fields
    // the constructor set.
    target.rootView = null;
    target.txtTitle = null;
    target.organNameEt = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.creditCodeEt = null;
    target.codeEt = null;
    target.msgCodeEt = null;
    target.getMsgCodeTv = null;
    target.pwdCodeEt = null;
    target.nextPwdCodeEt = null;
    target.ckbAgreement = null;
    target.tvAgreement = null;
    target.tvSecret = null;
    target.closeTv = null;
    target.registerTv = null;
    target.ckbSeePassword = null;
    target.ckbNextSeePassword = null;
    target.captchaCodeIv = null;
    target.imageCodeLl = null;
    target.msgCodeLl = null;
    target.pwdCodeLl = null;
    target.nextPwdCodeLl = null;
    target.legalNameEt = null;
    target.legalCardTypeTxt = null;
    target.legalCardCode = null;
    target.legalPhoneEt = null;

    // Each listener is removed before its reference is dropped, since the listener holds target.
    // The check listeners need the CompoundButton cast because the stored fields are typed as
    // View.
    view1018.setOnClickListener(null);
    view1018 = null;
    ((CompoundButton) view10c4).setOnCheckedChangeListener(null);
    view10c4 = null;
    view1057.setOnClickListener(null);
    view1057 = null;
    view1089.setOnClickListener(null);
    view1089 = null;
    view108a.setOnClickListener(null);
    view108a = null;
    view108f.setOnClickListener(null);
    view108f = null;
    ((CompoundButton) viewa54).setOnCheckedChangeListener(null);
    viewa54 = null;
    ((CompoundButton) viewworks).setOnCheckedChangeListener(null);
    viewworks = null;
    view2409.setOnClickListener(null);
    view2409 = null;
    view11a9.setOnClickListener(null);
    view11a9 = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
