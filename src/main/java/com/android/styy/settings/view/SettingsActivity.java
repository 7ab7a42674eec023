/*
 * A settings screen that doubles as an about screen. The isAbout intent extra read in initEvent
 * picks which rows show, and login state plus the user type then hide or reveal the password
 * reset, account cancellation, logout and biometric rows. Every bound click goes through
 * viewOnClick, which drops repeat taps by view id and then navigates, opens a web page, or asks
 * for confirmation in a DialogCommon before acting. Logout is handed to
 * SettingsPresenter.clearToken, whose success returns through clearTokenSuccess to wipe the
 * session and go to login. The biometric toggle mirrors BiometricCustomManger's bind state and is
 * refreshed on each onResume.
 */
package com.android.styy.settings.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.login.manager.BiometricCustomManger;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.login.view.BiometricBindActivity;
import com.android.styy.settings.contract.ISettingsContract;
import com.android.styy.settings.presenter.SettingsPresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.DataCleanManager;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
@SuppressLint("NonConstantResourceId")
public class SettingsActivity extends MvpBaseActivity<SettingsPresenter> implements ISettingsContract.View {

    @BindView(com.android.styy.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.android.styy.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(com.android.styy.R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(com.android.styy.R.id.line_view)
    View lineView;
    @BindView(R.id.cache_tv)
    TextView cacheTv;
    @BindView(R.id.build_code_tv)
    TextView buildCodeTv;
    @BindView(R.id.registration_id_tv)
    TextView registrationIdTv;
    @BindView(R.id.reset_pwd_ll)
    LinearLayout resetPwdLl;
    @BindView(R.id.center_ll)
    LinearLayout centerLl;
    @BindView(R.id.about_rl)
    RelativeLayout aboutRl;
    @BindView(R.id.registration_id_rl)
    RelativeLayout registrationIdRl;
    @BindView(R.id.logout_ll)
    LinearLayout logoutLl;
    @BindView(R.id.account_cancellation_tv)
    TextView accountCancellationTv;
    /**
     * 上次登录时间
     */
    @BindView(R.id.pre_login_time_tv)
    TextView preLoginTimeTv;
    /**
     * Filing row; initEvent makes it visible only in about mode.
     */
    @BindView(R.id.filing_code_rl)
    RelativeLayout filingView;

    /**
     * Cache clearing row; hidden in about mode, and its click opens the clear-cache confirmation.
     */
    @BindView(R.id.cache_clear_rl)
    RelativeLayout cache_clear_rl;

    /**
     * Its selected state always comes from updateBiometricState, and handleBiometricClick reads it
     * to choose between unbinding and binding.
     */
    @BindView(R.id.toggle_biometric)
    ImageView toggleBiometric;
    /**
     * Row holding the toggle; initEvent sets its visibility only for logged-in users of type 6, 1,
     * 4 or 5, so other users keep the layout's visibility.
     */
    @BindView(R.id.biometric_ll)
    View viewBiometric;

    @Override

    protected int attachLayoutRes() {
        return R.layout.activity_settings;
    }

    @Override
    protected SettingsPresenter initPresenter() {
        // The presenter gets this activity as its view, which is how clearToken's success reaches
        // clearTokenSuccess.
        return new SettingsPresenter(this, mContext);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        // Writes the settings title; the about branch below writes the about title instead.
        tvTitle.setText(R.string.settings_title);
        // The extra defaults to false, so a launch without it shows the settings layout.
        boolean isAbout = getIntent().getBooleanExtra("isAbout", false);
        registrationIdTv.setText(JPushInterface.getRegistrationID(mContext));
        // About mode fills the build text, hides the cancellation, password, logout and cache
        // rows, and shows centerLl, aboutRl and filingView.
        if (isAbout) {
            tvTitle.setText("关于我们");
            buildCodeTv.setText("版本号 1.9.12");
            accountCancellationTv.setVisibility(View.GONE);
            resetPwdLl.setVisibility(View.GONE);
            centerLl.setVisibility(View.VISIBLE);
            logoutLl.setVisibility(View.GONE);
            cache_clear_rl.setVisibility(View.GONE);
            aboutRl.setVisibility(View.VISIBLE);
            filingView.setVisibility(View.VISIBLE);
        } else {
            centerLl.setVisibility(View.GONE);
            // Password reset is offered only to logged-in users of type 2; every other case hides
            // the row.
            if (isLogin() && getUserType() == 2) {
                resetPwdLl.setVisibility(View.VISIBLE);
            } else {
                resetPwdLl.setVisibility(View.GONE);
            }
        }
        // Reading the cache size can throw; the failure is only logged and cacheTv keeps its
        // layout text.
        try {
            cacheTv.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // The previous login time comes from the user_info_spu store; if none is stored, a dash
        // placeholder is formatted into the pre_login_time string instead.
        String preLoginTime = SPUtils.getInstance("user_info_spu").getString("pre_login_time", "------");
        preLoginTimeTv.setText(StringUtils.format(StringUtils.getString(R.string.pre_login_time), preLoginTime));
        // When logged in, settings mode shows logout and shows cancellation except for user types
        // 4 and 5; about mode keeps both hidden from the branch above. When logged out, both are
        // hidden in either mode.
        if (isLogin()) {
            if (!isAbout) {
                if (getUserType() == 4 || getUserType() == 5) {
                    accountCancellationTv.setVisibility(View.GONE);
                } else {
                    accountCancellationTv.setVisibility(View.VISIBLE);
                }
                logoutLl.setVisibility(View.VISIBLE);
            }

            // This check runs in both modes, so about mode can also show the biometric row.
            int userType = getUserType();
            if (userType == 6 || userType == 1 || userType == 4 || userType == 5) {
                if (BiometricCustomManger.getInstance().isBiometricAvailable(getContext())) {
                    viewBiometric.setVisibility(View.VISIBLE);
                } else {
                    viewBiometric.setVisibility(View.GONE);
                }
            }

        } else {
            accountCancellationTv.setVisibility(View.GONE);
            logoutLl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        // Runs on every resume, so a bind finished in BiometricBindActivity shows on the toggle
        // when the user comes back; on devices without biometrics the toggle is left untouched.
        if (BiometricCustomManger.getInstance().isBiometricAvailable(getContext())) {
            updateBiometricState();
        }
        super.onResume();
    }

    /**
     * This screen loads nothing from the network.
     */
    @Override
    protected void getDataForNet(boolean showDialog) {
    }

    /**
     * Every id listed here must also be wired in SettingsActivity_ViewBinding; an id missing from
     * the switch is silently ignored.
     */
    @OnClick({R.id.iv_title_left, R.id.reset_pwd_tv, R.id.agreement_tv, R.id.secret_tv, R.id.logout_tv, R.id.registration_id_rl, R.id.about_rl, R.id.account_cancellation_tv, R.id.third_party_share_tv, R.id.collected_info_tv, R.id.cache_clear_rl, R.id.toggle_biometric})
    public void viewOnClick(View view) {
        // The fast-click check is keyed by view id and sits on top of the binding's debouncing
        // listener, so quick repeat taps on the same control do nothing.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.toggle_biometric:
                handleBiometricClick();
                break;
            case R.id.reset_pwd_tv:
                // Without a login, the user goes to the login screen and AccountSettingActivity is
                // not opened.
                if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(getContext());
                    return;
                }
                ActivityUtils.startActivity(AccountSettingActivity.class);
                break;
            case R.id.agreement_tv:
                // The four document rows each open H5BaseActivity with a string-resource title and
                // a fixed page address.
                H5BaseActivity.jumpTo(mContext,
                        StringUtils.getString(R.string.settings_agreement),
                        "https://portal.example/protocol/agreement.html");
                break;
            case R.id.secret_tv:
                H5BaseActivity.jumpTo(mContext,
                        StringUtils.getString(R.string.settings_secret),
                        "https://portal.example/protocol/privacyAgreement.html");
                break;
            case R.id.collected_info_tv:
                H5BaseActivity.jumpTo(mContext,
                        StringUtils.getString(R.string.settings_collected_info_list),
                        "https://portal.example/protocol/personalInformationa.html");
                break;
            case R.id.third_party_share_tv:
                H5BaseActivity.jumpTo(mContext,
                        StringUtils.getString(R.string.settings_third_party_share_list),
                        "https://portal.example/protocol/personalInformationb.html");
                break;
            case R.id.account_cancellation_tv:
                // Cancellation is handled locally after confirmation. It sets login status false,
                // stores a true user_account_cancellation flag with the cancelled number under
                // common_user_account, clears the user_token store,
                // forces the login screen and finishes. Unlike logout, it neither calls the
                // presenter nor posts LoginChangeEvent.
                new DialogCommon(mContext, R.style.dialog, () -> {
                    saveLoginStatus(false);
                    SPUtils.getInstance("user_info_spu").put("user_account_cancellation", true);
                    int userType = getUserType();
                    SPUtils.getInstance("user_info_spu").put("common_user_account", userType == 1 ? getApprovalPhone() : userType == 6 ? getPersonalPhone() : getUserPhone());
                    SPUtils.getInstance("user_token").clear();
                    LoginUtils.forceJumpLoginActivity(getContext());
                    ActivityUtils.finishActivity(this);
                }, "确定要注销账号吗？", "取消", "确认").show();
                break;
            case R.id.logout_tv:
                // Only asks the presenter to clear the token; all local cleanup waits for
                // clearTokenSuccess.
                new DialogCommon(mContext, R.style.dialog, () -> mPresenter.clearToken(), "确定要退出登录吗？", "取消", "确认").show();
                break;
            case R.id.cache_clear_rl:
                // Besides the cache, this wipes the whole user_info_spu store, including
                // pre_login_time, and then recomputes the size shown in cacheTv.
                new DialogCommon(mContext, R.style.dialog, () -> {
                    DataCleanManager.clearAllCache(mContext);
                    SPUtils.getInstance("user_info_spu").clear();
                    try {
                        cacheTv.setText(DataCleanManager.getTotalCacheSize(mContext));
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                }, "确定要清空所有缓存吗？", "取消", "确认").show();
                break;
            case R.id.about_rl:
                // Shows the same build text that about mode puts into buildCodeTv.
                ToastUtils.showToastViewInCenter("版本号 1.9.12");
                break;
            case R.id.registration_id_rl:
                // Copies the JPush id that registrationIdTv shows.
                if (ToolUtils.copy(mContext, registrationIdTv.getText().toString())) {
                    ToastUtils.showToastViewInCenter("复制成功");
                } else {
                    ToastUtils.showToastViewInCenter("复制失败");
                }
                break;
        }
    }

    @Override
    public void clearTokenSuccess(String message) {
        LogUtils.e(message);
        saveLoginStatus(false);
        EventBus.getDefault().post(new LoginChangeEvent());
        SPUtils.getInstance("user_token").clear();
        SPUtils.getInstance("user_info_spu").clear();
        LoginUtils.jumpLoginActivity(getContext());
        ActivityUtils.finishActivity(this);
    }

    /**
     * A selected toggle means a binding exists: clearing the stored user info and bind token and
     * then resyncing turns it off. An unselected but bound toggle is just resynced. Otherwise
     * BiometricBindActivity opens, and onResume picks up the result.
     */
    private void handleBiometricClick() {
        if (toggleBiometric.isSelected()) {
            BiometricCustomManger.getInstance().clearBiometricUserInfo();
            BiometricCustomManger.getInstance().clearBiometricBindToken();
            updateBiometricState();
        } else {
            if (BiometricCustomManger.getInstance().isBiometricBind()) {
                updateBiometricState();
            } else {
                BiometricBindActivity.jumpTo(getContext());
            }
        }


    }

    /**
     * The toggle's selected state depends only on isBiometricBind.
     */
    private void updateBiometricState() {
        boolean hasBind = BiometricCustomManger.getInstance().isBiometricBind();
        toggleBiometric.setSelected(hasBind);
    }
}
