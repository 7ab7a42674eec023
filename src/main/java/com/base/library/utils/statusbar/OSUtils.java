/*
 * Device facts for request headers: a stable id of this device, read from the system's Android id.
 * Gives "" when it is unknown, since a header value may not be null.
 */
package com.base.library.utils.statusbar;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.base.library.common.BaseLibraryHelp;

public class OSUtils {

    private OSUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        try {
            String id = Settings.Secure.getString(BaseLibraryHelp.getInstance().getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable e) {
            return "";
        }
    }
}
