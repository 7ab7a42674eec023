/*
 * Connects the views of ResetPwdActivity's layout to its fields. Three clicks are forwarded to
 * viewOnClick, and the two show-password checkboxes' changes go to viewOnCheckedChanged. The
 * constructor does every lookup against one root view and remembers each view that got a listener,
 * and unbind undoes both halves exactly once. The ids bound here must match the cases in the
 * activity's switch statements, since a bound id without a case falls to the default branch and
 * does nothing.
 */
package com.android.styy.settings.view;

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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is rejected.
   */
  private ResetPwdActivity target;

  /**
   * These five fields exist only so unbind can detach the listeners attached in the constructor.
   */
  private View titleLeftView;

  private View titleRightView;

  private View getMsgCodeView;

  private View seePasswordView;

  private View nextSeePasswordView;

  /**
   * Uses the decor view as root, so it must run after the activity's layout is set.
   */
  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException with the quoted description when the id is
    // missing. castView does the same when the widget has another type, for example if
    // ckb_see_password were not a CheckBox.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // Debouncing drops a second click posted before the first is handled, ahead of the activity's
    // own ToolUtils.isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'viewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    // lineView is bound as a plain View, so no cast is made and any widget type is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.resetTipTv = Utils.findRequiredViewAsType(source, R.id.reset_tip_tv, "field 'resetTipTv'", TextView.class);
    target.msgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'msgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_msg_code_tv, "field 'getMsgCodeTv' and method 'viewOnClick'");
    target.getMsgCodeTv = Utils.castView(view, R.id.get_msg_code_tv, "field 'getMsgCodeTv'", TextView.class);
    getMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.pwdCodeEt = Utils.findRequiredViewAsType(source, R.id.pwd_code_et, "field 'pwdCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ckb_see_password, "field 'ckbSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbSeePassword = Utils.castView(view, R.id.ckb_see_password, "field 'ckbSeePassword'", CheckBox.class);
    // The CheckBox cast above already guarantees the CompoundButton cast that the checked-change
    // listener needs.
    seePasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
    target.nextPwdCodeEt = Utils.findRequiredViewAsType(source, R.id.next_pwd_code_et, "field 'nextPwdCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ckb_next_see_password, "field 'ckbNextSeePassword' and method 'viewOnCheckedChanged'");
    target.ckbNextSeePassword = Utils.castView(view, R.id.ckb_next_see_password, "field 'ckbNextSeePassword'", CheckBox.class);
    nextSeePasswordView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.viewOnCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Calling unbind twice fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree from the activity, and a later dereference of any
    // of them in the activity throws NullPointerException.
    target.ivTitleLeft = null;
    target.titleTv = null;
    target.tvTitleRight = null;
    target.statusBar = null;
    target.lineView = null;
    target.resetTipTv = null;
    target.msgCodeEt = null;
    target.getMsgCodeTv = null;
    target.pwdCodeEt = null;
    target.ckbSeePassword = null;
    target.nextPwdCodeEt = null;
    target.ckbNextSeePassword = null;

    // Removing each listener drops the view's hold on the captured target, so the views no longer
    // reach the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    getMsgCodeView.setOnClickListener(null);
    getMsgCodeView = null;
    ((CompoundButton) seePasswordView).setOnCheckedChangeListener(null);
    seePasswordView = null;
    ((CompoundButton) nextSeePasswordView).setOnCheckedChangeListener(null);
    nextSeePasswordView = null;
  }
}
