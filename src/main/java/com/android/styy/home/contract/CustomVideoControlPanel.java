/*
 * Implements the on-screen controls of a video view: init binds the layout widgets, the player
 * state callbacks switch which areas are visible, and clicks, touches and seek-bar drags become
 * calls on the target VideoView or the shared MediaPlayerManager singleton. A delayed task hides
 * visible controls, and each interaction cancels and re-posts it. Five seconds after PLAYING, a
 * Handler starts a label with the logged-in user's account scrolling across the video, and it
 * repeats every fifteen minutes. Full screen builds a new VideoView with a fresh panel, which
 * takes the title, mute state and speed from the parent view and the shared manager.
 */
package com.android.styy.home.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.utils.player.MAliPlayer;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Random;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.Utils;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.VideoGestureListener;

/**
 * 自定义播放界面控制类
 */
public class CustomVideoControlPanel extends AbsControlPanel {
    /**
     * Log tag, used only by the seek-bar tracking and seek logs.
     */
    private final String TAG = CustomVideoControlPanel.class.getSimpleName();

    /**
     * 视频封面，空闲状态下显示
     */
    private ImageView video_cover;
    /**
     * 顶部控制区域
     */
    private View layout_top;
    /**
     * ivRight opens full screen, and in full screen it is hidden. ivLeft's action depends on the
     * window type (see onClick).
     */
    private ImageView ivRight, ivLeft;
    /**
     * tvUser is the scrolling watermark label. startAnimal skips it while its text is empty.
     */
    private TextView tvTitle, tvUser;
    private LinearLayout llOperation;
    /**
     * Speed picker. tvSpeed opens it, and it is hidden along with the bars by a background tap or
     * by the dismiss task.
     */
    private LinearLayout llSpeed;
    /**
     * One-time guide overlay, shown in full screen until hideGuide records the "hideGuide" flag.
     */
    private LinearLayout llGuide;
    /**
     * Each of the five radio buttons maps to a fixed speed in the checked-change listener set up
     * in init.
     */
    private RadioGroup rgSpeed;
    private RadioButton rb75, rb1, rb125, rb15, rb20;
    private TextView tvSpeed;

    /**
     * 底部控制区域
     */
    private View layout_bottom;
    /**
     * Checked means playing. A click has already toggled it by the time onClick reads isChecked.
     */
    private CheckBox cbBottomPlay;
    private TextView current, total;
    private SeekBar bottom_seek_progress;
    /**
     * Checked means sound on: it is always set to the inverse of the manager's mute flag, and
     * clicking sets mute to the inverse of the new checked state.
     */
    private CheckBox ivVolume;
    private ProgressBar loading;
    /**
     * 中心播放区域
     */
    private ImageView start;

    /**
     * 进度提示
     */
    private LinearLayout llProgressTime;

    /**
     * 错误提示区域
     */
    private LinearLayout llAlert;

    private TextView tvAlert;
    private TextView tvConfirm;

    /**
     * Null and empty both read as "" through getTitleString, and then the title is copied from the
     * parent view's panel.
     */
    private String titleString;

    protected GestureDetector mGestureDetector;

    public CustomVideoControlPanel(Context context) {
        super(context);
    }

    public CustomVideoControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * ------------------- 核心功能相关接口实现 -------------------
     */

