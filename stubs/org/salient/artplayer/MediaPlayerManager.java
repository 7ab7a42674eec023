/* Stand-in for ArtPlayer (org.salient.artplayer.MediaPlayerManager): the one player engine shared by all
 * VideoViews (SystemMediaPlayer unless setMediaPlayer gives another), the VideoView it currently plays
 * for, its PlayerState (each change reaches that VideoView's control panel), mute, and the progress timer
 * that calls the panel's onProgressUpdate every second while playing. */
package org.salient.artplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MediaPlayerManager {

    public enum PlayerState {
        ERROR, IDLE, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED
    }

    private static final long PROGRESS_INTERVAL = 1000;
    private static MediaPlayerManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AbsMediaPlayer mediaPlayer = new SystemMediaPlayer();
    private PlayerState playerState = PlayerState.IDLE;
    private VideoView currentVideoView;
    private boolean mute;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            AbsControlPanel panel = getCurrentControlPanel();
            if (playerState != PlayerState.PLAYING) {
                return;
            }
            long position = mediaPlayer.getCurrentPosition();
            long duration = mediaPlayer.getDuration();
            int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
            if (panel != null) {
                panel.onProgressUpdate(progress, position, duration);
            }
            mainHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public static synchronized MediaPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new MediaPlayerManager();
        }
        return sInstance;
    }

    public AbsMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(AbsMediaPlayer player) {
        if (player == null || player == mediaPlayer) {
            return;
        }
        releaseMediaPlayer();
        mediaPlayer = player;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == PlayerState.PLAYING && mediaPlayer.isPlaying();
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        float volume = mute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void seekTo(long time) {
        mediaPlayer.seekTo(time);
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        mainHandler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    public void cancelProgressTimer() {
        mainHandler.removeCallbacks(progressTask);
    }

    public VideoView getCurrentVideoView() {
        return currentVideoView;
    }

    void setCurrentVideoView(VideoView videoView) {
        currentVideoView = videoView;
    }

    AbsControlPanel getCurrentControlPanel() {
        return currentVideoView == null ? null : currentVideoView.getControlPanel();
    }

    /** Releases the player and lets go of the VideoView shown in context. */
    public void releasePlayerAndView(Context context) {
        if (currentVideoView != null && currentVideoView.getContext() == context) {
            AbsControlPanel panel = getCurrentControlPanel();
            releaseMediaPlayer();
            currentVideoView = null;
            if (panel != null) {
                panel.onStateIdle();
            }
        }
    }

    /** Opens videoView's data source; the previous VideoView goes back to idle. */
    void play(VideoView videoView) {
        VideoView previous = currentVideoView;
        releaseMediaPlayer();
        if (previous != null && previous != videoView && previous.getControlPanel() != null) {
            previous.getControlPanel().onStateIdle();
        }
        currentVideoView = videoView;
        videoView.attachTextureView();
        mediaPlayer.setDataSource(videoView.getContext(), videoView.getDataSourceObject());
        if (playerState == PlayerState.ERROR) {
            return;
        }
        updateState(PlayerState.PREPARING);
        mediaPlayer.prepareAsync();
    }

    void onPrepared() {
        updateState(PlayerState.PREPARED);
        setMute(mute);
        mediaPlayer.start();
        updateState(PlayerState.PLAYING);
    }

    void releaseMediaPlayer() {
        cancelProgressTimer();
        mediaPlayer.release();
        playerState = PlayerState.IDLE;
    }

    void updateState(PlayerState state) {
        playerState = state;
        if (state == PlayerState.PLAYING) {
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
        dispatchState(getCurrentControlPanel());
    }

    /** Tells panel the current state (a panel of a VideoView that is not playing is idle). */
    void dispatchState(AbsControlPanel panel) {
        if (panel == null) {
            return;
        }
        if (panel.mTarget == null || panel.mTarget != currentVideoView) {
            panel.onStateIdle();
            return;
        }
        switch (playerState) {
            case ERROR:
                panel.onStateError();
                break;
            case PREPARING:
                panel.onStatePreparing();
                break;
            case PREPARED:
                panel.onStatePrepared();
                break;
            case PLAYING:
                panel.onStatePlaying();
                break;
            case PAUSED:
                panel.onStatePaused();
                break;
            case PLAYBACK_COMPLETED:
                panel.onStatePlaybackCompleted();
                break;
            default:
                panel.onStateIdle();
                break;
        }
    }
}
