/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.alg.LiveConfig): face size limits in pixels and which extra checks run. */
package com.hisign.ivs.alg;

public class LiveConfig {
    public int minFaceSize;
    public int maxFaceSize;
    public boolean checkMaskWear;
    public boolean checkOcclusion;
    public boolean checkMouthClose;
}
