/*
 * Runs a camera face-liveness check. It reads a license asset, builds a LiveCamera for the front
 * or back camera, places its preview behind a circular mask, and on every resume starts the action
 * sequence taken from the launching Intent. The SDK reports back through update, beginAction and
 * endAction, which set the prompt texts and run a progress-ring thread. Every outcome goes through
 * notThroughWithReason, throughWithResult, notThroughWithResult, the cancel button or onPause. All
 * of these share the isFinishStart flag, so only the first outcome reports a result and finishes
 * the activity; onResume clears the flag for a new run.
 */
package com.android.styy.LiveDetection.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.styy.R;
import com.android.styy.utils.ScreenUtils;
import com.android.styy.utils.StringUtils;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.hisign.ivs.alg.Action;
import com.hisign.ivs.alg.ActionConfig;
import com.hisign.ivs.alg.ActionStatus;
import com.hisign.ivs.alg.FaceQuality;
import com.hisign.ivs.alg.FaceType;
import com.hisign.ivs.alg.LiveConfig;
import com.hisign.ivs.alg.LiveException;
import com.hisign.ivs.alg.LiveStatus;
import com.hisign.ivs.camera.CameraConfig;
import com.hisign.ivs.camera.LiveCallback;
import com.hisign.ivs.camera.LiveCamera;
import com.hisign.ivs.camera.MLiveView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Implements LiveCallback so the LiveCamera created in initFaceLiveSdk can report face quality and
 * action progress straight to this activity.
 */
public class SampleActivity extends AppCompatActivity implements LiveCallback {
    private static final String TAG = SampleActivity.class.getSimpleName();

    /**
     * 预览画面的宽高，采用默认的640*480
     */
    private final int PREVIEW_WIDTH = 480;
    /**
     * The pair is used two ways: initView sizes the container as width*640/480, a portrait shape,
     * while initFaceLiveSdk passes the values swapped, so the camera preview is set to 640 wide by
     * 480 high.
     */
    private final int PREVIEW_HEIGHT = 640;

    /**
     * 超时时间，可以通过Intent传递进来（单位：s）
     */
    private final int DETECT_TIMEOUT = 8;

    private boolean isCameraBack;
    /**
     * Seconds per action, replaced from the Intent in parseBundle. setActionConfigs multiplies it
     * by 1000 for the SDK, and showProgressbar reuses the same number as a per-step sleep in
     * milliseconds. With 8, the ring takes 1001 steps at 8 ms each, about 8 seconds, which roughly
     * matches the 8000 ms SDK timeout.
     */
    private int actionTimeout = 8;
    /**
     * One decimal digit per action, each an index into Action.values(). It falls back to "1" when
     * StringUtils.isNotNull rejects the extra.
     */
    private String actionTypes;

    // 最后一个检测动作
    private Action lastAction;


    /**
     * 活体检测相机
     */
    private LiveCamera liveCamera;

    /**
     * 脸部蒙版界面
     */
    private FaceLayerView layerView;
    /**
     * 顶部提示文本
     */
    private TextView remindText;
    /**
     * 进度view
     */
    private RoundProgressBarView progressBarView;
    /**
     * 下部提示文本
     */
    private TextView tvTip;

