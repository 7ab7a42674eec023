/* Stand-in for ArtPlayer (org.salient.artplayer.AbsMediaPlayer): the player engine a VideoView drives through
 * MediaPlayerManager. An engine implements the abstract calls and reports its events with the notify...
 * methods, which move the manager's PlayerState and reach the current control panel. SystemMediaPlayer is
 * the engine over android.media.MediaPlayer. */
package org.salient.artplayer;

import android.content.Context;
import android.view.Surface;

public abstract class AbsMediaPlayer {

    /** dataSource: a URL or path String, or a Uri. */
    public abstract void setDataSource(Context context, Object dataSource);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    protected void notifyPrepared() {
        MediaPlayerManager.instance().onPrepared();
    }

    protected void notifyCompletion() {
        MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PLAYBACK_COMPLETED);
    }

    protected void notifyBufferingUpdate(int percent) {
        AbsControlPanel panel = MediaPlayerManager.instance().getCurrentControlPanel();
        if (panel != null) {
            panel.onBufferingUpdate(percent);
        }
    }

    protected void notifySeekComplete() {
        AbsControlPanel panel = MediaPlayerManager.instance().getCurrentControlPanel();
        if (panel != null) {
            panel.onSeekComplete();
        }
    }

    protected void notifyInfo(int what, int extra) {
        AbsControlPanel panel = MediaPlayerManager.instance().getCurrentControlPanel();
        if (panel != null) {
            panel.onInfo(what, extra);
        }
    }

    protected void notifyError(int what, int extra) {
        MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.ERROR);
    }
}
