/*
 * Plays a live session by creating the Zego engine, logging into the session's room and rendering
 * that room's stream onto a TextureView. The engine's player-state callback switches between the
 * loading image and the empty view. The full-screen toggle changes both the video container's
 * height and the screen orientation, and the back key leaves full screen before it leaves the
 * screen. On destroy, playback stops, the room is left and the engine is destroyed, so each visit
 * starts a new engine.
 */
package com.android.styy.activityPush.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.smtt.sdk.WebView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

/**
 * 观看直播. Joins the room of one live session and plays its stream (the push screen uses the room
 * id as the stream id); while the stream is not playing the loading image or the empty view shows.
 * The full-screen button turns the video to landscape and back.
 */
public class LivePullActivity extends MvpBaseActivity {

    @BindView(R.id.play_view)
    TextureView userRoteView;
    @BindView(R.id.web_View)
    WebView mWv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.frame_video_container)
    FrameLayout mVideoLayout;
    @BindView(R.id.btn_full_screen)
    ImageView btnFullScreen;
    @BindView(R.id.view_video_parent)
    RelativeLayout viewVideo;
    @BindView(R.id.loading)
    ImageView imgLoading;

    /**
     * Holds the room id from the intent extra; the same value is used to log in, to start and stop
     * playing, and as the stream id. It stays null if no extra was passed.
     */
    private String mRoomId;
    private boolean isFullScreen = false;
    /**
     * Stores the container height from before full screen, so that leaving full screen can restore
     * it.
     */
    private int videoHeight;

    public static void jumpTo(Context context, String liveId) {
        Intent intent = new Intent(context, LivePullActivity.class);
        intent.putExtra("key_room_id", liveId);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_live_pull_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // Keeps the display on while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initStatusBar(false, false);
        if (getIntent() != null) {
            mRoomId = getIntent().getStringExtra("key_room_id");
        }
        btnFullScreen.setOnClickListener(v -> switchFullScreen());
        // Playback has not begun yet, so the loading image shows and the empty view hides until
        // the first state update arrives.
        imgLoading.setVisibility(View.VISIBLE);
        emptyRl.setVisibility(View.GONE);

        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 0L; // YOUR_APP_ID
        profile.appSign = "YOUR_APP_SIGN";
        profile.scenario = ZegoScenario.DEFAULT;
        profile.application = getApplication();
        // The engine must exist before the getEngine() calls below. eventHandler is a field
        // initializer, so it is already set when initEvent runs.
        ZegoExpressEngine.createEngine(profile, eventHandler);

        String userId = SPUtils.getInstance("user_info_spu").getString("user_id");
        String userName = SPUtils.getInstance("user_info_spu").getString("user_name");
        // The viewer joins under the user id and name saved at login in the "user_info_spu"
        // preferences.
        ZegoExpressEngine.getEngine().loginRoom(mRoomId, new ZegoUser(userId, userName));
        ZegoExpressEngine.getEngine().startPlayingStream(mRoomId, new ZegoCanvas(userRoteView));
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    private final IZegoEventHandler eventHandler = new IZegoEventHandler() {
        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
            // PLAYING hides both hints; NO_PLAY means the anchor has not started or has ended.
            imgLoading.setVisibility(state == ZegoPlayerState.PLAY_REQUESTING ? View.VISIBLE : View.GONE);
            emptyRl.setVisibility(state == ZegoPlayerState.NO_PLAY ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Each call flips the mode. For example, a container 600 px high is saved as videoHeight,
     * stretched to MATCH_PARENT and turned to landscape; the next call sets it back to 600 and to
     * portrait. The height must be read before it is overwritten, or the original size is lost.
     */
    private void switchFullScreen() {
        isFullScreen = !isFullScreen;
        ViewGroup.LayoutParams params = viewVideo.getLayoutParams();
        if (isFullScreen) {
            videoHeight = params.height;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = videoHeight;
        }
        viewVideo.setLayoutParams(params);
        setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        // Inside full screen, the back key only returns to portrait and does not close the screen.
        if (isFullScreen) {
            switchFullScreen();
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.view_close)
    public void OnClick(View view) {
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The engine is torn down in this order: stop the stream, log out of the room, then
        // destroy the engine with no completion callback.
        super.onDestroy();
        ZegoExpressEngine.getEngine().stopPlayingStream(mRoomId);
        ZegoExpressEngine.getEngine().logoutRoom();
        ZegoExpressEngine.destroyEngine(null);
    }
}
