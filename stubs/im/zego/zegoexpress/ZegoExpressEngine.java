/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.ZegoExpressEngine): the live-video engine. There is no
 * media server or camera pipeline here: settings are only kept, startPreview draws nothing, loginRoom
 * reports LOGINING and then LOGIN_FAILED, startPublishingStream reports NO_PUBLISH and startPlayingStream NO_PLAY with an error code,
 * each on the main thread through the IZegoEventHandler given to createEngine. */
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public class ZegoExpressEngine {

    /** Error code reported when a room or stream cannot be reached (no server in this stand-in). */
    private static final int NO_SERVER = -1;

    private static ZegoExpressEngine sEngine;
    private static ZegoEngineConfig sEngineConfig;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ZegoEngineProfile profile;
    private final IZegoEventHandler eventHandler;
    private ZegoVideoConfig videoConfig;
    private ZegoAudioConfig audioConfig;
    private boolean frontCamera;
    private float zoomFactor = 1.0f;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (sEngine == null) {
            sEngine = new ZegoExpressEngine(profile, eventHandler);
        }
        return sEngine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        if (sEngine != null) {
            sEngine.mainHandler.removeCallbacksAndMessages(null);
            sEngine = null;
        }
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    public static ZegoExpressEngine getEngine() {
        return sEngine;
    }

    /**
     * The config is only stored and nothing in this stub reads it, whereas the SDK applies a
     * config set before createEngine to the engine it then creates.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
        sEngineConfig = config;
    }

    public void setAudioDeviceMode(ZegoAudioDeviceMode mode) {
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void enableHardwareEncoder(boolean enable) {
    }

    public void enableCameraAdaptiveFPS(boolean enable, int minFPS, int maxFPS, ZegoPublishChannel channel) {
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        audioConfig = config;
    }

    public void enableTrafficControl(boolean enable, int property) {
    }

    public void setCameraZoomFactor(float factor) {
        zoomFactor = factor;
    }

    /**
     * This is a fixed 1.0 here, whereas the SDK returns the camera's real maximum zoom factor.
     */
    public float getCameraMaxZoomFactor() {
        return 1.0f;
    }

    public void setCameraExposureCompensation(float value) {
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void loginRoom(String roomID, ZegoUser user) {
        mainHandler.post(() -> eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        mainHandler.post(() -> eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, NO_SERVER, new JSONObject()));
    }

    public void logoutRoom() {
    }

    public void startPublishingStream(String streamID) {
        mainHandler.post(() -> eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, NO_SERVER, new JSONObject()));
    }

    public void stopPublishingStream() {
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        mainHandler.post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        mainHandler.post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, NO_SERVER, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
    }
}
