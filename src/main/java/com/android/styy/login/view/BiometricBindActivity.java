/*
 * Fingerprint binding screen. jumpTo decides whether it should appear at all, and tapping the
 * biometric text or image runs the prompt through BiometricCustomManger. On success, the bind path
 * depends on the user type saved in the user_info_spu preferences. Some types ask the presenter
 * for a token and finish through bindBiometricSuccess. Others store the saved device token locally
 * and close at once. Skipping or going back clears any stored biometric user and token before
 * closing.
 */
package com.android.styy.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.login.contract.IBiometricBindView;
import com.android.styy.login.manager.BiometricCustomManger;
import com.android.styy.login.presenter.BiometricBindPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 手机指纹绑定
 */
public class BiometricBindActivity extends MvpBaseActivity<BiometricBindPresenter> implements IBiometricBindView {

    @Override
    protected BiometricBindPresenter initPresenter() {
        return new BiometricBindPresenter(this);
    }


    @BindView(R.id.btn_biometric)
    TextView txtBtnBiometric;

    /**
     * The binding routes four ids to this method. The biometric text and the image behave the same
     * way, and so do back and skip.
     */
    @OnClick({R.id.btn_skip, R.id.btn_back, R.id.btn_biometric, R.id.btn_bind_img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_biometric:
            case R.id.btn_bind_img:
                //询问生物识别
                BiometricCustomManger.getInstance().showBiometricPrompt(this, new BiometricCustomManger.BiometricResult() {

                    @Override
                    public void onBiometricSuccess() {
                        // These values are read from preferences when the prompt succeeds, not
                        // when the screen opened.
                        int userType = SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
                        String realName = SPUtils.getInstance("user_info_spu").getString("user_name");
                        String userId = SPUtils.getInstance("user_info_spu").getString("user_id");
                        String userAccount = SPUtils.getInstance("user_info_spu").getString("user_account");
                        String personPhone = SPUtils.getInstance("user_info_spu").getString("person_user_phone");

                        // Types 2 and 6 bind through the server: type 6 sends the personal phone
                        // as the token and type 2 sends the account. The answer arrives in
                        // bindBiometricSuccess or bindBiometricFailed.
                        if (userType == 2 || userType == 6) {
                            String token = userType == 6 ? personPhone : userAccount;
                            mPresenter.getBiometricToken(token, userId, userType);
                        } else if (userType == 4 || userType == 5) {
                            String token = SPUtils.getInstance("user_token").getString("device_token");
                            if (!TextUtils.isEmpty(token)) {
                                BiometricCustomManger.getInstance().setBiometricUserInfo(realName, userId, userType, userAccount);
                                BiometricCustomManger.getInstance().setBiometricBindToken(token);
                                ToastUtils.showToastViewInCenter("绑定成功,后续可使用指纹快捷登录");
                                handleFinishActivity();
                            } else {
                                ToastUtils.showToastViewInCenter("绑定失败，请尝试重新登录后操作");
                            }

                        } else if (userType == 1) {
                            String token = SPUtils.getInstance("user_token").getString("device_token");
                            String approvalPhone = SPUtils.getInstance("user_info_spu").getString("approval_phone");
                            if (!TextUtils.isEmpty(token)) {
                                BiometricCustomManger.getInstance().setBiometricUserInfo(realName, userId, userType, approvalPhone);
                                BiometricCustomManger.getInstance().setBiometricBindToken(token);
                                ToastUtils.showToastViewInCenter("绑定成功,后续可使用指纹快捷登录");
                                handleFinishActivity();
                            } else {
                                ToastUtils.showToastViewInCenter("绑定失败，请尝试重新登录后操作");
                            }
                        }
                    }

                    @Override
                    public void onBiometricFailed(String errorStr) {
                        // The failure text from the manager is shown unchanged.
                        ToastUtils.showToastViewInCenter(errorStr);
                    }
                });

                break;
            case R.id.btn_back:
            case R.id.btn_skip://跳过绑定

                // The stored biometric user and bind token are both cleared before closing,
                // whether the user skips or backs out.
                BiometricCustomManger.getInstance().clearBiometricUserInfo();
                BiometricCustomManger.getInstance().clearBiometricBindToken();

                ActivityUtils.finishActivity(this);
                break;
        }
    }


    @Override
    public void bindBiometricSuccess() {
        ToastUtils.showToastViewInCenter("绑定成功,后续可使用指纹快捷登录");
        handleFinishActivity();
    }

    private void handleFinishActivity() {
        ActivityUtils.finishActivity(this);
    }


    /**
     * An empty message falls back to a generic retry text. The screen stays open, so the user can
     * try again.
     */
    @Override
    public void bindBiometricFailed(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToastViewInCenter(message);
        } else {
            ToastUtils.showToastViewInCenter("绑定失败，请重新尝试");
        }
    }

    /**
     * Opens this screen only when biometrics are available on the device and no binding matches
     * the current login; otherwise it does nothing. A device with the bind flag unset always gets
     * the screen.
     */
    public static void jumpTo(Context context) {
        boolean biometricAvailable = BiometricCustomManger.getInstance().isBiometricAvailable(context);
        if (biometricAvailable) {
            //检查手机有没有绑定指纹，
            boolean biometricBind = SPUtils.getInstance("user_biometrics_info").getBoolean("user_biometrics_bind", false);
            if (!biometricBind) {
                //如果未绑定给出绑定提示界面
                Intent i = new Intent(context, BiometricBindActivity.class);
                context.startActivity(i);
                return;
            } else {

                String userId = SPUtils.getInstance("user_info_spu").getString("user_id");
                int type = SPUtils.getInstance("user_info_spu").getInt("user_type", -1);
                String account = SPUtils.getInstance("user_info_spu").getString("agency_user_account");
                //重新登录的用户ID与绑定的用户不一致
                String spuUserId = BiometricCustomManger.getInstance().getBiometricUserId();
                //重新登录的用户类型与绑定的用户类型不一致
                int spuType = BiometricCustomManger.getInstance().getBiometricUserType();

                // The value returned by getBiometricUserPhone is used below as the account to
                // compare for types 4 and 5.
                String token = BiometricCustomManger.getInstance().getBiometricUserPhone();

                // A type mismatch always forces a rebind. With the same type but a different user
                // id, types 4 and 5 are compared on the stored value against agency_user_account:
                // an empty stored value or a different account reopens the screen, while a
                // matching account does not. For example, bound type 4, id A, value X and a login
                // of type 4, id B, account X shows nothing. Other types with a different id always
                // get the screen.
                if (type != spuType) {
                    Intent i = new Intent(context, BiometricBindActivity.class);
                    context.startActivity(i);
                    return;
                } else if (!userId.equals(spuUserId)) {
                    if (type == 4 || type == 5) {
                        if (TextUtils.isEmpty(token)) {
                            Intent i = new Intent(context, BiometricBindActivity.class);
                            context.startActivity(i);
                            return;
                        } else if (!token.equals(account)) {
                            Intent i = new Intent(context, BiometricBindActivity.class);
                            context.startActivity(i);
                            return;
                        }
                    } else {
                        Intent i = new Intent(context, BiometricBindActivity.class);
                        context.startActivity(i);
                    }
                }
            }
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_biometric_bind_layout;
    }

    /**
     * Nothing is fetched when the screen opens; network work starts only from the bind buttons.
     */
    @Override
    protected void getDataForNet(boolean reLogin) {

    }

    @BindView(R.id.btn_bind_img)
    ImageView imageView;


    @Override
    protected void initEvent() {

    }

}
