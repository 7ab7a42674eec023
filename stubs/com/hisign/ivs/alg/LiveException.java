/* Stand-in for the Hisign IVS face-liveness SDK (com.hisign.ivs.alg.LiveException): a liveness check that cannot be set up. */
package com.hisign.ivs.alg;

public class LiveException extends Exception {
    public LiveException(String message) {
        super(message);
    }
}
