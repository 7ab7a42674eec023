/*
 * Decides whether the device looks rooted or the app's process looks hooked, using only local
 * checks such as file probes, shell commands, the installed-package list, the process memory map,
 * a captured stack trace and reflection. Each check returns a plain boolean and swallows its own
 * errors, so an error counts as "not detected" rather than failing the caller. isRooted and
 * isHooked combine their checks with short-circuit OR, so later and more costly probes run only
 * when earlier ones find nothing. isSafe is true only when both combined results are negative.
 */
package app.solleza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RootDetector {

    private static final String LOG_TAG = "si" + "v";

    /**
     * Checks run cheapest first; canRunSu can block on waitFor, and isExecutable always runs
     * because findSuFile never returns null.
     */
    public static boolean isRooted() {
        return hasSuBinary() || canRunSu() || isExecutable(findSuFile().getPath()) || hasSuInPath();
    }

    public static boolean isSafe(Context context) {
        return !isRooted() && !isHooked(context);
    }

    /**
     * Reads the first line of "ls -l" and looks at index 3, the owner-execute column; for
     * "-rwsr-xr-x" index 3 is 's', so the result is true.
     */
    private static boolean isExecutable(String path) {
        boolean res = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("ls -l " + path);
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String rawPermissions = br.readLine();
            if (rawPermissions != null && rawPermissions.length() >= 4) {
                char flag = rawPermissions.charAt(3);
                Log.i(LOG_TAG, "flag = " + flag);
                if (flag == 's' || flag == 'x') {
                    Runtime runtime = Runtime.getRuntime();
                    // On a permission match this also starts a "su" process and destroys it at
                    // once; its exit status is never read and does not affect res.
                    Process suProcess = runtime.exec("su ");
                    suProcess.destroy();
                    res = true;
                    Log.i(LOG_TAG, "isCanExecute = " + flag);
                }
            }
        } catch (IOException localIOException) {

        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return res;
    }

    /**
     * Only the two standard system locations are checked here; findSuFile covers a wider list.
     */
    private static boolean hasSuBinary() {
        boolean _isRoot = false;
        try {
            if (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
                _isRoot = true;
            }
            // Logs each path's existence separately by checking the files a second time.
            Log.i(LOG_TAG, "_isRoot = " + ((new File("/system/bin/su").exists())) + ", " + (new File("/system/xbin/su").exists()));
        } catch (Exception e) {

        }
        return _isRoot;
    }

    /**
     * If no candidate exists, the loop ends with the last path in the array, so the caller always
     * gets a File and isExecutable then probes a missing path.
     */
    private static File findSuFile() {
        File checkRootFile = null;
        for (String filePath : new String[]{
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"}) {
            checkRootFile = new File(filePath);
            if (checkRootFile.exists()) {
                Log.i(LOG_TAG, "checkRootFile = " + checkRootFile.getPath());
                break;
            }
        }
        return checkRootFile;
    }

    /**
     * Any first output line from "which su" counts as found; an empty result or any Throwable,
     * including a missing "which", gives false.
     */
    private static boolean hasSuInPath() {
        boolean isSu = false;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String suPath = in.readLine();
            if (suPath != null) {
                Log.i(LOG_TAG, "checkSuFile = " + suPath);
                isSu = true;
            }
        } catch (Throwable th) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return isSu;
    }

    /**
     * Root counts as granted only when "su" runs, accepts "exit" on stdin and terminates with
     * status 0; a denied prompt or non-zero exit leaves isRoot false.
     */
    private static boolean canRunSu() {
        boolean isRoot = false;
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes("exit\n");
            os.flush();
            if (process.waitFor() == 0) {
                isRoot = true;
                Log.i(LOG_TAG, "checkRootExecutable is true");
            }
            try {
                os.close();
                process.destroy();
            } catch (Exception e) {

            }
        } catch (Exception e2) {
            Log.d("*** DEBUG ***", "Unexpected error - Here is what I know: " + e2.getMessage());
            // If exec itself fails, process is still null, so the inner catch absorbs whatever
            // goes wrong during cleanup.
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e3) {

            }
        } catch (Throwable th) {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e4) {

            }
            throw th;
        }
        return isRoot;
    }

    public static boolean isHooked(Context context) {
        return hasHookingAppInstalled(context) || hasHookLibraries() || hasHookInStackTrace() || hasXposedCameraHook();
    }

    /**
     * Matches exact package names only, and the first match returns true without scanning the rest
     * of the list.
     */
    private static boolean hasHookingAppInstalled(Context context) {
        for (ApplicationInfo packageInfo : context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
            if (packageInfo.packageName.equals("de.robv.android.xposed.installer")) {
                Log.i(LOG_TAG, "Xposed found on the system.");
                return true;
            } else if (packageInfo.packageName.equals("com.saurik.substrate")) {
                Log.i(LOG_TAG, "Substrate found on the system.");
                return true;
            }
        }
        return false;
    }

    /**
     * The maps file of the current process lists every mapped file, so a hooking framework loaded
     * into this process shows up here even without an installed package.
     */
    private static boolean hasHookLibraries() {
        boolean res = false;
        try {
            Set<String> libraries = new HashSet<String>();
            String mapName = "/proc/" + android.os.Process.myPid() + "/maps";
            BufferedReader reader = new BufferedReader(new FileReader(mapName));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(".so") || line.endsWith(".jar")) {
                    // The path is taken as the text after the last space, e.g. "... fd:00 123
                    // /system/framework/XposedBridge.jar" yields
                    // "/system/framework/XposedBridge.jar"; the set removes repeated mappings of
                    // the same file.
                    int n = line.lastIndexOf(" ");
                    libraries.add(line.substring(n + 1));
                }
            }
            reader.close();
            for (String library : libraries) {
                if (library.contains("com.saurik.substrate")) {
                    Log.i(LOG_TAG, "Substrate shared object found: " + library);
                    res = true;
                    break;
                } else if (library.contains("XposedBridge.jar")) {
                    Log.i(LOG_TAG, "Xposed JAR found: " + library);
                    res = true;
                    break;
                }
            }
        } catch (Exception e) {
            // Any read or parse error is logged and leaves res as it was, so an error reported
            // before any match returns false.
            Log.e(LOG_TAG, e.toString());
        }
        return res;
    }

    /**
     * Throwing and catching an exception gives this thread's current call stack without any other
     * API.
     */
    private static boolean hasHookInStackTrace() {
        try {
            // Thrown only to capture the current call stack
            throw new Exception("findhook");
        } catch (Exception e) {
            boolean ret = false;
            int substrateCheckCount2 = 0;
            for (StackTraceElement element : e.getStackTrace()) {
                // A second ZygoteInit frame on the same stack counts as Substrate; one occurrence
                // is normal, so the first only raises the count to 1.
                if (element.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    substrateCheckCount2++;
                    if (substrateCheckCount2 == 2) {
                        Log.i(LOG_TAG, "Substrate is active on the device.");
                        return true;
                    }
                }
                if (element.getClassName().equals("com.saurik.substrate.MS$2") && element.getMethodName().equals("invoked")) {
                    Log.i(LOG_TAG, "A method on the stack trace has been hooked using Substrate.");
                    ret = true;
                    return ret;
                } else if (element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("main")) {
                    Log.i(LOG_TAG, "Xposed is active on the device.");
                    ret = true;
                    return ret;
                } else if (element.getClassName().equals("de.robv.android.xposed.XposedBridge") && element.getMethodName().equals("handleHookedMethod")) {
                    Log.i(LOG_TAG, "A method on the stack trace has been hooked using Xposed.");
                    ret = true;
                    return ret;
                }
            }
            return false;
        }
    }

    /**
     * Reads the static methodCache map through reflection; because the field is static, the object
     * passed to get is ignored.
     */
    private static boolean hasXposedCameraHook() {
        boolean hasCameraHook = false;
        try {
            Class<?> xposedHelperClass = Class.forName("de.robv.android.xposed.XposedHelpers");
            Field f = xposedHelperClass.getDeclaredField("methodCache");
            f.setAccessible(true);
            Set methods = ((Map) f.get(xposedHelperClass)).keySet();
            if (!methods.isEmpty()) {
                Iterator it = methods.iterator();

                while (it.hasNext()) {
                    // Keys are lowercased before matching, so an entry whose text includes
                    // "Camera" matches "camera", and the first match stops the scan.
                    String entry = it.next().toString().toLowerCase();
                    if (!entry.contains("camera") && !entry.contains("onpreviewframe") && !entry.contains("setpreviewcallback")) {
                        continue;
                    }

                    Log.i(LOG_TAG, "checkHook camera api method found");
                    hasCameraHook = true;
                    break;
                }

            }
        } catch (NoSuchFieldException|ClassNotFoundException|IllegalAccessException e) {
            // do nothing, assume that there is no camera api hook
        }
        return hasCameraHook;
    }
}
