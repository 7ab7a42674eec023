/*
 * Video engine for the ArtPlayer VideoView over android.media.MediaPlayer that also plays at a
 * chosen speed (0.75x to 2x), which the control panel's speed menu sets and reads.
 */
package com.android.styy.utils.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import org.salient.artplayer.AbsMediaPlayer;

public class MAliPlayer extends AbsMediaPlayer {

    private MediaPlayer mediaPlayer;
    private float speed = 1.0f;

    @Override
    public void setDataSource(Context context, Object dataSource) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> notifyPrepared());
        mediaPlayer.setOnCompletionListener(mp -> notifyCompletion());
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> notifyBufferingUpdate(percent));
        mediaPlayer.setOnSeekCompleteListener(mp -> notifySeekComplete());
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            notifyInfo(what, extra);
            return false;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            notifyError(what, extra);
            return true;
        });
        try {
            if (dataSource instanceof Uri) {
                mediaPlayer.setDataSource(context, (Uri) dataSource);
            } else {
                mediaPlayer.setDataSource(String.valueOf(dataSource));
            }
        } catch (Exception e) {
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void prepareAsync() {
        try {
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            applySpeed();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /** Playback speed; kept while paused and applied when playing (needs Android 6.0). */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    public float getSpeed() {
        return speed;
    }

    private void applySpeed() {
        if (mediaPlayer == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        } catch (Exception e) {
            // a source or state that does not take a speed plays on at its current speed
        }
    }
}
