/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.camera.MLiveView): the camera preview view; here an empty frame, as there is no camera feed. */
package com.hisign.ivs.camera;

import android.content.Context;
import android.widget.FrameLayout;

public class MLiveView extends FrameLayout {
    public boolean showFaceLocation = true;

    public MLiveView(Context context) {
        super(context);
    }
}