    /**
     * 初始化控件相关
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    protected void init(Context context) {
        super.init(context);
        start = (ImageView) findViewById(R.id.start);
        bottom_seek_progress = (SeekBar) findViewById(R.id.bottom_seek_progress);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_top = findViewById(R.id.layout_top);
        current = (TextView) findViewById(R.id.current);
        total = (TextView) findViewById(R.id.total);
        ivVolume = (CheckBox) findViewById(R.id.ivVolume);
        loading = (ProgressBar) findViewById(R.id.loading);
        ivLeft = (ImageView) findViewById(R.id.ivLeft);
        tvSpeed = (TextView) findViewById(R.id.tv_speed);
        llSpeed = (LinearLayout) findViewById(R.id.ll_speed);
        rgSpeed = (RadioGroup) findViewById(R.id.rg_speed);
        rb75 = (RadioButton) findViewById(R.id.rb_75);
        rb1 = (RadioButton) findViewById(R.id.rb_1);
        rb125 = (RadioButton) findViewById(R.id.rb_125);
        rb15 = (RadioButton) findViewById(R.id.rb_15);
        rb20 = (RadioButton) findViewById(R.id.rb_20);
        video_cover = (ImageView) findViewById(R.id.video_cover);
        llAlert = (LinearLayout) findViewById(R.id.llAlert);
        tvAlert = (TextView) findViewById(R.id.tvAlert);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        ivRight = (ImageView) findViewById(R.id.ivRight);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        llOperation = (LinearLayout) findViewById(R.id.llOperation);
        llProgressTime = (LinearLayout) findViewById(R.id.llProgressTime);
        cbBottomPlay = (CheckBox) findViewById(R.id.cbBottomPlay);
        llGuide = (LinearLayout) findViewById(R.id.ll_guide);
        tvUser = findViewById(R.id.tvUser);
        // Login details come from the "user_info_spu" preferences file, which is separate from the
        // default file used for the guide flag.
        boolean isLogin = SPUtils.getInstance("user_info_spu").
                getBoolean("isLogin", false);
        String user_account = SPUtils.getInstance("user_info_spu").
                getString("user_account");
        String mobile = SPUtils.getInstance("user_info_spu").
                getString("approval_phone");
        // The account is preferred and the phone number is the fallback. If both are empty the
        // text is just the prefix and suffix, which is still non-empty, so the watermark still
        // scrolls.
        if (isLogin) {
            tvUser.setText("用户" + (StringUtils.isEmpty(user_account) ?
                    (StringUtils.isEmpty(mobile) ? "" : mobile) : user_account) + "正在观看");
        }

        // The panel itself is the listener for every button click and for the seek bar, so all of
        // them go through onClick and the SeekBar callbacks below.
        ivRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        tvSpeed.setOnClickListener(this);
        bottom_seek_progress.setOnSeekBarChangeListener(this);
        ivVolume.setOnClickListener(this);
        start.setOnClickListener(this);
        cbBottomPlay.setOnClickListener(this);
        llGuide.setOnClickListener(this);

        // 设置控制面板点击事件
        this.setOnClickListener(v -> {
            // A tap on the panel toggles the bars only while this target is the one playing and
            // the manager reports PLAYING. Otherwise the tap does nothing, and the dismiss task is
            // left as it was.
            if (mTarget == null || !mTarget.isCurrentPlaying()) {
                return;
            }
            if (MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PLAYING) {
                return;
            }
            cancelDismissTask();
            // The bottom bar's visibility decides the direction of the toggle. Hiding also closes
            // the speed picker, and either way the auto-hide countdown restarts.
            if (layout_bottom.getVisibility() != View.VISIBLE) {
                showUI(layout_bottom, layout_top);
            } else {
                hideUI(layout_top, layout_bottom, llSpeed);
            }
            startDismissTask();
        });

        // 设置手势监听事件
        final VideoGestureListener videoGestureListener = new VideoGestureListener(this);
        mGestureDetector = new GestureDetector(getContext(), videoGestureListener);
        setOnTouchListener((view, motionEvent) -> {
            // The GestureDetector sees each event first. Only when it does not consume the event
            // is the event passed to the VideoGestureListener's own onTouch.
            if (mGestureDetector.onTouchEvent(motionEvent)) {
                return true;
            }
            return videoGestureListener.onTouch(view, motionEvent);
        });

        rgSpeed.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Speed can only change when the manager's player is an MAliPlayer. For any other
            // player the checked change only updates the radio group.
            if (!(MediaPlayerManager.instance().getMediaPlayer() instanceof MAliPlayer))
                return;
            MAliPlayer aliPlayer = (MAliPlayer) MediaPlayerManager.instance().getMediaPlayer();
            if (aliPlayer == null) {
                return;
            }
            switch (checkedId) {
                case R.id.rb_75:
                    tvSpeed.setText("0.75x");
                    speed = 0.75f;
                    break;
                case R.id.rb_1:
                    tvSpeed.setText("1.0x");
                    speed = 1;
                    break;
                case R.id.rb_125:
                    tvSpeed.setText("1.25x");
                    speed = 1.25f;
                    break;
                case R.id.rb_15:
                    tvSpeed.setText("1.5x");
                    speed = 1.5f;
                    break;
                case R.id.rb_20:
                    tvSpeed.setText("2.0x");
                    speed = 2.0f;
                    break;
            }
            // If checkedId matches none of the cases, the previous speed value is sent again
            // unchanged.
            aliPlayer.setSpeed(speed);
        });
    }


    @Override
    public void setTarget(VideoView target) {
        // The guide appears only on a full-screen panel and only while the default preferences
        // lack "hideGuide". It hides itself after 5000 ms. Since both the timer and a tap go
        // through hideGuide, which stores the flag, later full-screen panels skip it.
        super.setTarget(target);
        if (mTarget == null) {
            return;
        }
        if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN
                && !SPUtils.getInstance().getBoolean("hideGuide")) {
            showUI(llGuide);
            llGuide.postDelayed(
                    this::hideGuide, 5000);
        }
    }

    public void onNetError() {
        // This reuses the error layout and retry handler from onStateError and then overwrites
        // only the message.
        onStateError();
        // 网络错误
        tvAlert.setText("网络错误");
        tvConfirm.setText("重试");
        tvConfirm.setOnClickListener(v -> {
            if (mTarget == null) {
                return;
            }
            hideUI(llAlert);
            mTarget.start();
        });
    }

    /**
     * 播放过程中发生错误
     */
    @Override
    public void onStateError() {
        // On error, the playback controls and spinner give way to the alert. Retry hides the alert
        // and calls start on the target again, and does nothing if the target has been cleared.
        hideUI(start, layout_top, layout_bottom, loading);
        showUI(llAlert);
        tvAlert.setText("视频加载出错");
        tvConfirm.setText("重试");
        tvConfirm.setOnClickListener(v -> {
            if (mTarget == null) {
                return;
            }
            hideUI(llAlert);
            mTarget.start();
        });
    }

