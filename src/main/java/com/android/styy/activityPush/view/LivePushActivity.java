/*
 * Runs a live broadcast screen that previews the camera, logs into a room and publishes a stream
 * through the Zego Express engine. jumpTo asks for camera and microphone permission before
 * launching with a room ID. initEvent creates and configures the engine, then starts the preview.
 * The start button asks the presenter to start the live, and startLiveSuccess then logs in and
 * publishes. Engine callbacks drive the status text, the start button and the isRoomPush flag.
 * Closing goes through endPublish and endLiveSuccess, and onDestroy logs out and destroys the
 * engine.
 */
package com.android.styy.activityPush.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityPush.contract.ILiveControlContract;
import com.android.styy.activityPush.presenter.LiveControlPresenter;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogRemind;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.json.JSONObject;

public class LivePushActivity extends MvpBaseActivity<LiveControlPresenter> implements ILiveControlContract.View {
    private static final String TAG = "LivePushActivity";

    @BindView(R.id.preview)
    TextureView previewView;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.view_start_btn)
    View viewBtnStart;

    /**
     * Serves as both the room ID and the stream ID; it stays null if the launching intent carries
     * no "key_room_id" extra.
     */
    private String mRoomId;
    /**
     * Only the PUBLISHING callback sets this to true, and nothing resets it, so it decides whether
     * leaving needs confirmation.
     */
    private boolean isRoomPush = false;//房间是否push
    /**
     * Starts false to match useFrontCamera(false) in createEngine, so the first switch click moves
     * to the front camera.
     */
    private boolean isCameraFront = false;

    /**
     * Does nothing unless the caller is a FragmentActivity, because both the purpose dialog and
     * RxPermissions need one.
     */
    public static void jumpTo(Activity activity, String roomId) {
        if (activity instanceof FragmentActivity) {
            PermissionPurposeDialog.showIfNeeded((FragmentActivity) activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    PermissionPurposeTexts.liveStreaming(),
                    () -> new RxPermissions((FragmentActivity) activity)
                            .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                            .subscribe(permission -> {
                                // requestEachCombined emits one combined result, so granted is
                                // true only when both camera and audio are granted.
                                if (permission.granted) {
                                    Intent intent = new Intent(activity, LivePushActivity.class);
                                    // This key must match the one initEvent reads into mRoomId.
                                    intent.putExtra("key_room_id", roomId);
                                    activity.startActivity(intent);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showToastResIdInCenter(R.string.dialog_live_permission);
                                } else {
                                    // Reached when a permission is denied and no rationale may be
                                    // shown; confirming the dialog opens the app's system
                                    // settings.
                                    new DialogCommon(activity, R.style.dialog, () ->
                                            ToolUtils.startAppSetting(activity), StringUtils.getString(R.string.dialog_camera_radio_permission), "否", "是").show();
                                }
                            }));
        }
    }

    @Override
    protected LiveControlPresenter initPresenter() {
        return new LiveControlPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_live_push_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initStatusBar(false, false);
        // Without an intent, mRoomId keeps its null default.
        if (getIntent() != null) {
            mRoomId = getIntent().getStringExtra("key_room_id");
        }
        // The engine must exist before startPreview, which fetches it through getEngine;
        // createEngine also registers eventHandler.
        createEngine();//初始化引擎
        startPreview();//开启预览
    }

    @Override
    public void onBackPressed() {
        // Skips super, so the back key never closes the screen directly; endPublish decides
        // whether to confirm or finish.
        endPublish();
    }

    @Override
    protected void onDestroy() {
        // Logs out before destroying the engine; destroyEngine is passed null, so there is no
        // completion callback.
        super.onDestroy();

        // 离开房间,不再接收房间内的音视频流
        ZegoExpressEngine.getEngine().logoutRoom();

        // 销毁引擎
        ZegoExpressEngine.destroyEngine(null);

    }

    @OnClick({R.id.view_start_btn, R.id.view_close, R.id.view_camera_switch})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.view_start_btn://开始直播
                // Login and publishing do not happen here; they run later in startLiveSuccess.
                mPresenter.startLive(mRoomId);
                break;
            case R.id.view_close://关闭
                endPublish();
                break;
            case R.id.view_camera_switch://切换相机
                // Flips the flag before applying it, so the engine always uses the camera the flag
                // now names.
                isCameraFront = !isCameraFront;
                ZegoExpressEngine.getEngine().useFrontCamera(isCameraFront);
                break;
            default://nothing
                break;
        }
    }

    /**
     * 结束直播
     */
    private void endPublish() {
        // isRoomPush turns true only on the PUBLISHING state and is never reset here. Once
        // streaming has begun, leaving always asks for confirmation, and confirming ends the live
        // through the presenter (L:endLive), which calls endLiveSuccess even when the call fails.
        if (isRoomPush) {
            // Confirming hands the end request to the presenter; the stream is stopped in
            // endLiveSuccess.
            new DialogCommon(mContext, R.style.dialog, () -> mPresenter.endLive(mRoomId), "确定结束直播吗？", "取消", "确定").show();
        } else {
            // Nothing has been published yet, so the screen closes without asking.
            ActivityUtils.finishActivity(this);
        }
    }

    //region 引擎回调

    private IZegoEventHandler eventHandler = new IZegoEventHandler() {
        // 房间状态更新的回调
        @Override
        public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
            super.onRoomStateChanged(roomID, reason, errorCode, extendedData);

            // The switch only updates the UI; none of these cases retries or logs in again.
            switch (reason) {
                case LOGINING://登录中
                    break;
                case LOGINED://登录成功
                // A successful reconnect falls through to the same status as the first login.
                case RECONNECTED://重连成功
                    txtStatus.setText("直播中");
                    break;
                case LOGIN_FAILED:
                    // The screen stays open after a failed login, so the user can press start
                    // again.
                    new DialogRemind(getContext(), "温馨提示", "开启直播失败，请稍后重试")
                            .show();
                    break;
                case RECONNECTING:
                    ToastUtils.showToastInCenter("当前网络质量不佳，导致直播中断，重连中");
                    txtStatus.setText("重连中");
                    break;
                case RECONNECT_FAILED:
                    txtStatus.setText("已断开");
                    break;
                case KICK_OUT:
                    // Every kick-out branch ends with a way to finish the screen; in this branch
                    // only the confirm button finishes it, and cancel does nothing.
                    if (errorCode == 1002050) {//异地登录
                        new DialogRemind(getContext(), "温馨提示", "您的账号在其他地方登录，当前直播已结束")
                                .setDialogClickListener(new DialogRemind.DialogClickListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        ActivityUtils.finishActivity(LivePushActivity.this);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).show();
                    } else if (errorCode == 1002055) {
                        // Same dialog as the general branch below: an empty cancel text and a
                        // confirm that finishes the screen.
                        new DialogCommon(mContext, R.style.dialog, () -> ActivityUtils.finishActivity(LivePushActivity.this), "当前直播已结束", "", "是").show();
                    } else {
                        new DialogCommon(mContext, R.style.dialog, () -> ActivityUtils.finishActivity(LivePushActivity.this)
                                , "当前直播已结束", "", "是").show();
                    }
                    break;
                default:
                    break;
            }
        }

        // 推流状态更新的回调
        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);

            // The state switch and the error-code check below run independently, so one callback
            // can both update the UI and show the dialog.
            switch (state) {
                case NO_PUBLISH://已初始化
                    // The idle state shows the start button again and hides the status text, so
                    // the user can restart publishing.
                    txtStatus.setVisibility(View.GONE);
                    viewBtnStart.setVisibility(View.VISIBLE);
                    break;
                case PUBLISH_REQUESTING://等待中
                    break;
                case PUBLISHING://直播中
                    ToastUtils.showToastInCenter("开始直播");
                    // From here on, endPublish always asks for confirmation before leaving.
                    isRoomPush = true;
                    txtStatus.setVisibility(View.VISIBLE);
                    viewBtnStart.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Checked after the state switch, whatever the state is; confirming the dialog
            // finishes the screen.
            if (errorCode == 1003021) {
                new DialogRemind(getContext(), "温馨提示", "当前直播已结束")
                        .setDialogClickListener(new DialogRemind.DialogClickListener() {
                            @Override
                            public void onConfirmClick() {
                                ActivityUtils.finishActivity(LivePushActivity.this);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).show();
            }
        }
    };

    //endregion

    //region 推流相关

    /**
     * SDK初始化
     */
    private void createEngine() {
        // The profile carries the app credentials and scenario; createEngine reads it once, when
        // the engine is built.
        ZegoEngineProfile profile = new ZegoEngineProfile();
        // 通过申请获得，必须是 "value"，例如 1234567890
        profile.appID = 0L; // YOUR_APP_ID
        // 通过申请获得，必须是 "value"，例如 "0123456789012345678901234567890123456789012345678901234567890123"
        profile.appSign = "YOUR_APP_SIGN";
        profile.scenario = ZegoScenario.DEFAULT;
        profile.application = getApplication();

        // eventHandler is a field initializer, so it already exists when initEvent reaches this
        // call.
        ZegoExpressEngine.createEngine(profile, eventHandler);
        // 设置音频播放设备
        ZegoExpressEngine.getEngine().setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL);
        // 默认使用后置摄像头
        ZegoExpressEngine.getEngine().useFrontCamera(false);
        // 启用硬件编码
        ZegoExpressEngine.getEngine().enableHardwareEncoder(true);
        //最低帧率7，最高帧率15
        ZegoExpressEngine.getEngine().enableCameraAdaptiveFPS(true, 7, 15, ZegoPublishChannel.MAIN);

        // 设置分辨率
        ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_720P);
        //设置码率
        videoConfig.bitrate = 1200;
        // 设置编码宽高，注意：竖屏横屏的比例的设置
        ZegoExpressEngine.getEngine().setVideoConfig(videoConfig);

        //设置码率、编码器以及声道配置
        ZegoAudioConfig audioConfig = new ZegoAudioConfig();
        // Audio is encoded as mono at a bitrate of 64, using the NORMAL2 codec.
        audioConfig.bitrate = 64;
        audioConfig.codecID = ZegoAudioCodecID.NORMAL2;
        audioConfig.channel = ZegoAudioChannel.MONO;
        ZegoExpressEngine.getEngine().setAudioConfig(audioConfig);

        ZegoEngineConfig engineConfig = new ZegoEngineConfig();
        // Advanced engine options are passed as string key-value pairs, so the numbers are written
        // as strings.
        engineConfig.advancedConfig.put("av_retry_time", "70");
        engineConfig.advancedConfig.put("room_retry_time", "70");
        ZegoExpressEngine.setEngineConfig(engineConfig);
        // 开启动态帧率流控
        ZegoExpressEngine.getEngine().enableTrafficControl(true, ZegoTrafficControlProperty.ADAPTIVE_FPS.value());

        // Resets the zoom to 1.0, meaning no magnification.
        ZegoExpressEngine.getEngine().setCameraZoomFactor(1.0f);
        //获取此设备支持的最大缩放级别
        ZegoExpressEngine.getEngine().getCameraMaxZoomFactor();
        //设置自动曝光补偿
        ZegoExpressEngine.getEngine().setCameraExposureCompensation(0);
    }

    /**
     * 开启预览
     */
    private void startPreview() {
        // Renders the local preview into the bound TextureView, so previewView must be bound
        // before initEvent runs.
        ZegoCanvas previewCanvas = new ZegoCanvas(previewView);
        ZegoExpressEngine.getEngine().startPreview(previewCanvas);
    }

    /**
     * 登录房间
     */
    private void loginRoom() {
        // Both values come from the "user_info_spu" preferences file.
        String userId = SPUtils.getInstance("user_info_spu").getString("user_id");
        String userNmae = SPUtils.getInstance("user_info_spu").getString("user_name");

        ZegoUser user = new ZegoUser(userId, userNmae);
        // Logging in triggers onRoomStateChanged, which sets the status text on success or shows
        // an error dialog on failure.
        ZegoExpressEngine.getEngine().loginRoom(mRoomId, user);
    }

    /**
     * 开始推流，直播
     */
    private void publish() {
        // 以房间 ID 作为流 ID
        ZegoExpressEngine.getEngine().startPublishingStream(mRoomId);
    }

    /**
     * 停止推流
     */
    private void stopPublish() {
        // Publishing stops only here; logging out of the room is left to onDestroy.
        ZegoExpressEngine.getEngine().stopPublishingStream();
    }
    //endregion

    //region 网络请求相关

    @Override
    public void startLiveSuccess() {
        // Login is requested before publishing; the room and publisher callbacks then report how
        // each step went.
        loginRoom();//登录房间
        publish();//开始直播
    }

    @Override
    public void endLiveSuccess() {
        // The toast shows before publishing stops; finishing the activity leads to onDestroy,
        // which logs out and destroys the engine.
        ToastUtils.showToastInCenter("结束成功");
        stopPublish();//结束直播
        ActivityUtils.finishActivity(this);
    }
    //endregion
}
