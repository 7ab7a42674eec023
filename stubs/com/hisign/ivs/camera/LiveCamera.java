/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.camera.LiveCamera): the camera plus liveness algorithm. There
 * is no camera feed or algorithm here: startLive announces the first action and then reports, on the main
 * thread, a checked frame with no face (faceNum 0, HS_FACE_TYPE_OUTSIDE), as a camera that sees nobody would.
 * The license is kept but not read; getExpireDate gives "" and getVersion names the stand-in. */
package com.hisign.ivs.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hisign.ivs.alg.ActionConfig;
import com.hisign.ivs.alg.FaceQuality;
import com.hisign.ivs.alg.FaceType;
import com.hisign.ivs.alg.LiveConfig;
import com.hisign.ivs.alg.LiveException;
import com.hisign.ivs.alg.LiveStatus;

import java.util.ArrayList;

public class LiveCamera {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CameraConfig cameraConfig;
    private LiveConfig liveConfig;
    private MLiveView preview;

    public LiveCamera(Context context, String license, CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static String getExpireDate(String license) {
        return "";
    }

    public MLiveView getPreview(Context context) {
        if (preview == null) {
            preview = new MLiveView(context);
        }
        return preview;
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    public void startLive(ArrayList<ActionConfig> actions, LiveCallback callback) throws LiveException {
        if (actions == null || actions.isEmpty()) {
            throw new LiveException("no action to check");
        }
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(() -> callback.beginAction(actions.get(0).action));
        mainHandler.post(() -> {
            FaceQuality quality = new FaceQuality();
            quality.faceNum = 0;
            quality.faceType = FaceType.HS_FACE_TYPE_OUTSIDE;
            callback.update(quality, LiveStatus.Check);
        });
    }

    public void stopLive() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopLive();
        preview = null;
    }
}
