/* Stand-in for ArtPlayer (org.salient.artplayer.VideoView): a FrameLayout showing one video (its data source,
 * a URL/path String or Uri, set with setUp) through a TextureView, with a control panel on top. start and
 * pause go through the shared MediaPlayerManager. startFullscreen lays a second VideoView over the Activity
 * that takes over the playing video of its parent; exitFullscreen / exitTinyWindow hand it back. */
package org.salient.artplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class VideoView extends FrameLayout {

    public enum WindowType {
        NORMAL, LIST, FULLSCREEN, TINY
    }

    private WindowType mWindowType = WindowType.NORMAL;
    private Object dataSourceObject;
    private Object mData;
    private VideoView mParentVideoView;
    private AbsControlPanel mControlPanel;
    private TextureView mTextureView;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(Object dataSourceObject, WindowType windowType, Object data) {
        this.dataSourceObject = dataSourceObject;
        this.mWindowType = windowType;
        this.mData = data;
        if (mControlPanel != null && !isCurrentPlaying()) {
            mControlPanel.onStateIdle();
        }
    }

    public Object getDataSourceObject() {
        return dataSourceObject;
    }

    public Object getData() {
        return mData;
    }

    public WindowType getWindowType() {
        return mWindowType;
    }

    public void setParentVideoView(VideoView parentVideoView) {
        this.mParentVideoView = parentVideoView;
    }

    public VideoView getParentVideoView() {
        return mParentVideoView;
    }

    public AbsControlPanel getControlPanel() {
        return mControlPanel;
    }

    public void setControlPanel(AbsControlPanel controlPanel) {
        if (mControlPanel != null) {
            removeView(mControlPanel);
        }
        mControlPanel = controlPanel;
        if (controlPanel == null) {
            return;
        }
        if (controlPanel.getParent() instanceof ViewGroup) {
            ((ViewGroup) controlPanel.getParent()).removeView(controlPanel);
        }
        addView(controlPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlPanel.setTarget(this);
        MediaPlayerManager.instance().dispatchState(controlPanel);
    }

    /** true when the shared player is playing (or paused, preparing...) for this VideoView. */
    public boolean isCurrentPlaying() {
        return MediaPlayerManager.instance().getCurrentVideoView() == this;
    }

    /** Resumes this video when it is the paused/prepared one, else opens it from the start. */
    public void start() {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (isCurrentPlaying()) {
            MediaPlayerManager.PlayerState state = manager.getPlayerState();
            if (state == MediaPlayerManager.PlayerState.PLAYING || state == MediaPlayerManager.PlayerState.PREPARING) {
                return;
            }
            if (state == MediaPlayerManager.PlayerState.PAUSED || state == MediaPlayerManager.PlayerState.PREPARED) {
                manager.getMediaPlayer().start();
                manager.updateState(MediaPlayerManager.PlayerState.PLAYING);
                return;
            }
        }
        if (dataSourceObject == null) {
            return;
        }
        manager.play(this);
    }

    public void pause() {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (isCurrentPlaying() && manager.getPlayerState() == MediaPlayerManager.PlayerState.PLAYING) {
            manager.getMediaPlayer().pause();
            manager.updateState(MediaPlayerManager.PlayerState.PAUSED);
        }
    }

    /** Lays this VideoView over the whole Activity in the given orientation, taking over its parent's video. */
    public void startFullscreen(int screenOrientation) {
        Activity activity = Utils.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        mWindowType = WindowType.FULLSCREEN;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(screenOrientation);
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (mParentVideoView != null && manager.getCurrentVideoView() == mParentVideoView) {
            manager.setCurrentVideoView(this);
            attachTextureView();
        }
        if (mControlPanel != null) {
            mControlPanel.onEnterSecondScreen();
            manager.dispatchState(mControlPanel);
        }
    }

    public void exitFullscreen() {
        Activity activity = Utils.scanForActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        leaveSecondScreen();
    }

    public void exitTinyWindow() {
        leaveSecondScreen();
    }

    /** Removes this VideoView from the window and gives the playing video back to the parent. */
    private void leaveSecondScreen() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        MediaPlayerManager manager = MediaPlayerManager.instance();
        VideoView parent = mParentVideoView;
        if (parent != null && manager.getCurrentVideoView() == this) {
            manager.setCurrentVideoView(parent);
            parent.attachTextureView();
        }
        if (parent != null && parent.getControlPanel() != null) {
            parent.getControlPanel().onExitSecondScreen();
            manager.dispatchState(parent.getControlPanel());
        }
    }

    /** A fresh TextureView under the panel; its surface goes to the player when it becomes available. */
    void attachTextureView() {
        if (mTextureView != null) {
            removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                if (isCurrentPlaying()) {
                    MediaPlayerManager.instance().getMediaPlayer().setSurface(new Surface(surface));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
