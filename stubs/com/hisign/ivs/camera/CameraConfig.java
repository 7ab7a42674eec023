/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.camera.CameraConfig): which camera ("0" back, "1" front) and the preview size. */
package com.hisign.ivs.camera;

public class CameraConfig {
    public String camId = "1";
    public int previewWidth;
    public int previewHeight;
}
