/* Stand-in for the JShare SDK (cn.jiguang.share.android.api.JShareInterface): no share platform is set up here:
 * getPlatformList is empty, nothing supports authorizing, and a share reports onError. */
package cn.jiguang.share.android.api;

import java.util.ArrayList;
import java.util.List;

public class JShareInterface {

    /** Action code reported to listeners for a share. */
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_NOT_CONFIGURED = -1;

    public static List<String> getPlatformList() {
        return new ArrayList<>();
    }

    public static boolean isSupportAuthorize(String platformName) {
        return false;
    }

    public static void authorize(String platformName, AuthListener listener) {
        if (listener != null) {
            listener.onError(new Platform(platformName), 1, ERROR_NOT_CONFIGURED,
                    new IllegalStateException(platformName + " is not set up"));
        }
    }

    public static void share(String platformName, ShareParams shareParams, PlatActionListener listener) {
        if (listener != null) {
            listener.onError(new Platform(platformName), ACTION_SHARE, ERROR_NOT_CONFIGURED,
                    new IllegalStateException(platformName + " is not set up"));
        }
    }
}
