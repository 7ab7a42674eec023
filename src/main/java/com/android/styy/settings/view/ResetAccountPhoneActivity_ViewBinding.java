/*
 * Connects ResetAccountPhoneActivity's fields and handlers to its layout. The constructor finds
 * each view by id, failing if any is missing, and assigns the edit texts, the captcha image and
 * the SMS button to the activity. Clicks on the captcha image, SMS button, back button and submit
 * button go through DebouncingOnClickListener to viewOnClick, while the show-password checkbox
 * reports to viewOnCheckedChanged. The clickable views are kept privately so unbind can remove
 * every listener and null every field exactly once.
 */
package com.android.styy.settings.view;

import android.view.View;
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

public class ResetAccountPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ResetAccountPhoneActivity target;

  private View view7f09011c;

  private View view7f090244;

  private View view7f0900f7;

  private View view7f0902fe;

  private View view7f090155;

  @UiThread
  public ResetAccountPhoneActivity_ViewBinding(ResetAccountPhoneActivity target) {
    // Binds against the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetAccountPhoneActivity_ViewBinding(final ResetAccountPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'etPhone'", EditText.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.phone_new_et, "field 'etNewPhone'", EditText.class);
    target.editImgCode = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'editImgCode'", EditText.class);
    // The captcha image and the SMS button are each looked up once and serve as both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.captcha_code_iv, "field 'imgCode' and method 'viewOnClick'");
    target.imgCode = Utils.castView(view, R.id.captcha_code_iv, "field 'imgCode'", ImageView.class);
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'etMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_msg_code_tv, "field 'txtBtnMsg' and method 'viewOnClick'");
    target.txtBtnMsg = Utils.castView(view, R.id.get_msg_code_tv, "field 'txtBtnMsg'", TextView.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.pwd_code_et, "field 'editPassword'", EditText.class);
    // The checkbox is not stored on the activity; only its listener is set, and the cast to
    // CompoundButton requires this id to be a checkable view in the layout.
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "method 'viewOnCheckedChanged'");
    view7f090155 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'viewOnClick'");
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    // The submit button has no field on the activity and is reached only through the btn_tv case
    // of viewOnClick.
    view = Utils.findRequiredView(source, R.id.btn_tv, "method 'viewOnClick'");
    view7f0900f7 = view;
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
    ResetAccountPhoneActivity target = this.target;
    // Calling unbind a second time throws rather than repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etNewPhone = null;
    target.editImgCode = null;
    target.imgCode = null;
    target.etMsgCode = null;
    target.txtBtnMsg = null;
    target.editPassword = null;

    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    ((CompoundButton) view7f090155).setOnCheckedChangeListener(null);
    view7f090155 = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}
