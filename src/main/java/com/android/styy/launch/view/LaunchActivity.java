/*
 * Entry splash screen. It drops duplicate launches, requires agreement to the user terms (stored
 * in SPUtils) before continuing, and then clears stale user data. It uses a handler to start SDK
 * initialization and to open MainActivity after a minimum stay. Both delayed steps arrive through
 * handlerMessage, with what 2 for the SDK and what 1 for navigation.
 */
package com.android.styy.launch.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.styy.LaunchApp;
import com.android.styy.R;
import com.android.styy.dialog.DialogAgreement;
import com.android.styy.launch.APPInitService;
import com.android.styy.launch.contract.LaunchBaseView;
import com.android.styy.launch.contract.LaunchPresenter;
import com.android.styy.main.MainActivity;
import com.android.styy.main.manager.HomeCmsDataManger;
import com.android.styy.utils.HandlerUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class LaunchActivity extends MvpBaseActivity<LaunchPresenter> implements LaunchBaseView, HandlerUtils.OnReceiveMessageListener {


    /**
     * Minimum time in milliseconds the splash stays up before MainActivity opens.
     */
    private static final int StayMinTime = 2000;

    private boolean isAgreeAgreement;
    private long startTime;
    private Handler handler;

    @Override
    protected LaunchPresenter initPresenter() {
        return new LaunchPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //  在启动页(欢迎页)的Activity的onCreate方法中，一开始就可以添加判断
        Intent intent = getIntent();
        // A launcher intent arriving at an activity that is not the task root means the app is
        // already running, so this extra splash closes and the existing task shows instead.
        if (!isTaskRoot()) {
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // A splash that was only brought to the front of an existing task closes rather than
        // restarting the launch flow.
        if (intent != null) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
        startTime = System.currentTimeMillis();
        initStatusBar(false, false);
        handler = new HandlerUtils.HandlerHolder(this);
        // The agreement flag lives in its own preference file and reads as false until the
        // dialog's OK button stores true.
        SPUtils spUtils = SPUtils.getInstance("user_agreement_spu");
        isAgreeAgreement = spUtils.getBoolean("user_agree_agreement");
        if (!isAgreeAgreement) {
            new DialogAgreement(mContext, new DialogAgreement.OnDialogListener() {
                @Override
                public void onCancel() {
                    LaunchActivity.this.finish();
                }

                @Override
                public void onOkListener() {
                    SPUtils.getInstance("user_agreement_spu").put("user_agree_agreement", true);
                    afterAgreeAgreement();
                    APPInitService.enqueueWork(mContext, new Intent());
                }
            }).show();//弹框
            // Returning here defers the whole launch flow until the dialog answers; cancel closes
            // the screen.
            return;
        }
        afterAgreeAgreement();
        Intent intent1 = new Intent();
        APPInitService.enqueueWork(mContext, intent1);
    }


    @SuppressLint({"CheckResult"})
    private void afterAgreeAgreement() {
        try {
            HomeCmsDataManger.getInstance().getCMSImage();
            // SDK initialization is delayed by the full 2000 ms. If getCMSImage throws, the
            // exception is reported to Bugly, this message is skipped, and launch continues.
            handler.sendEmptyMessageDelayed(2, StayMinTime);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        int userType = getUserType();

        // User data is kept only for a logged-in user whose type is not -1, 4 or 5.
        if (!isLogin()) {
            clearUserData();
        } else if (isLogin()) {
            if (userType == -1 || userType == 4 || userType == 5) {
                clearUserData();
            }
        }
        long diffTime = System.currentTimeMillis() - startTime;
        // The remaining stay is measured from onCreate. If diffTime is 300 ms, the delay is 1700
        // ms. Once 2000 ms or more have passed, a fixed 1000 ms delay is used.
        handler.sendEmptyMessageDelayed(1, StayMinTime > diffTime ? StayMinTime - diffTime : 1000);
    }


    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            // What 1 leaves the splash for the main screen.
            case 1:
                MainActivity.jumpTo(mContext);
                break;
            // What 2 starts SDK setup on the application instance.
            case 2:
                LaunchApp.myApplication.initSDK();
                break;
        }
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_launch_layout;
    }

    @Override
    protected void getDataForNet(boolean showDialog) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void getNetDataSuccess(String json) {

    }


}
