/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.alg.ActionConfig): one requested action with its time limit and the pause before it, in ms. */
package com.hisign.ivs.alg;

public class ActionConfig {
    public Action action;
    public int actionTimeout;
    public int prepareInterval;
}
