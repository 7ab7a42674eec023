/*
 * Gives each test the double-tap guard of a fresh start. ToolUtils.isFastClick keeps the last
 * accepted id and time in static fields, and Robolectric keeps one sandbox (so one ToolUtils) for
 * all the test classes of a run: without this, a tap that a test makes within 500 ms of the same
 * id's tap in the test before is dropped as a double tap. Robolectric calls this plugin (listed in
 * META-INF/services) before each test; the app's own rule is left as it is.
 */
package com.android.styy;

import com.android.styy.utils.ToolUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

public class FastClickReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field id = ToolUtils.class.getDeclaredField("lastClickId");
            Field time = ToolUtils.class.getDeclaredField("lastClickTime");
            id.setAccessible(true);
            time.setAccessible(true);
            id.setInt(null, -1);
            time.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ToolUtils' double-tap fields have changed", e);
        }
    }
}
