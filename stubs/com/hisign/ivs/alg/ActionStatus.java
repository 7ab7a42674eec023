/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.alg.ActionStatus): how an action ended. */
package com.hisign.ivs.alg;

public enum ActionStatus {
    Pass, Timeout
}
