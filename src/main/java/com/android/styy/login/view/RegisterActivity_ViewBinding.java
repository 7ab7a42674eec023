/*
 * Binds RegisterActivity's views and click handlers. The constructor looks up each view by id
 * under a root view and writes it into the activity's fields. For interactive views it also
 * attaches listeners that forward to the activity's viewOnClick or viewOnCheckedChanged. Views
 * that carry listeners are also kept in this object's own fields, because unbind needs them after
 * it has cleared the activity's fields. The constructor must run first, then unbind exactly once;
 * a second unbind throws.
 */
package com.android.styy.login.view;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private RegisterActivity target;

  /**
   * This field and the View fields after it each hold a view that got a listener from this
   * binding. They are kept only so unbind can detach those listeners.
   */
  private View view7f090244;

  private View view7f09014f;

  private View view7f090626;

  private View view7f090666;

  private View view7f090160;

  private View view7f09049b;

  private View view7f090155;

  private View view7f090152;

  private View view7f09011c;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field description, if the id is missing under
    // source or the view is not of the given class. So the constructor either binds everything or
    // stops with an exception partway.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.organNameEt = Utils.findRequiredViewAsType(source, R.id.organ_name_et, "field 'organNameEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.creditCodeEt = Utils.findRequiredViewAsType(source, R.id.credit_code_et, "field 'creditCodeEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.msgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'msgCodeEt'", EditText.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // listener; castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.get_msg_code_tv, "field 'getMsgCodeTv' and method 'viewOnClick'");
    target.getMsgCodeTv = Utils.castView(view, R.id.get_msg_code_tv, "field 'getMsgCodeTv'", TextView.class);
    view7f090244 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a double tap
    // does not run viewOnClick twice. Several views share viewOnClick, so the activity must tell
    // them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    target.pwdCodeEt = Utils.findRequiredViewAsType(source, R.id.pwd_code_et, "field 'pwdCodeEt'", EditText.class);
    target.nextPwdCodeEt = Utils.findRequiredViewAsType(source, R.id.next_pwd_code_et, "field 'nextPwdCodeEt'", EditText.class);
    // The agreement box and both password-visibility boxes all report to viewOnCheckedChanged. It
    // receives the CompoundButton, which tells it which box changed.
    view = Utils.findRequiredView(source, R.id.ckb_agreement, "field 'ckbAgreement' and method 'viewOnCheckedChanged'");
    target.ckbAgreement = Utils.castView(view, R.id.ckb_agreement, "field 'ckbAgreement'", CheckBox.class);
    // The view is stored before its listener is attached. The cast to CompoundButton holds because
    // castView already confirmed a CheckBox, and setOnCheckedChangeListener is only available on
    // CompoundButton.
    view7f09014f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewOnClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view7f090626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'viewOnClick'");
    target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'viewOnClick'");
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", TextView.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'viewOnClick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "field 'ckbSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbSeePassword = Utils.castView(view, R.id.ckb_see_password, "field 'ckbSeePassword'", CheckBox.class);
    view7f090155 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_next_see_password, "field 'ckbNextSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbNextSeePassword = Utils.castView(view, R.id.ckb_next_see_password, "field 'ckbNextSeePassword'", CheckBox.class);
    view7f090152 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.viewOnCheckedChanged(buttonView, isChecked);
      }
    });
    // The captcha image is clickable too and goes through the same viewOnClick as the text
    // buttons.
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'captchaCodeIv' and method 'viewOnClick'");
    target.captchaCodeIv = Utils.castView(view, R.id.captcha_code_iv, "field 'captchaCodeIv'", ImageView.class);
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
    // These containers are bound as fields only, with no listener, so unbind needs no held
    // reference for them.
    target.imageCodeLl = Utils.findRequiredViewAsType(source, R.id.image_code_ll, "field 'imageCodeLl'", LinearLayout.class);
    target.msgCodeLl = Utils.findRequiredViewAsType(source, R.id.msg_code_ll, "field 'msgCodeLl'", LinearLayout.class);
    target.pwdCodeLl = Utils.findRequiredViewAsType(source, R.id.pwd_code_ll, "field 'pwdCodeLl'", LinearLayout.class);
    target.nextPwdCodeLl = Utils.findRequiredViewAsType(source, R.id.next_pwd_code_ll, "field 'nextPwdCodeLl'", LinearLayout.class);
  }

  /**
   * Clears the target first, so any later call hits the guard. It then nulls every activity field,
   * so the activity no longer reaches its views. Finally it removes the listeners, so the views no
   * longer reach the activity through the anonymous classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against unbinding twice; nothing is cleared on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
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

    // Listeners are removed through this binding's own references, since the activity's fields
    // were nulled above. Once a listener is null, later clicks on a still-attached view do
    // nothing.
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    ((CompoundButton) view7f09014f).setOnCheckedChangeListener(null);
    view7f09014f = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
    ((CompoundButton) view7f090155).setOnCheckedChangeListener(null);
    view7f090155 = null;
    ((CompoundButton) view7f090152).setOnCheckedChangeListener(null);
    view7f090152 = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
  }
}