    /**
     * 空闲状态，显示封面和播放按钮
     */
    @Override
    public void onStateIdle() {
        // Idle resets the panel to cover plus play button. Setting canStartAnimal to false makes
        // any pending watermark restart return early, and stops onAnimationEnd from scheduling
        // another one.
        hideUI(layout_bottom, layout_top, loading, llAlert);
        showUI(video_cover, start);
        canStartAnimal = false;
        if (tvUser != null) {
            tvUser.setVisibility(INVISIBLE);
            tvUser.clearAnimation();
        }
        cbBottomPlay.setChecked(false);
        // The volume box reflects the global mute flag, because mute lives in the shared manager
        // and not in this panel.
        ivVolume.setChecked(!MediaPlayerManager.instance().isMute());
        tvTitle.setText(getTitleString());
        // An empty title falls back to the tvTitle text of the parent VideoView's panel, so a
        // full-screen copy shows the same title as the view it came from.
        if (TextUtils.isEmpty(getTitleString())) {
            if (mTarget != null && mTarget.getParentVideoView() != null &&
                    mTarget.getParentVideoView().getControlPanel() != null) {
                TextView title = (TextView) mTarget.getParentVideoView().getControlPanel()
                        .findViewById(R.id.tvTitle);
                tvTitle.setText(title.getText() == null ? "" : title.getText());
            }
        }
    }


    /**
     * 准备视频资源时回调
     */
    @Override
    public void onStatePreparing() {
        showUI(loading);
    }

    /**
     * 准备视频资源完成时回调
     */
    @Override
    public void onStatePrepared() {
        // The outside listener is notified only after the spinner is hidden.
        hideUI(loading);
        if (onStatePreparedListener != null) {
            onStatePreparedListener.onStatePrepared();
        }
    }

    /**
     * 播放时回调，即显示底部控制区域，显示暂停图标
     */
    @Override
    public void onStatePlaying() {
        // Playing shows both bars, clears every overlay, including cover, spinner and alert, and
        // starts the auto-hide countdown before notifying the outside listener.
        cbBottomPlay.setChecked(true);
        showUI(layout_bottom, layout_top);
        hideUI(start, video_cover, loading, llOperation, llProgressTime, llAlert);
        startDismissTask();
        if (onStatePlayingListener != null) {
            onStatePlayingListener.onStatePlaying();
        }
        // 5 秒后开始用户水印滚动
        if (animalHandler != null) {
            // Clearing the old handler's queue means repeated PLAYING callbacks never stack
            // several delayed watermark starts.
            animalHandler.removeCallbacksAndMessages(null);
        }
        // Handler(Callback) binds to the calling thread's Looper. The callback checks the state
        // again when the message arrives, so a pause, a stop or a switch to full screen within the
        // five seconds cancels the scroll.
        animalHandler = new Handler(msg -> {
            // No scroll once playback has left PLAYING or while in full screen.
            if (mTarget == null || mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN
                    || MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PLAYING) {
                return false;
            }
            LogUtils.e("onStatePlaying startAnimal");
            canStartAnimal = true;
            startAnimal();
            return false;
        });
        // The message code is not read by the callback. Only the 5000 ms delay matters.
        animalHandler.sendEmptyMessageDelayed(1, 5000);
    }

