/*
 * Starts the face liveness check. initEvent shows the LiveCamera version, reads the license file
 * from assets and wires the start button. A click needs the license and then camera permission
 * before SampleActivity opens with an action list. A result returned under EASY_REQUEST_CODE is
 * unpacked and, unless its code is 10, handed to ResultActivity in a bundle whose keys
 * ResultActivity reads back.
 */
package com.android.styy.LiveDetection.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.android.styy.LiveDetection.contract.ILiveDetectionContract;
import com.android.styy.LiveDetection.presenter.LiveDetectionPresenter;
import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.StringUtils;
import com.hisign.ivs.camera.LiveCamera;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;

@SuppressLint("NonConstantResourceId")
public class LiveDetectionActivity extends MvpBaseActivity<LiveDetectionPresenter> implements ILiveDetectionContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @BindView(R.id.app_logo)
    ImageView appLogo;
    @BindView(R.id.mask_iv)
    ImageView maskIv;
    @BindView(R.id.light_iv)
    ImageView lightIv;
    @BindView(R.id.start_btn)
    Button startBtn;
    @BindView(R.id.app_version)
    TextView appVersion;

    /**
     * These request codes tell child screens apart in onActivityResult, which acts only on
     * EASY_REQUEST_CODE.
     */
    private final int EASY_REQUEST_CODE = 1;
    private final int SAMPLE_REQUEST_CODE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    /**
     * 检查相机权限
     */
    @SuppressLint("CheckResult")
    private void checkSelfPermission() {
        LiveDetectionActivity activity = this;
        // The RxPermissions request sits inside the callback given to showIfNeeded, so it runs
        // when that helper invokes it, not right away; requestEachCombined folds the result into a
        // single Permission.
        PermissionPurposeDialog.showIfNeeded(this,
                new String[]{Manifest.permission.CAMERA},
                PermissionPurposeTexts.faceCamera(),
                () -> new RxPermissions(activity)
                        .requestEachCombined(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                // Granted alone is not enough: if the permission is granted but
                                // isCameraCanUse returns false, this branch is skipped and the
                                // checks below decide.
                                if (permission.granted && ToolUtils.isCameraCanUse()) {
                                    startSampleLive();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // The permission was denied but the system may still ask
                                    // again, so only a toast is shown and pressing start retries.
                                    ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                } else {
                                    // In every remaining case, for example a denial the system
                                    // will no longer prompt for, this dialog is shown, and its
                                    // callback opens the app's settings page.
                                    new DialogCommon(mContext, R.style.dialog,
                                            () -> ToolUtils.startAppSetting(mContext),
                                            StringUtils.getString(R.string.dialog_photo_and_storage_permission),
                                            "否",
                                            "是").show();

                                }
                            }
                        })
        );
    }


    @Override
    protected LiveDetectionPresenter initPresenter() {
        return new LiveDetectionPresenter(this, mContext);
    }

    @Override
    protected void getDataForNet(boolean initiative) {


    }

    @Override
    protected void initEvent() {
        // Version and license are read once here. The license bytes stay captured by the click
        // listener, so a license file added later is seen only when initEvent runs again.
        String version = LiveCamera.getVersion();
        appVersion.setText(version);
        byte[] liveLicense = ToolUtils.readFromAssets(this, "Mobile_Live.lic");
        if (liveLicense != null) {
            // The license bytes become text in the platform default charset before LiveCamera
            // reads the expiry date from them.
            ToastUtils.showToastViewInCenter("授权有效期至 : " + LiveCamera.getExpireDate(new String(liveLicense)));
        }

        // A missing license blocks the whole flow: there is no permission prompt and no detection
        // screen, only a toast.
        startBtn.setOnClickListener(v -> {
            if (liveLicense == null) {
                ToastUtils.showToastViewInCenter("请检查授权文件");
            } else {
                checkSelfPermission();
            }
        });
    }

    private void startSampleLive() {
        Intent intent = new Intent(mContext, SampleActivity.class);
        // The extra holds whatever ToolUtils.randomActions builds from "2345" and 2, with "1"
        // appended, so the "actionList" string always ends in "1".
        StringBuilder actionList = ToolUtils.randomActions("2345", 2);
        actionList.append("1");
        intent.putExtra("actionList", actionList.toString());
        startActivityForResult(intent, EASY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return under EASY_REQUEST_CODE is handled; any other code or a
        // cancelled result does nothing here.
        if (requestCode == EASY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getBundleExtra("result");
                if (bundle == null) {
                    return;
                }

                int errorCode = bundle.getInt("errorCode");
                String errorMessage = bundle.getString("errorMessage");
                byte[] liveImage = bundle.getByteArray("liveImage");
                RectF faceRect = bundle.getParcelable("faceRect");

                // Code 10 stops here with a long toast of the message instead of the result
                // screen; every other code, 0 included, is forwarded.
                if (errorCode == 10) {
                    Toast.makeText(mContext, bundle.getString("errorMessage"), Toast.LENGTH_LONG).show();
                    return;
                }

                Intent intent = new Intent(mContext, ResultActivity.class);
                // A fresh bundle under the same "result" key carries errorCode, errorMessage and
                // liveImage, the keys ResultActivity.initEvent reads.
                Bundle b = new Bundle();
                b.putInt("errorCode", errorCode);
                b.putString("errorMessage", errorMessage);
                b.putByteArray("liveImage", liveImage);
                intent.putExtra("result", b);
                startActivity(intent);
            }
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_live_detection;
    }
}
