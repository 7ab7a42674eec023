/*
 * Video engine for the ArtPlayer VideoView over android.media.MediaPlayer that also plays at a
 * chosen speed (0.75x to 2x), which the control panel's speed menu sets and reads.
 */
package com.android.styy.utils.player;

import android.media.PlaybackParams;
import android.os.Build;

import org.salient.artplayer.SystemMediaPlayer;

public class MAliPlayer extends SystemMediaPlayer {

    private float speed = 1.0f;

    @Override
    public void start() {
        super.start();
        applySpeed();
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
