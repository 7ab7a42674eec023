/*
 * Coordinates Android screen and audio capture for a native engine through one static singleton. A
 * start binds ZegoScreenCaptureService; once it is bound, a helper activity asks for
 * MediaProjection permission, and a granted projection creates the screen and audio capture
 * objects, whose on/off and format settings are then applied by updateMediaConfig. The factory
 * registration methods tie capture to one publish channel, and stopCapture releases the binding,
 * the capture objects and the projection. Each error path here notifies the optional Java handler
 * and passes a numeric code to the native side through the stored pointer mThis.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

public class ZegoScreenCaptureManager {

    /**
     * Static so that the helper activity and the static entry points can pass the same native
     * pointer back, even though it is set through an instance method.
     */
    private static long mThis = 0;
    public void setThis(long this_object) {
        mThis = this_object;
    }

    public static native void OnScreenCaptureExceptionOccurredNative(long _this, int exception);

    /**
     * Every static entry point works on this one instance, so all capture state is process-wide.
     */
    private static final ZegoScreenCaptureManager instance;

    static {
        instance = new ZegoScreenCaptureManager();
    }


    private Context context;
    private IZegoScreenCaptureErrorCallback eventHandler;

    /**
     * Stays -1 until a factory registration call supplies a real channel.
     */
    private int publishChannel = -1;
    /**
     * Set only by setAudioCaptureFactory; audio is captured only when this and captureAudio are
     * both true.
     */
    private boolean sourceAudio;
    private boolean captureAudio;
    private boolean captureVideo;
    private int sampleRate;
    private int channels;


    private ZegoScreenCapture screenCapture;
    private ZegoAudioCapture audioCapture;
    private ZegoScreenCaptureFactory factory;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class ZegoScreenCaptureAssistantActivity extends Activity {
        /**
         * Checked in onActivityResult so that only the projection request's answer is treated as a
         * grant.
         */
        private final int REQUEST_CODE = 1001;

        private MediaProjectionManager projectionManager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent i) {
            super.onActivityResult(requestCode, resultCode, i);
            // A null connection means stopCapture ran, or nothing started, before the user
            // answered, so no projection is kept.
            if (instance.connection == null) {
                if (instance.eventHandler != null) {
                    instance.eventHandler.ERROR_FOREGROUND_SERVICE();
                }
                OnScreenCaptureExceptionOccurredNative(mThis, 7);
            } else {
                if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
                    MediaProjection mp  =projectionManager.getMediaProjection(resultCode, i);
                    instance.setMediaProjection(mp);
                } else {
                    if (instance.eventHandler != null) {
                        instance.eventHandler.ERROR_MEDIA_PROJECTION_PERMISSION_DENIED();
                    }
                    OnScreenCaptureExceptionOccurredNative(mThis, 4);
                    instance.stopCapture();
                }
            }
            // Finishes on every path, so the helper never stays on screen after the answer.
            finish();
        }
    }

    public static void setEventHandler(IZegoScreenCaptureErrorCallback handler) {
        instance.eventHandler = handler;
    }

    /**
     * The boxed arguments are unboxed into primitive fields, so passing null throws
     * NullPointerException.
     */
    public static  void startScreenCapture(Context context, Boolean captureVideo, Boolean captureAudio, Integer sampleRate, Integer channels) {
        // A granted projection or a start still waiting for permission counts as started.
        if (instance.mediaProjection != null || instance.connection != null) {
            if (instance.eventHandler != null) {
                instance.eventHandler.ERROR_CAPTURE_START_REPEATED();
            }
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        // The application context is kept because the caller's context may be an activity that
        // dies while capture runs.
        instance.context = context.getApplicationContext();
        instance.captureVideo = captureVideo;
        instance.captureAudio = captureAudio;
        instance.sampleRate = sampleRate;
        instance.channels = channels;
        // MediaProjection exists only from Lollipop on; older systems get code 1 and nothing is
        // started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            instance.startCapture();
        } else {
            if (instance.eventHandler != null) {
                instance.eventHandler.ERROR_VIDEO_SYSTEM_NOT_SUPPORTED();
            }
            OnScreenCaptureExceptionOccurredNative(mThis, 1);
        }
    }

    /**
     * Applies at once only after permission is granted; before that updateMediaConfig reports code
     * 5, though the new values are still stored for later.
     */
    public static void updateScreenCaptureConfig(Boolean captureVideo, Boolean captureAudio, Integer sampleRate, Integer channels) {
        instance.captureVideo = captureVideo;
        instance.captureAudio = captureAudio;
        instance.sampleRate = sampleRate;
        instance.channels = channels;
        instance.updateMediaConfig();
    }

    public static void stopScreenCapture() {
        instance.stopCapture();
    }

    /**
     * Unregisters the factory and clears sourceAudio before stopping, so a later start has no
     * audio until setAudioCaptureFactory enables it again.
     */
    public static void destroyScreenCapture() {
        ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        instance.sourceAudio = false;
        instance.stopCapture();
    }



    private ServiceConnection connection;
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startCapture() {
        // The permission screen is only shown once the service is bound, so the projection is
        // granted while the service is running.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Intent i = new Intent(context, ZegoScreenCaptureAssistantActivity.class);
                // Starting an activity from the application context, not an activity, requires a
                // new task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if (eventHandler != null) {
                    eventHandler.ERROR_FOREGROUND_SERVICE();
                }
                OnScreenCaptureExceptionOccurredNative(mThis, 7);
            }
        };
        Intent i = new Intent(this.context, ZegoScreenCaptureService.class);
        this.context.bindService(i, connection, Context.BIND_AUTO_CREATE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void stopCapture() {
        // Each resource is nulled after release, so repeated stops are harmless, and clearing
        // connection lets startScreenCapture run again.
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        if (screenCapture != null) {
            screenCapture.stopCapture();
            screenCapture = null;
        }
        if (audioCapture != null) {
            audioCapture.stopCapture();
            audioCapture = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    private MediaProjection mediaProjection;
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setMediaProjection(MediaProjection mp) {
        mediaProjection = mp;
        // Both capture objects are created together here and cleared together in stopCapture, so
        // they are either both present or both null.
        if (screenCapture == null) {
            screenCapture = new ZegoScreenCapture(context, factory, mp, publishChannel, eventHandler);
            screenCapture.setThis(mThis);
        }
        if (audioCapture == null) {
            audioCapture = new ZegoAudioCapture(context, channels, sampleRate, mp,  publishChannel, eventHandler);
            audioCapture.setThis(mThis);
        }

        updateMediaConfig();
    }

    private void updateMediaConfig() {
        // Both objects exist only after permission is granted, so any earlier call ends here with
        // code 5.
        if (audioCapture == null || screenCapture == null) {
            if (eventHandler != null) {
                eventHandler.ERROR_NOT_START_CAPTURE();
            }
            OnScreenCaptureExceptionOccurredNative(mThis, 5);
            return;
        }
        // Below Android Q audio is never updated and code 2 is reported, but video settings are
        // still applied below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Example: captureAudio true but setAudioCaptureFactory called with include false
            // gives a disabled audio config.
            audioCapture.updateAudioConfig(captureAudio && sourceAudio, sampleRate, channels);
        } else {
            if (eventHandler != null) {
                eventHandler.ERROR_AUDIO_SYSTEM_NOT_SUPPORTED();
            }
            OnScreenCaptureExceptionOccurredNative(mThis, 2);
        }
        screenCapture.updateVideoConfig(captureVideo);
    }


    public static void setVideoCaptureFactory(Context ctx, int channel) {
        if (ctx == null) {
            return;
        }
        // Once a projection is active, switching to another channel is refused, though
        // re-registering on the same channel is allowed.
        if (instance.mediaProjection != null && instance.publishChannel != channel) {
            if (instance.eventHandler != null) {
                instance.eventHandler.ERROR_CAPTURE_START_REPEATED();
            }
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        // The single factory is first removed from the old channel, so it stays registered on only
        // one channel at a time.
        if (instance.publishChannel != channel && instance.factory != null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        }
        if (instance.factory == null) {
            instance.factory = new ZegoScreenCaptureFactory(ctx);
        }

        ZegoExternalVideoCapture.setVideoCaptureFactory(instance.factory, channel);

        instance.context = ctx.getApplicationContext();
        instance.publishChannel = channel;
        if (instance.screenCapture != null) {
            //当切换推流通道时，原有录制实例被销毁。需要重新构建录制实例
            instance.screenCapture.stopCapture();
            instance.updateMediaConfig();
        }
    }

    public static void setAudioCaptureFactory(Context ctx, int channel, boolean include) {
        if (ctx == null) {
            return;
        }
        // Uses the same channel rule as video capture, because both capture objects share
        // publishChannel.
        if (instance.mediaProjection != null && instance.publishChannel != channel) {
            if (instance.eventHandler != null) {
                instance.eventHandler.ERROR_CAPTURE_START_REPEATED();
            }
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        instance.context = ctx.getApplicationContext();
        instance.publishChannel = channel;
        instance.sourceAudio = include;
        // Before permission is granted the values are only stored; setMediaProjection applies them
        // later.
        if (instance.audioCapture != null) {
            instance.updateMediaConfig();
        }
    }

}
