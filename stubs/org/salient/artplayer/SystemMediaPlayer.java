/* Stand-in for ArtPlayer (org.salient.artplayer.SystemMediaPlayer): the default engine, over
 * android.media.MediaPlayer. */
package org.salient.artplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

public class SystemMediaPlayer extends AbsMediaPlayer {

    protected MediaPlayer mediaPlayer;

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
}
