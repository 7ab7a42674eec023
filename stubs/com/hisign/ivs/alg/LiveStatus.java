/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.alg.LiveStatus): the state reported with each face quality: still checking, or the verdict. */
package com.hisign.ivs.alg;

public enum LiveStatus {
    Check, Live, NotLive, NotSure
}
