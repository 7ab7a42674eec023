/*
 * Lets the user change the account password. The old and new passwords are read from two fields,
 * each is encrypted with RSA.encrypt and RSA.PUBLIC_KEY, and the result goes to
 * ResetPwdPresenter.resetPwd; resetPwdSuccess is the callback that closes the screen. initEvent
 * builds a 60-second countdown, which a click on getMsgCodeTv starts and onDestroy cancels. Clicks
 * and the two show-password checkboxes arrive through viewOnClick and viewOnCheckedChanged, which
 * branch on the view id.
 */
package com.android.styy.settings.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.mine.model.ReqResetPassword;
import com.android.styy.rsa.RSA;
import com.android.styy.settings.contract.IResetPwdContract;
import com.android.styy.settings.presenter.ResetPwdPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.annotations.Nullable;

/**
 * describe :修改密码
 */
@SuppressLint("NonConstantResourceId")
public class ResetPwdActivity extends MvpBaseActivity<ResetPwdPresenter>
    implements IResetPwdContract.View {
  /********************************资源声明区域********************************/
  @BindView(R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(R.id.title_tv)
  TextView titleTv;

  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.status_bar)
  StatusBarHeightView statusBar;
  @BindView(R.id.line_view)
  View lineView;
  @BindView(R.id.reset_tip_tv)
  TextView resetTipTv;
  @BindView(R.id.msg_code_et)
  EditText msgCodeEt;
  @BindView(R.id.get_msg_code_tv)
  TextView getMsgCodeTv;
  @BindView(R.id.pwd_code_et)
  EditText pwdCodeEt;
  @BindView(R.id.ckb_see_password)
  CheckBox ckbSeePassword;
  @BindView(R.id.next_pwd_code_et)
  EditText nextPwdCodeEt;
  @BindView(R.id.ckb_next_see_password)
  CheckBox ckbNextSeePassword;
  /**
   * Created in initEvent and reused for every countdown; viewOnClick assumes it is already set,
   * and onDestroy nulls it.
   */
  private CountDownTimer downTimer;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initStatusBar(true, false);
    titleTv.setText(R.string.settings_pwd);
  }

  @Override
  protected ResetPwdPresenter initPresenter() {
    return new ResetPwdPresenter(this);
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_reset_pwd;
  }

  @Override
  protected void initEvent() {
    // Runs for 60000 ms in 1000 ms steps.
    downTimer = new CountDownTimer((long) 60 * 1000, 1000) {
      @SuppressLint("SetTextI18n")
      @Override
      public void onTick(long millisUntilFinished) {
        // A tick that fires while the activity is finishing is skipped, so the label is not
        // touched on a closing screen.
        if (isFinishing()) {
          return;
        }
        // Integer division truncates, so 59,800 ms left shows as 59s.
        getMsgCodeTv.setText(millisUntilFinished / 1000 + "s");
      }

      @Override
      public void onFinish() {
        // Restores the label and re-enables the view that viewOnClick disabled, so a new countdown
        // can be started.
        getMsgCodeTv.setText("获取验证码");
        getMsgCodeTv.setEnabled(true);
      }
    };
  }

  @Override
  protected void getDataForNet(boolean isFirst) {
    // Trimming makes whitespace-only input count as empty; only the two password fields are
    // checked, and each empty one shows its own hint and stops the request.
    String pwdCode = pwdCodeEt.getText().toString().trim();
    String msgCode = msgCodeEt.getText().toString().trim();
    String nextPwdCode = nextPwdCodeEt.getText().toString().trim();
    if (TextUtils.isEmpty(pwdCode)) {
      ToastUtils.showToastResIdInCenter(R.string.hint_pwd_code);
      return;
    }
    if (TextUtils.isEmpty(nextPwdCode)) {
      ToastUtils.showToastResIdInCenter(R.string.hint_next_pwd_code);
      return;
    }

    ReqResetPassword reqResetPassword = new ReqResetPassword();
    String oldCiphertext = "";
    String newCiphertext = "";
    // An encryption exception is only logged, and the request is still built and sent with
    // whatever oldCiphertext and newCiphertext hold at that point.
    try {
      oldCiphertext = RSA.encrypt(pwdCode, RSA.PUBLIC_KEY);//公钥加密
      newCiphertext = RSA.encrypt(nextPwdCode, RSA.PUBLIC_KEY);//公钥加密
    } catch (Exception e) {
      LogUtils.e(e.getMessage());
    }
    reqResetPassword.setOldPassWord(oldCiphertext);
    reqResetPassword.setNewPassWord(newCiphertext);
    mPresenter.resetPwd(reqResetPassword);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops ticks from updating getMsgCodeTv after the screen is gone; the null check
    // covers a destroy before initEvent assigned the timer.
    if (downTimer != null) {
      downTimer.cancel();
      downTimer = null;
    }
  }


  @OnClick({R.id.iv_title_left, R.id.get_msg_code_tv, R.id.tv_title_right})
  public void viewOnClick(View view) {
    // The keyboard is hidden before the fast-click check, so even a click that is dropped closes
    // it.
    KeyboardUtils.hideSoftInput(view);
    // A click for which ToolUtils.isFastClick returns true for this view's id is ignored.
    if (ToolUtils.isFastClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_title_left:
        //返回
        ActivityUtils.finishActivity(this);
        break;
      case R.id.get_msg_code_tv:
        //开始验证码倒计时
        downTimer.start();
        // Disabling the view keeps a second tap from restarting the running timer until onFinish
        // enables it again.
        getMsgCodeTv.setEnabled(false);
        break;
      // The isFirst argument is not read by getDataForNet, which runs its own input checks.
      case R.id.tv_title_right:
        //保存
        getDataForNet(true);
        break;
      default:
        break;
    }
  }

  @OnCheckedChanged({R.id.ckb_see_password, R.id.ckb_next_see_password})
  public void viewOnCheckedChanged(CompoundButton button, boolean checked) {
    switch (button.getId()) {
      case R.id.ckb_see_password:
        // HideReturnsTransformationMethod shows the typed characters and
        // PasswordTransformationMethod masks them; each checkbox controls only its own field.
        if (checked) {
          pwdCodeEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          pwdCodeEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        break;
      case R.id.ckb_next_see_password:
        if (checked) {
          nextPwdCodeEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          nextPwdCodeEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        break;
      default:
    }
  }

  @Override
  public void resetPwdSuccess(String str) {
    // The string from the presenter is not shown; a fixed message is displayed and the screen
    // closes.
    ToastUtils.showToastViewInCenter("保存成功");
    ActivityUtils.finishActivity(this);
  }
}