    private final String[] permissions = {Manifest.permission.CAMERA};
    private int frameCatch = 0;
    /**
     * Time of the last tip change; showRemindWithType uses it to change the tip at most every 500
     * ms.
     */
    private long lastUpdateTime = 0;
    /**
     * Once-only guard shared by every result path: the first path to see it false sets it and
     * reports, and later callbacks, the cancel click and onPause then do nothing.
     */
    private boolean isFinishStart;
    /**
     * True while the system camera permission prompt is shown; onResume clears it.
     */
    private boolean isRequestingPermission;
    /**
     * Brightness that onPause puts back after onResume forces it to 0.8.
     */
    private float screenBrightness;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which adds the window content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_sample);
        screenBrightness = getWindow().getAttributes().screenBrightness;
        // Order matters: parseBundle sets isCameraBack before initFaceLiveSdk chooses the camera
        // id, and initView needs liveCamera already built to add its preview.
        parseBundle();
        initFaceLiveSdk();
        initView();
    }

    private void checkSelfPermission() {
        final SampleActivity activity = this;
        // Before API 23 the camera permission is granted at install, so only newer versions show
        // the purpose dialog. When the user accepts, it requests the permission with request code
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionPurposeDialog.showIfNeeded(this, permissions, PermissionPurposeTexts.faceCamera(), () -> {
                activity.isRequestingPermission = true;
                activity.requestPermissions(activity.permissions, 0);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenUtils.setScreenBrightness(this, 0.8f);
        // Cleared on each resume so that a fresh run can report its own result.
        isFinishStart = false;
        isRequestingPermission = false;
        checkSelfPermission();
        if (liveCamera != null) {
            // 开启活体动作检测
            try {
                ArrayList<ActionConfig> actionList = setActionConfigs();
                // The final config's action lets endAction tell the last pass from earlier ones.
                // An empty actionTypes would make this get(-1) throw IndexOutOfBoundsException,
                // which the LiveException catch below does not handle.
                lastAction = actionList.get(actionList.size() - 1).action;
                liveCamera.startLive(actionList, this);
            } catch (LiveException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                // A digit that cannot be parsed ends the run with code 11 on the result screen.
                notThroughWithReason(11);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detection and the progress thread stop on every pause. If no result was reported yet and
        // no permission prompt is showing, leaving the screen counts as an interruption (code 10)
        // returned with RESULT_CANCELED.
        // The result methods set isFinishStart before finish(), so their own pause skips this
        // branch.
        if (liveCamera != null) {
            liveCamera.stopLive();
        }
        ScreenUtils.setScreenBrightness(this, screenBrightness);
        releaseThreadForProgress();
        if (!isFinishStart && !isRequestingPermission) {
            isFinishStart = true;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 10);
            bundle.putString("errorMessage", parseErrorCode(10));
            intent.putExtra("result", bundle);
            setResult(Activity.RESULT_CANCELED, intent);
            SampleActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null after destroy makes the null checks in the callbacks and
        // onPause skip the camera from then on.
        if (liveCamera != null) {
            // 关闭摄像头释放资源
            liveCamera.destroy();
            liveCamera = null;
        }
        System.gc();
    }

    @Override
    public void update(FaceQuality code, LiveStatus status) {
        // 展示提示消息
        showRemindWithType(code.faceType);

        if (status == LiveStatus.Check) {//检测状态
            if (code.faceNum > 1) {//不能多人脸检测
                if (liveCamera != null) {
                    // Detection is stopped before the result screen is opened, in every branch
                    // below.
                    liveCamera.stopLive();
                }
                notThroughWithReason(6);
            } else if (code.faceNum == 0) {//未检测到人脸
                if (liveCamera != null) {
                    liveCamera.stopLive();
                }
                notThroughWithReason(5);
            } else if (code.faceType == FaceType.HS_FACE_TYPE_DISCONTINUOUS) {//跳帧
                if (liveCamera != null) {
                    liveCamera.stopLive();
                }
                notThroughWithReason(7);
            }
        } else if (status == LiveStatus.Live) {// 活体
            // 停止检测
            if (liveCamera != null) {
                liveCamera.stopLive();
            }
            throughWithResult(code);
        } else if (status == LiveStatus.NotLive) {// 非活体
            if (liveCamera != null) {
                liveCamera.stopLive();
            }
            notThroughWithResult(code);
        } else if (status == LiveStatus.NotSure) {
            if (liveCamera != null) {
                liveCamera.stopLive();
            }
            notThroughWithReason(8);
        }
    }

    @Override
    public void beginAction(Action action) {
        // 显示动作指令
        doDetectAnimation(action);
    }

    @Override
    public void endAction(Action action, ActionStatus status) {
        // On Pass, endProgressBar drops the step sleep to 0 so the ring finishes at once. Timeout
        // ends the run with code 4. Any other status is ignored.
        if (status == ActionStatus.Pass) {
            // 停止进度条动画
            endProgressBar();
            // 提示通过动作
            Log.i(TAG, "actionPass = " + action);
            // Compares enum identity with the final configured action. With actionTypes "11", both
            // passes match lastAction, so "next" is never shown.
            if (action == lastAction) {
                remindText.setText(R.string.liveDetectText);
            } else {
                remindText.setText("好的, 下一个");
            }
        } else if (status == ActionStatus.Timeout) {
            if (liveCamera != null) {
                liveCamera.stopLive();
            }
            notThroughWithReason(4);
        }
    }

    /**
     * 设置检测类型
     */
    private ArrayList<ActionConfig> setActionConfigs() throws LiveException {
        // Turns each character into one ActionConfig. "12" with an 8 s timeout gives two configs,
        // each with actionTimeout 8000 ms and a fixed 2000 ms prepareInterval. A non-digit or an
        // index past Action.values() throws inside the try and is rethrown as a LiveException
        // naming the character.
        ArrayList<ActionConfig> cases = new ArrayList<>();
        for (int i = 0; i < actionTypes.length(); ++i) {
            char ch = actionTypes.charAt(i);
            int type;
            try {
                String string = "" + ch;
                type = Integer.parseInt(string);
                // The digit is an ordinal, so its meaning follows the declaration order of the
                // SDK's Action enum.
                Action action = Action.values()[type];

                ActionConfig config = new ActionConfig();
                config.action = action;
                config.actionTimeout = actionTimeout * 1000;
                config.prepareInterval = 2000;
                cases.add(config);
            } catch (Exception e) {
                e.printStackTrace();
                throw new LiveException("sdk can not parse action: " + ch);
            }
        }
        return cases;
    }

    private void parseBundle() {
        // Reads three extras: isCameraBack (default false), actionTimeout in seconds (default
        // DETECT_TIMEOUT), and actionList.
        Intent intent = getIntent();
        isCameraBack = intent.getBooleanExtra("isCameraBack", false);
        actionTimeout = intent.getIntExtra("actionTimeout", DETECT_TIMEOUT);

        String actionList = intent.getStringExtra("actionList");
        if (StringUtils.isNotNull(actionList)) {
            actionTypes = actionList;
        } else {
            actionTypes = "1";
        }
    }

    private void initFaceLiveSdk() {
        // 读取授权文件
        byte[] cipher = readFromAssets(this, "Mobile_Live.lic");
        // readFromAssets returns null when the asset is missing, empty or unreadable. Then
        // liveCamera stays null, so initView adds no preview and onResume starts no detection.
        if (cipher == null) {
            Toast.makeText(this, "license is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // 初始化活体检测SDK
        String license = new String(cipher);
        try {
            CameraConfig cameraConfig = new CameraConfig();
            // isCameraBack true selects camera id "0", otherwise "1".
            cameraConfig.camId = isCameraBack ? "0" : "1";
            cameraConfig.previewWidth = PREVIEW_HEIGHT;
            cameraConfig.previewHeight = PREVIEW_WIDTH;
            liveCamera = new LiveCamera(this,
                    license,
                    cameraConfig);
        } catch (Exception e) {
            // A failed constructor only shows a toast; liveCamera stays null, with the same effect
            // as a missing license.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // 设置活体检测参数
        if (liveCamera != null) {
            // Configuration is applied only when the camera was built.
            LiveConfig liveConfig = new LiveConfig();
            liveConfig.minFaceSize = 80; // 最小人脸
            liveConfig.maxFaceSize = 160; // 最大人脸
            liveConfig.checkMaskWear = true; // 是否检测戴口罩
            liveConfig.checkOcclusion = true; // 是否检测遮挡
            liveConfig.checkMouthClose = true; // 是否检测闭嘴

            liveCamera.setLiveConfig(liveConfig);
        }
    }

    private void initView() {
        RelativeLayout containerLayout = findViewById(R.id.preview_container);
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
        // The container is 3/5 of the screen width with a 1/5 left margin, so it sits centered
        // horizontally. On a 1080x1920 screen: width 648, height 648*640/480 = 864, left 216, top
        // 1920/8 = 240.
        containerParams.width = ScreenUtils.getScreenWidth(this) / 5 * 3;
        containerParams.height = containerParams.width * PREVIEW_HEIGHT / PREVIEW_WIDTH;
        containerParams.topMargin = ScreenUtils.getScreenHeight(this) / 8;
        containerParams.leftMargin = ScreenUtils.getScreenWidth(this) / 5;
        containerLayout.setLayoutParams(containerParams);

        if (liveCamera != null) {
            MLiveView liveView = liveCamera.getPreview(this);
            liveView.showFaceLocation = false;
            // Index 0 puts the preview beneath the container's other children.
            containerLayout.addView(liveView, 0);
        }
        layerView = findViewById(R.id.face_mask_layer);
        int circleDiameter = ScreenUtils.getScreenWidth(this) / 5 * 3;
        int left = ScreenUtils.getScreenWidth(this) / 5;
        // The circle's diameter equals the container width, and it is centered vertically in the
        // container. With the figures above: top = 240 + (864-648)/2 = 348, giving the rect (216,
        // 348, 864, 996).
        int top = containerParams.topMargin + (containerParams.height - circleDiameter) / 2;
        RectF rectF = new RectF(left, top, left + circleDiameter, top + circleDiameter);
        layerView.drawHollowRect(rectF);
        RelativeLayout roundLayout = findViewById(R.id.face_rl_round);
        RelativeLayout.LayoutParams roundParams = (RelativeLayout.LayoutParams) roundLayout.getLayoutParams();
        roundParams.topMargin = top - 1;
        roundParams.leftMargin = left - 1;
        // The ring layout is one pixel larger than the hole on each side (2 in total), so it
        // frames the cut-out exactly.
        roundParams.height = roundParams.width = circleDiameter + 2;
        roundLayout.setLayoutParams(roundParams);
        progressBarView = findViewById(R.id.face_progress_bar);
        tvTip = findViewById(R.id.face_tv_tip);
        remindText = findViewById(R.id.face_tv_remind);
        remindText.setText(R.string.faceGuideText);
        ImageView iv_cancel = findViewById(R.id.face_iv_quit);
        iv_cancel.setOnClickListener(new View.OnClickListener() {//取消监听
            @Override
            public void onClick(View v) {
                // Cancelling reports code 10 like onPause, but with RESULT_OK. Setting the flag
                // first keeps the following onPause from setting a second result.
                if (!isFinishStart) {
                    isFinishStart = true;
                    releaseThreadForProgress();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("errorCode", 10);
                    bundle.putString("errorMessage", parseErrorCode(10));
                    intent.putExtra("result", bundle);
                    setResult(Activity.RESULT_OK, intent);
                    SampleActivity.this.finish();
                }
            }
        });
    }

    /**
     * 检测未通过（带原因）
     */
    private void notThroughWithReason(int errorCode) {
        // Failure with a code: the code and its message from parseErrorCode go to ResultActivity
        // rather than back to the caller. The flag set here makes the later onPause skip its own
        // cancel result.
        if (!isFinishStart) {
            isFinishStart = true;
            // 停止
            releaseThreadForProgress();
            // 结果页面
            Intent intent = new Intent(SampleActivity.this, ResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", errorCode);
            bundle.putString("errorMessage", parseErrorCode(errorCode));
            intent.putExtra("result", bundle);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 活体通过
     */
    private void throughWithResult(FaceQuality code) {
        // Pass: errorCode 0 and the face image as JPEG at quality 80, with no errorMessage entry.
        // If compression fails, liveImage is null.
        if (!isFinishStart) {
            isFinishStart = true;
            // 停止
            releaseThreadForProgress();
            // 压缩为JPEG
            byte[] input = Bitmap2Jpeg(code.faceImage, 80);

            // 结果页面
            Intent intent = new Intent(SampleActivity.this, ResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 0);
            bundle.putByteArray("liveImage", input);
            intent.putExtra("result", bundle);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 活体未通过
     */
    private void notThroughWithResult(FaceQuality Code) {
        // Non-live face: same as the pass path but with errorCode 1, plus the captured image.
        if (!isFinishStart) {
            isFinishStart = true;
            // 停止
            releaseThreadForProgress();
            // 压缩为JPEG
            byte[] input = Bitmap2Jpeg(Code.faceImage, 80);

            // 结果页面
            Intent intent = new Intent(SampleActivity.this, ResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 1);
            bundle.putByteArray("liveImage", input);
            intent.putExtra("result", bundle);
            startActivity(intent);
            finish();
        }
    }


    // 进度条部分
    private int mCount = 0;
    /**
     * Also acts as a marker: the thread sleeps only while this is non-null, and
     * releaseThreadForProgress clears it.
     */
    private Thread threadForProgress;
    /**
     * Loop flag checked by the progress thread on each pass; clearing it stops the thread
     * cooperatively.
     */
    private boolean isProgressRun;
    /**
     * Milliseconds to sleep per ring step; endProgressBar sets it to 0 to finish the ring quickly.
     */
    private int sleepTime = 0;

    /**
     * Each beginAction resets the count and starts a new thread that advances the ring from 0 to
     * the maximum of 1000, one step per sleepTime.
     */
    private void showProgressbar() {
        mCount = 0;
        sleepTime = actionTimeout;
        progressBarView.setProgress(0);
        progressBarView.setMaxProgress(1000);
        threadForProgress = new Thread() {
            @Override
            public void run() {
                while (isProgressRun) {
                    if (mCount > 1000) continue;
                    mCount++;
                    if (progressBarView != null) {
                        progressBarView.setProgress(mCount);
                    }
                    if (threadForProgress != null) {
                        try {
                            // sleepTime is read on every step, so setting it to 0 takes effect on
                            // the next step.
                            sleep(sleepTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // The 1001st step ends the thread and clears the shared progress fields.
                    if (mCount == 1001) {
                        releaseThreadForProgress();
                        break;
                    }
                }
            }
        };
        isProgressRun = true;
        threadForProgress.start();
    }

    private void releaseThreadForProgress() {
        // Does not interrupt the thread; it sees the cleared flag at its next loop check, after
        // any sleep in progress ends.
        if (threadForProgress != null) {
            isProgressRun = false;
            threadForProgress = null;
        }
    }

    private void endProgressBar() {
        sleepTime = 0;
    }

    // 动作动画提示信息
    private void doDetectAnimation(Action action) {
        // Any Action value not listed here leaves both the prompt and the ring unchanged.
        if (action == Action.Still) {
            // 保持静止
            remindText.setText(R.string.keepStillText);
            showProgressbar();
        } else if (action == Action.Nod) {
            // 点头动作
            remindText.setText(R.string.nodHeadText);
            showProgressbar();
        } else if (action == Action.Shake) {
            // 摇头动作
            remindText.setText(R.string.shakeHeadText);
            showProgressbar();
        } else if (action == Action.Blink) {
            // 眨眼
            remindText.setText(R.string.blinkEyeText);
            showProgressbar();
        } else if (action == Action.OpenMouth) {
            // 张嘴
            remindText.setText(R.string.openMouthText);
            showProgressbar();
        }
    }

    private void showRemindWithType(FaceType faceType) {
        // Changes the tip at most every 500 ms. With calls at 0, 200 and 600 ms, only those at 0
        // and 600 apply. A type not matched below leaves the tip as it was but still restarts the
        // 500 ms window.
        if (System.currentTimeMillis() - lastUpdateTime > 500) {
            if (faceType == FaceType.HS_FACE_TYPE_OUTSIDE) {
                tvTip.setText(R.string.faceOutsideText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_FAR) {
                tvTip.setText(R.string.faceFarText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_CLOSE) {
                tvTip.setText(R.string.faceCloseText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_YAW ||
                    faceType == FaceType.HS_FACE_TYPE_PITCH ||
                    faceType == FaceType.HS_FACE_TYPE_ROLL) {
                tvTip.setText(R.string.faceYawText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_BLUR) {
                tvTip.setText(R.string.faceBlurText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MASK) {
                tvTip.setText(R.string.faceMaskText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_LIGHT) {
                tvTip.setText(R.string.faceLightText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_EYE_OCCLUSION) {
                tvTip.setText(R.string.eyeOcclusionText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_MOUTH_OCCLUSION) {
                tvTip.setText(R.string.mouthOcclusionText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_NOSE_OCCLUSION) {
                tvTip.setText(R.string.noseOcclusionText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                tvTip.setText(R.string.faceDiscontinuousText);
                tvTip.setVisibility(View.VISIBLE);
            } else if (faceType == FaceType.HS_FACE_TYPE_VALID) {
                tvTip.setVisibility(View.INVISIBLE);
            }
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * 图像压缩
     */
    private byte[] Bitmap2Jpeg(Bitmap bmp, int size) {
        // size is the JPEG quality from 0 to 100, not a byte count. Any exception, including a
        // null bitmap, is logged and gives null.
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, size, outputStream);
            byte[] byteArray = outputStream.toByteArray();
            outputStream.close();
            return byteArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 图像压缩
     */
    private byte[] Bitmap2Png(Bitmap bmp) {
        // PNG is lossless, so the quality argument of 100 does not affect the output.
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            byte[] byteArray = outputStream.toByteArray();
            outputStream.close();
            return byteArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overwrites any existing file with the bytes; failures are only logged.
     */
    private static void writeBytesToDisk(byte[] imageBytes, String fileName) {
        try {
            FileOutputStream os = new FileOutputStream(fileName);
            os.write(imageBytes);
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens in append mode and ends each entry with CRLF, using the platform default charset. The
     * finally block closes the stream even after a write error.
     */
    private void writeTextToDisk(String content, String fileName) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(fileName, true);
            outputStream.write(content.getBytes());
            outputStream.write("\r\n".getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Treats available() as the full asset size and fills the buffer with one read. A zero length
     * or any exception gives null, which initFaceLiveSdk treats as no license.
     */
    private byte[] readFromAssets(Context context, String name) {
        try {
            InputStream is = context.getAssets().open(name);
            // Read the entire asset into a local byte buffer.
            int length = is.available();
            if (length > 0) {
                byte[] buffer = new byte[length];
                is.read(buffer);
                is.close();
                return buffer;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getTimeMillis() {
        // Produces a 17-digit local timestamp down to milliseconds, usable as a sortable file-name
        // stem.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * Maps result codes to the messages stored under errorMessage; 0 and any unknown code give an
     * empty string.
     */
    private String parseErrorCode(int status) {
        if (status == 1) {
            return "非活体失败";
        } else if (status == 2) {
            return "SDK初始化失败";
        } else if (status == 3) {
            return "摄像头打开失败";
        } else if (status == 4) {
            return "动作检测超时失败";
        } else if (status == 5) {
            return "检测中无人脸失败";
        } else if (status == 6) {
            return "检测中多人脸失败";
        } else if (status == 7) {
            return "非常规操作";
        } else if (status == 8) {
            return "未采集到活体照片";
        } else if (status == 9) {
            return "视频录制失败";
        } else if (status == 10) {
            return "检测中断退出";
        } else if (status == 11) {
            return "参数设置错误";
        }
        return "";
    }
}
