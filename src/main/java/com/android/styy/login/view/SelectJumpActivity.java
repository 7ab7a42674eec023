/*
 * Shows a screen after login that hosts one of two fragments, chosen by user type. Its left title
 * icon logs out and returns to the login screen; its right icon starts a camera scan after a
 * permission request. The back key is intercepted so that two presses close together log out and
 * send the user to the home screen. Views and clicks are wired by SelectJumpActivity_ViewBinding,
 * so tvTitle and viewOnClick depend on that binding.
 */
package com.android.styy.login.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.home.view.ScanActivity;
import com.android.styy.login.fragment.AgencyMainFragment;
import com.android.styy.login.fragment.PerformMainFragment;
import com.android.styy.login.response.TourismSystem;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

/**
 * 选择跳转页面
 */
@SuppressLint({"NonConstantResourceId"})
public class SelectJumpActivity extends MvpBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    // Starts the screen with no extras, so initEvent then reads a null tourismSystem and passes
    // null to the chosen fragment.
    public static void jumpTo(Context context) {
        new Exception().printStackTrace();
        Intent intent = new Intent(context, SelectJumpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        // tvTitle is filled by the view binding and is null until binding has run.
        tvTitle.setText(StringUtils.getString(R.string.select_jump_title));
    }

    @Override
    protected void initEvent() {
        TourismSystem tourismSystem = (TourismSystem) getIntent().getSerializableExtra("tourismSystem");
        MvpBaseFragment fragment = null;
        // User type 4 gets AgencyMainFragment; every other value, including unknown ones, gets
        // PerformMainFragment.
        if (getUserType() == 4) {
            fragment = AgencyMainFragment.newsInstance(tourismSystem);
        } else {
            fragment = PerformMainFragment.newsInstance(tourismSystem);
        }
        if (fragment != null) {
            // replace swaps out whatever fragment is in the container, so running this again does
            // not stack fragments.
            getSupportFragmentManager().beginTransaction().replace(R.id.select_fragment_container, fragment).commit();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_select_jump;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is used on this screen.
        return null;
    }

    @Override
    protected void getDataForNet(boolean isShow) {

    }

    // Time of the last back press that showed the toast. Starting at 0 means the first press
    // always shows it.
    private long preBackTime = 0;

    // A second back press within two seconds leaves the app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast and records 10000. A press at 11500
            // gives 1500, not above 2000, so the app is left. A press at 12500 instead gives 2500
            // and just shows the toast again.
            if ((currentTime - preBackTime) > 2000L) {
                ToastUtils.showToastViewInCenter("再按一次退出程序");
                preBackTime = currentTime;
            } else {
                outApp();
            }
            // Returning true consumes the back key, so the default handling that would finish the
            // activity never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void outApp() {
        // Clears stored data and login state before leaving, then opens the home screen and
        // finishes this activity.
        ToolUtils.clearData();
        saveLoginStatus(false);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        ActivityUtils.finishActivity(this);
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_title_left:
                // Logs out the same way as outApp but opens the login screen instead of the home
                // screen.
                ToolUtils.clearData();
                saveLoginStatus(false);
                LoginUtils.jumpLoginActivity(getContext());
                ActivityUtils.finishActivity(this);
                break;
            case R.id.iv_title_right:
                SelectJumpActivity activity = this;
                // The purpose dialog comes first, and the camera request runs in its callback.
                // requestEachCombined yields one combined result for the requested permission.
                PermissionPurposeDialog.showIfNeeded(this, new String[]{Manifest.permission.CAMERA}, PermissionPurposeTexts.scanCamera(), () -> new RxPermissions(activity)
                        .requestEachCombined(Manifest.permission.CAMERA).subscribe(permission -> {
                            // A granted result whose camera check fails drops to the later
                            // branches, as a denial does.
                            if (permission.granted && ToolUtils.isCameraCanUse()) {
                                ScanActivity.jumpTo(mContext, "扫一扫", false);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                // Reached when neither earlier branch applies. The dialog gets a
                                // callback that opens the app's settings page, where the camera
                                // can be granted.
                                DialogCommon dialogCommon = new DialogCommon(mContext, R.style.dialog, () ->
                                        ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_permission), "否", "是");
                                dialogCommon.show();
                            }
                        }));
                break;
        }
    }

}
