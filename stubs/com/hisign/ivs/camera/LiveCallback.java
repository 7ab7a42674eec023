/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.camera.LiveCallback): what a running liveness check reports. */
package com.hisign.ivs.camera;

import com.hisign.ivs.alg.Action;
import com.hisign.ivs.alg.ActionStatus;
import com.hisign.ivs.alg.FaceQuality;
import com.hisign.ivs.alg.LiveStatus;

public interface LiveCallback {
    void update(FaceQuality faceQuality, LiveStatus status);

    void beginAction(Action action);

    void endAction(Action action, ActionStatus status);
}
