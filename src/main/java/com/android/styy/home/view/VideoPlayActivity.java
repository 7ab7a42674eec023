/*
 * Plays one promotional video or live stream (TourismPromotionDay: title, address, cover) in an
 * artplayer VideoView with CustomVideoControlPanel; the panel's back arrow closes the screen.
 */
package com.android.styy.home.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.styy.R;
import com.android.styy.home.contract.CustomVideoControlPanel;
import com.android.styy.login.response.TourismPromotionDay;
import com.android.styy.utils.player.MAliPlayer;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.bumptech.glide.Glide;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class VideoPlayActivity extends MvpBaseActivity {

    /**
     * Stays null when initEvent leaves early, which is why onPause checks it before use.
     */
    VideoView videoView;

    public static void jumpTo(Context context, TourismPromotionDay bean) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", bean);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_play;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        TourismPromotionDay bean = (TourismPromotionDay) getIntent().getSerializableExtra("video");
        // A missing extra or an empty address ends the screen before any player object is made.
        // The return keeps the rest of the setup from running after finish.
        if (bean == null || TextUtils.isEmpty(bean.getFileUrl())) {
            ToastUtils.showToastViewInCenter("视频地址无效");
            finish();
            return;
        }
        FrameLayout container = findViewById(R.id.video_container);
        // Built in code and added to the container with MATCH_PARENT for width and height, so the
        // video fills the frame from the layout.
        videoView = new VideoView(this);
        container.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        CustomVideoControlPanel controlPanel = new CustomVideoControlPanel(this);
        controlPanel.setTitleString(bean.getFileName());
        controlPanel.setOnLeftListener(this::finish);
        // The cover is only loaded when an address is given. Otherwise the panel's cover view
        // keeps whatever it shows by default.
        if (!TextUtils.isEmpty(bean.getFileCover())) {
            Glide.with(this).load(bean.getFileCover()).into(controlPanel.getVideo_cover());
        }
        videoView.setControlPanel(controlPanel);
        // The speed menu of the panel works on this engine only.
        MediaPlayerManager.instance().setMediaPlayer(new MAliPlayer());
        // setUp runs only after the engine is chosen, and start then begins playback at once. The
        // bean goes along as the video's data object next to the address.
        videoView.setUp(bean.getFileUrl(), VideoView.WindowType.NORMAL, bean);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video is paused; a paused or finished one is left alone.
        if (videoView != null && videoView.isCurrentPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing before super.onDestroy frees the player manager's engine and view tied to this
        // activity while the activity is still intact.
        MediaPlayerManager.instance().releasePlayerAndView(this);
        super.onDestroy();
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }
}
