/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.alg.Action): the actions a liveness check asks for, in SDK order. */
package com.hisign.ivs.alg;

public enum Action {
    Still, Nod, Shake, Blink, OpenMouth
}
