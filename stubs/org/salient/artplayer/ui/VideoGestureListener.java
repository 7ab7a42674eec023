/* Stand-in for ArtPlayer (org.salient.artplayer.ui.VideoGestureListener): gestures on a control panel. A
 * double tap pauses or resumes the panel's video when it is the one playing; single taps are left to the
 * panel's own click handling, and onTouch consumes nothing. */
package org.salient.artplayer.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private final AbsControlPanel controlPanel;

    public VideoGestureListener(AbsControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        VideoView target = controlPanel.getTarget();
        if (target == null || !target.isCurrentPlaying()) {
            return false;
        }
        MediaPlayerManager.PlayerState state = MediaPlayerManager.instance().getPlayerState();
        if (state == MediaPlayerManager.PlayerState.PLAYING) {
            target.pause();
            return true;
        }
        if (state == MediaPlayerManager.PlayerState.PAUSED) {
            target.start();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