    /**
     * Replaced on every onStatePlaying and emptied on detach.
     */
    private Handler animalHandler;

    /**
     * 暂停时回调，即显示底部控制区域，显示播放图标
     */
    @Override
    public void onStatePaused() {
        // Pausing shows only the bottom bar. No dismiss task is posted here, and mDismissTask
        // hides nothing unless the manager is playing, so the bar stays while paused.
        cbBottomPlay.setChecked(false);
        showUI(layout_bottom);
        hideUI(video_cover, loading, llOperation, llProgressTime);
    }

    /**
     * 播放结束时回调，即显示播放按钮，隐藏其他控制区域
     */
    @Override
    public void onStatePlaybackCompleted() {
        cbBottomPlay.setChecked(false);
        // The top bar comes back after completion only in FULLSCREEN or TINY windows, where it
        // carries the back button.
        hideUI(layout_bottom, loading);
        showUI(start);
        if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN || mTarget.getWindowType() == VideoView.WindowType.TINY) {
            showUI(layout_top);
        }
        if (onStatePlayCompleteListener != null) {
            onStatePlayCompleteListener.onPlayComplete();
        }
    }

    /**
     * 播放过程中会调用
     *
     * @param percent 缓存进度
     */
    @Override
    public void onBufferingUpdate(int percent) {
        // A percent of 0 is skipped, so the secondary progress is never reset by this callback.
        // Values share the 0–100 scale used by the seek math below.
        if (percent != 0) {
            bottom_seek_progress.setSecondaryProgress(percent);
        }
    }

    private int mWhat;
    private int mExtra;

    /**
     * 可以不使用
     */
    @Override
    public void onInfo(int what, int extra) {
        // The last info code pair is only stored. Nothing in this class reads it.
        mWhat = what;
        mExtra = extra;
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onProgressUpdate(int progressInt, long positionLong, long durationLong) {
        // 通过post在主线程更新界面
        post(() -> {
            // progressInt is on the same 0–100 scale as the seek bar. The outside progress
            // listener runs on the main thread after the views are updated.
            bottom_seek_progress.setProgress(progressInt);
            current.setText(Utils.stringForTime(positionLong));
            total.setText(Utils.stringForTime(durationLong));
            if (onProgressChangedListener != null) {
                onProgressChangedListener.onProgressChanged(progressInt, positionLong, durationLong);
            }
        });
    }

    /**
     * seekBar 开始滚动
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ");
        // Stopping the manager's progress timer keeps onProgressUpdate from moving the thumb under
        // the user's finger, and cancelling the dismiss task keeps the bar from hiding mid-drag.
        MediaPlayerManager.instance().cancelProgressTimer();
        cancelDismissTask();
        ViewParent parent = getParent();
        // Every ancestor is asked not to intercept touches, so a scrolling parent cannot take the
        // horizontal drag away from the seek bar.
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            parent = parent.getParent();
        }
    }

    /**
     * seekBar 结束滚动
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ");
        // This mirrors onStartTrackingTouch: it restarts the progress timer and the auto-hide
        // countdown, and lets the ancestors intercept again.
        MediaPlayerManager.instance().startProgressTimer();
        startDismissTask();
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
            parent = parent.getParent();
        }
        // The seek happens only in PLAYING or PAUSED. In any other state, releasing the thumb only
        // restores the timer and listeners.
        if (MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PLAYING &&
                MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PAUSED)
            return;
        // Multiplying by 1.0 keeps progress / 100 from truncating to 0. For example, progress 40
        // with duration 120000 gives 0.4 × 120000 = 48000.
        long time = (long) (seekBar.getProgress() * 1.0 / 100 * MediaPlayerManager.instance().getDuration());
        MediaPlayerManager.instance().seekTo(time);
        Log.i(TAG, "seekTo " + time + " [" + this.hashCode() + "] ");
    }

    /**
     * seekBar 正在滚动
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While the user drags, only the time label follows the thumb. The actual seek waits for
        // onStopTrackingTouch.
        if (fromUser) {
            long duration = MediaPlayerManager.instance().getDuration();
            long newPosition = (long) (progress * 1.0 / 100 * duration);
            current.setText(Utils.stringForTime(newPosition));
        }
    }

    /**
     * 进入全屏时隐藏全屏按钮，同步倍速和控件状态
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onEnterSecondScreen() {
        // The full-screen button is hidden only when this panel's window really is FULLSCREEN.
        if (mTarget != null && mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN)
            hideUI(ivRight);
        if (MediaPlayerManager.instance().getMediaPlayer() instanceof MAliPlayer) {
            MAliPlayer aliPlayer = (MAliPlayer) MediaPlayerManager.instance().getMediaPlayer();
            // The radio group is synced to the player's actual speed. A speed outside the five
            // listed values leaves the previous selection checked.
            speed = aliPlayer.getSpeed();
            if (speed == 0.75f) {
                rb75.setChecked(true);
            } else if (speed == 1) {
                rb1.setChecked(true);
            } else if (speed == 1.25f) {
                rb125.setChecked(true);
            } else if (speed == 1.5f) {
                rb15.setChecked(true);
            } else if (speed == 2.0f) {
                rb20.setChecked(true);
            }
        }
        showUI(ivLeft, tvSpeed);
        SynchronizeViewState();
        // No watermark on the second-screen panel. The playing handler also refuses to scroll
        // while the target is FULLSCREEN.
        canStartAnimal = false;
    }

    /**
     * 退出全屏时显示全屏按钮
     */
    @Override
    public void onExitSecondScreen() {
        // The speed label stays visible only when the window being returned to is TINY.
        if (mTarget != null && mTarget.getWindowType() != VideoView.WindowType.TINY)
            hideUI(tvSpeed);
        showUI(ivRight);
        SynchronizeViewState();

    }


    /**
     * 使用移动网络时确认是否继续播放
     */
    public void showWifiAlert() {
        // DialogCommon is given a callback that starts the target and does nothing if the target
        // is null, along with the mobile-network question and the cancel and continue labels.
        new DialogCommon(getContext(), () -> {
            if (mTarget == null) {
                return;
            }
            mTarget.start();
        }, "您正在使用手机网络观看是否继续？", "取消", "继续").show();
    }


    /**
     * ------------------- 除了VideoView监听的其他View的事件回调（重点处理） -------------------
     */
    @Override
    public void onClick(View v) {
        // The countdown is cancelled first and re-posted at the end. Branches that return early
        // skip the re-post, which leaves the countdown cancelled.
        cancelDismissTask();
        int i = v.getId();
        if (i == R.id.ivLeft) {
            if (mTarget == null) {
                return;
            }
            // The left button means different things per window: leave full screen, nothing in a
            // list, hand off to onLeftListener in normal mode, or leave the tiny window.
            switch (mTarget.getWindowType()) {
                case FULLSCREEN:
                    // 全屏 -> 普屏
                    mTarget.exitFullscreen();
                    break;
                case LIST:
                    LogUtils.e("---LIST WindowType---");
                    break;
                case NORMAL:
                    // 普屏状态下交给外部处理
                    if (onLeftListener != null) {
                        onLeftListener.onLeft();
                    }
                    break;
                case TINY:
                    // 悬浮状态 -> 退出悬浮
                    mTarget.exitTinyWindow();
                    break;
            }
        } else if (i == R.id.ivRight) {
            // 普屏 -> 全屏
            if (mTarget == null) {
                return;
            }
            if (mTarget.getWindowType() != VideoView.WindowType.FULLSCREEN) {
                // Full screen uses a new VideoView linked back to this target as its parent. It
                // gets the same data source and data and a fresh panel, and the landscape
                // orientation follows the sensor.
                VideoView videoView = new VideoView(getContext());
                videoView.setParentVideoView(mTarget);
                videoView.setUp(mTarget.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, mTarget.getData());
                videoView.setControlPanel(new CustomVideoControlPanel(getContext()));
                videoView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else if (i == R.id.ivVolume) {
            // 点击音量按钮，影响全局
            MediaPlayerManager.instance().setMute(!ivVolume.isChecked());
        } else if (i == R.id.start) {
            if (mTarget == null) {
                return;
            }
            // The start flow is: ignore it if this target is already playing; show the network
            // error if offline; ask for confirmation on a non-Wi-Fi connection; otherwise start.
            if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                return;
            }
            if (!Utils.isNetConnected(getContext())) {
                onNetError();
                return;
            }
            if (!Utils.isWifiConnected(getContext())) {
                showWifiAlert();
                return;
            }
            mTarget.start();
        } else if (i == R.id.cbBottomPlay) {
            if (mTarget == null) {
                return;
            }
            // Checked here means the user asked to play, because the click has already toggled the
            // box.
            if (cbBottomPlay.isChecked()) {
                if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                    return;
                }
                if (!Utils.isNetConnected(getContext())) {
                    onNetError();
                    return;
                }
                if (!Utils.isWifiConnected(getContext())) {
                    // The box is unchecked again so it shows "not playing" while the
                    // mobile-network dialog waits for an answer.
                    cbBottomPlay.setChecked(false);
                    showWifiAlert();
                    return;
                }
                mTarget.start();
            } else {
                mTarget.pause();
            }
        } else if (i == R.id.ll_guide) {
            hideGuide();
        } else if (i == R.id.tv_speed) {
            // The speed picker is offered only for MAliPlayer, the same player type the radio
            // listener requires.
            if (MediaPlayerManager.instance().getMediaPlayer() instanceof MAliPlayer)
                showUI(llSpeed);
            else ToastUtils.showToastViewInCenter("暂不支持倍速播放");
        }
        startDismissTask();
    }
    

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every action falls through to return false, so this never consumes a touch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return false;
    }

    /**
     * 窗口模式切换后，同步底部控件可见性状态
     */
    public void SynchronizeViewState() {
        ivVolume.setChecked(!MediaPlayerManager.instance().isMute());
        // The centre play button stays hidden while media is loaded as PLAYING or PAUSED, and
        // shows in every other state.
        if (MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING ||
                MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED)
            hideUI(start);
        else
            showUI(start);
        tvTitle.setText(getTitleString());
        // This is the same parent-panel title fallback as in onStateIdle, repeated after each
        // window switch.
        if (TextUtils.isEmpty(getTitleString())) {
            if (mTarget != null && mTarget.getParentVideoView() != null &&
                    mTarget.getParentVideoView().getControlPanel() != null) {
                TextView title = (TextView) mTarget.getParentVideoView().getControlPanel()
                        .findViewById(R.id.tvTitle);
                tvTitle.setText(title.getText() == null ? "" : title.getText());
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A pending auto-hide and watermark restart are removed so they cannot run after the
        // panel leaves the window.
        cancelDismissTask();
        // runnable is the fifteen-minute watermark restart.
        removeCallbacks(runnable);
        if (animalHandler != null) {
            animalHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 启动 3000ms 后自动隐藏控制区域
     */
    private void startDismissTask() {
        // Removing the task before posting keeps at most one hide pending, so the 3000 ms always
        // count from the latest interaction.
        cancelDismissTask();
        postDelayed(mDismissTask, autoDismissTime);
    }

    /**
     * 取消延迟隐藏任务
     */
    private void cancelDismissTask() {
        // getHandler returns null while the view is detached. Then nothing is removed, since
        // nothing could have been queued through the view.
        Handler handler = getHandler();
        if (handler != null && mDismissTask != null)
            handler.removeCallbacks(mDismissTask);
    }

    /**
     * 控制区域自动隐藏的延迟时间
     */
    private final long autoDismissTime = 3000;

    /**
     * Shared between the speed radio listener and onEnterSecondScreen. It starts at normal speed.
     */
    private float speed = 1.f;
    private final Runnable mDismissTask = new Runnable() {
        @Override
        public void run() {
            // The task hides the controls only if this panel's target is the manager's current
            // view and is playing, so a panel whose target is not current, or a paused player,
            // keeps its controls.
            boolean isCurrent = MediaPlayerManager.instance().getCurrentVideoView() == mTarget;
            if (isCurrent && MediaPlayerManager.instance().isPlaying()) {
                hideUI(layout_bottom, layout_top, start, llSpeed);
            }
        }
    };

    public ImageView getVideo_cover() {
        return video_cover;
    }

    private void hideGuide() {
        hideUI(llGuide);
        // Stored in the default preferences, which makes the guide a one-time display across
        // panels.
        SPUtils.getInstance().put("hideGuide", true);
    }

    /**
     * 获取标题数据
     */
    public String getTitleString() {
        // Never returns null, so callers can pass the result straight to setText.
        return TextUtils.isEmpty(titleString) ? "" : titleString;
    }

    /**
     * 设置标题数据
     */
    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    /**
     * Called only when the left button is pressed in a NORMAL window.
     */
    private OnLeftListener onLeftListener;

    public interface OnLeftListener {
        void onLeft();
    }

    /**
     * 是否允许用户水印滚动
     */
    private boolean canStartAnimal = true;

    /**
     * 用户水印滚动
     */
    private void startAnimal() {
        try {
            // Four guards come first: the scroll must be allowed, the label must exist, and its
            // text must be non-empty. The label's animation and pending restart are then cleared,
            // so only one scroll cycle runs.
            if (!canStartAnimal) {
                return;
            }
            if (tvUser == null) {
                return;
            }
            if (TextUtils.isEmpty(tvUser.getText().toString())) {
                return;
            }
            tvUser.clearAnimation();
            tvUser.removeCallbacks(runnable);
            // 在面板高度内随机选取水印的垂直位置
            Random random = new Random();
            // The vertical offset is picked from 0 up to one less than the panel height minus the
            // label height, which keeps the label inside the panel. For example, a 600 px panel
            // and a 40 px label give nextInt(560), so 0–559.
            int i = random.nextInt(getMeasuredHeight() -
                    tvUser.getMeasuredHeight());
            // 布局为RelativeLayout，通过topMargin设置位置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvUser.getLayoutParams();
            layoutParams.topMargin = i;
            tvUser.requestLayout();
            // 加载滚动动画
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.video_user);
            // 每次滚动持续 90 s
            animation.setDuration(1000 * 90);
            // 线性
            animation.setInterpolator(new LinearInterpolator());
            // When a scroll ends, the label is hidden. A new scroll is scheduled fifteen minutes
            // later, unless idle or full screen has turned the scroll off in the meantime.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (tvUser == null) {
                        return;
                    }
                    tvUser.setVisibility(View.INVISIBLE);
                    if (!canStartAnimal) {
                        return;
                    }
                    // 15 分钟后再次滚动
                    tvUser.postDelayed(runnable, 1000 * 15 * 60);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // 因为动画默认不显示 要设置一下
            tvUser.setVisibility(View.VISIBLE);
            tvUser.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted on tvUser for the delayed restart, and removed on detach and at the start of each
     * scroll.
     */
    private final Runnable runnable = () -> {
        LogUtils.e("runnable startAnimal");
        startAnimal();
    };

    public void setOnLeftListener(OnLeftListener onLeftListener) {
        this.onLeftListener = onLeftListener;
    }

    @Override
    protected int getResourceId() {
        // Layout inflated for this panel. It must contain every view id looked up in init.
        return R.layout.view_video_play;
    }

    /**
     * Each of the optional outside hooks below has a single slot, so setting one replaces the
     * previous listener. While a slot is null, its callback is skipped.
     */
    private OnStatePreparedListener onStatePreparedListener;

    public interface OnStatePreparedListener {
        void onStatePrepared();
    }

    public void setOnStatePreparedListener(OnStatePreparedListener onStatePreparedListener) {
        this.onStatePreparedListener = onStatePreparedListener;
    }

    private OnStatePlayingListener onStatePlayingListener;

    public interface OnStatePlayingListener {
        void onStatePlaying();
    }

    public void setOnStatePlayingListener(OnStatePlayingListener onStatePlayingListener) {
        this.onStatePlayingListener = onStatePlayingListener;
    }

    private OnProgressChangedListener onProgressChangedListener;

    /**
     * Receives the same percent, position and duration that onProgressUpdate writes into the
     * views, on the main thread.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, long position, long duration);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener
                                                     onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    private OnStatePlayCompleteListener onStatePlayCompleteListener;

    /**
     * Called at the end of onStatePlaybackCompleted, after the play button is shown.
     */
    public interface OnStatePlayCompleteListener {
        void onPlayComplete();
    }

    public void setOnStatePlayCompleteListener(OnStatePlayCompleteListener
                                                       onStatePlayCompleteListener) {
        this.onStatePlayCompleteListener = onStatePlayCompleteListener;
    }
}
