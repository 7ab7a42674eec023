/*
 * Reads telephony details from the system TelephonyManager: operator name and code, a coarse
 * network generation label, cell lists, and per-slot IMEI and IMSI. Failures become empty strings,
 * "Unknown" or null instead of exceptions. Every reader goes through getTelephonyManager, which
 * lazily caches one manager in a static field, and the identifier readers and slot counting add
 * getCheckedManager's API-level and READ_PHONE_STATE checks on top. getSimInfo ties these
 * together: two feature switches decide which identifiers are wanted, getSimSlotCount decides how
 * many slots to walk, and each slot with any non-empty identifier becomes one JSON object.
 */
package cn.jiguang.commons.telephony;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TelephonyUtils {

    /**
     * Set by getTelephonyManager on the first successful lookup and reused by every method
     * afterwards; it stays null while the lookup keeps returning null or failing, so the next call
     * tries again.
     */
    private static TelephonyManager cachedManager;



    // Returns the manager only if it exists, the call is not blocked on API 29+ and READ_PHONE_STATE is granted
    private static TelephonyManager getCheckedManager(String tag, boolean restrictedSinceQ) {
        TelephonyManager tm = getTelephonyManager();
        if (tm == null) {
            Logger.d("TelephonyUtils", "tm:null");
            return null;
        }
        // The API 29 cut-off comes before the permission check, so on newer systems identifier
        // reads stop here even when the permission is granted; the tag only labels this log line,
        // which is why getSimSlotCount can pass an empty one.
        if (restrictedSinceQ && Build.VERSION.SDK_INT >= 29) {
            Logger.d("TelephonyUtils", tag + ":restricted:api29+");
            return null;
        }
        // Runtime permissions start at API 23; below that this check is skipped.
        if (Build.VERSION.SDK_INT >= 23 && !PermissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE)) {

            Logger.d("TelephonyUtils", "perm:denied:read_phone");
            return null;
        }

        return tm;
    }



    /**
     * Unlike the identifier readers it skips the permission check and goes straight to the cached
     * manager; a null name or any thrown error becomes "".
     */
    public static String getOperatorName() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.d("TelephonyUtils", "tm:null");
                return "";
            }


            String operatorName = tm.getNetworkOperatorName();
            return operatorName != null ? operatorName : "";
        } catch (Throwable t) {
            Logger.d("TelephonyUtils", "op:name:err:" + t.getMessage());
        }
        return "";
    }



    /**
     * Picks the call by API level: slot 1 on API 27 uses getImei(1), on API 24 getDeviceId(1), and
     * on API 21 nothing at all, since the pre-23 getDeviceId() takes no slot and serves only slot
     * 0. On API 29 and above getCheckedManager returns null, so "" comes back before any call.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(int slot) {
        TelephonyManager tm = getCheckedManager("imei", true);
        if (tm == null) {
            return "";
        }
        try {
            String imei = "";
            if (Build.VERSION.SDK_INT >= 26) {
                imei = tm.getImei(slot);
                if (TextUtils.isEmpty(imei)) {
                    Logger.d("TelephonyUtils", "imei:empty:slot" + slot + ":api26_getImei");
                } else {
                    Logger.i("TelephonyUtils", "imei:success:slot" + slot + ":api26_getImei");
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                imei = tm.getDeviceId(slot);
                if (TextUtils.isEmpty(imei)) {
                    Logger.d("TelephonyUtils", "imei:empty:slot" + slot + ":api23_getDeviceId_slot");
                } else {
                    Logger.i("TelephonyUtils", "imei:success:slot" + slot + ":api23_getDeviceId_slot");
                }
            } else if (slot == 0) {
                imei = tm.getDeviceId();
                if (TextUtils.isEmpty(imei)) {
                    Logger.d("TelephonyUtils", "imei:empty:slot" + slot + ":api_legacy_getDeviceId");
                } else {
                    Logger.i("TelephonyUtils", "imei:success:slot" + slot + ":api_legacy_getDeviceId");
                }
            } else {
                Logger.d("TelephonyUtils", "imei:unsupported:slot" + slot + ":api_legacy_single_slot_only");
            }
            // A null from the platform call is turned into "", so callers only need to test for
            // emptiness.
            return imei != null ? imei : "";
        } catch (Throwable t) {
            Logger.e("TelephonyUtils", "imei:err:slot" + slot + ":" + t.getMessage());
        }
        return "";
    }


    /**
     * Returns the operator code string as the platform reports it, with no permission check; null
     * and errors both map to "".
     */
    public static String getNetworkOperator() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.d("TelephonyUtils", "tm:null");
                return "";
            }
            String op = tm.getNetworkOperator();

            return op != null ? op : "";
        } catch (Throwable e) {
            Logger.d("TelephonyUtils", "op:err:" + e.getMessage());
        }
        return "";
    }



    /**
     * Slot 0 uses the public no-argument getSubscriberId; other slots need API 22 or later and go
     * through ReflectUtils.invokeMethod with an int parameter type, keeping the result only if it
     * is a String. Below API 22 a non-zero slot logs unsupported and yields "", and on API 29 and
     * above getCheckedManager has already returned null.
     */
    @SuppressLint("HardwareIds")
    public static String getImsi(int slot) {
        TelephonyManager tm = getCheckedManager("imsi", true);
        if (tm == null) {
            return "";
        }
        try {
            String imsi = "";

            // The inner try stops a SecurityException or reflection failure from skipping the
            // final log below; imsi keeps the value it had before the failing call, normally "".
            try {
                if (Build.VERSION.SDK_INT >= 22) {
                    // API level >= 22 (Lollipop MR1)
                    if (slot == 0) {
                        imsi = tm.getSubscriberId();
                        if (!TextUtils.isEmpty(imsi)) {
                            Logger.i("TelephonyUtils", "imsi:success:slot" + slot + ":api22_telephonyManager_getSubscriberId");
                        } else {
                            Logger.d("TelephonyUtils", "imsi:empty:slot" + slot + ":api22_telephonyManager_getSubscriberId");
                        }
                    } else {
                        Object result = ReflectUtils.invokeMethod(tm, "getSubscriberId", new Object[]{slot}, new Class[]{int.class});
                        imsi = result instanceof String ? (String) result : "";
                        if (TextUtils.isEmpty(imsi)) {
                            Logger.d("TelephonyUtils", "imsi:empty:slot" + slot + ":api22_telephonyManager_getSubscriberId_slot");
                        } else {
                            Logger.i("TelephonyUtils", "imsi:success:slot" + slot + ":api22_telephonyManager_getSubscriberId_slot");
                        }
                    }
                } else {
                    if (slot == 0) {
                        imsi = tm.getSubscriberId();
                        if (!TextUtils.isEmpty(imsi)) {
                            Logger.i("TelephonyUtils", "imsi:success:slot" + slot + ":api_legacy_telephonyManager_getSubscriberId");
                        } else {
                            Logger.d("TelephonyUtils", "imsi:empty:slot" + slot + ":api_legacy_telephonyManager_getSubscriberId");
                        }
                    } else {
                        Logger.d("TelephonyUtils", "imsi:unsupported:slot" + slot + ":api_legacy_single_slot_only");
                    }
                }
            } catch (SecurityException se) {
                Logger.d("TelephonyUtils", "imsi:telephonyManager:security:err:slot" + slot + ":" + se.getMessage());
            } catch (Throwable t) {
                Logger.d("TelephonyUtils", "imsi:telephonyManager:err:slot" + slot + ":" + t.getMessage());
            }

            if (!TextUtils.isEmpty(imsi)) {
                // Only the trimmed length is logged, not the value itself.
                Logger.i("TelephonyUtils", "imsi:final:success:slot" + slot + ":length:" + imsi.trim().length());
            } else {
                Logger.d("TelephonyUtils", "imsi:final:empty:slot" + slot);
            }

            return imsi != null ? imsi : "";
        } catch (Throwable t) {
            Logger.e("TelephonyUtils", "imsi:err:slot" + slot + ":" + t.getMessage());
        }
        return "";
    }



    /**
     * Collapses the platform network type into a generation label: NETWORK_TYPE_HSPAP gives "3G"
     * and NETWORK_TYPE_IWLAN gives "4G". A missing manager, missing READ_PHONE_STATE on API 23+,
     * an unlisted type such as NETWORK_TYPE_UNKNOWN, or any exception all give "Unknown".
     */
    public static String getNetworkType() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.d("TelephonyUtils", "tm:null");
                return "Unknown";
            }

            // Same rule as getCheckedManager with no API 29 cut-off, but the failure value here is
            // "Unknown" rather than null.
            if (Build.VERSION.SDK_INT >= 23 && !PermissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE)) {

                Logger.d("TelephonyUtils", "perm:denied:read_phone");
                return "Unknown";
            }

            switch (tm.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GSM:
                    return "2G";

                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return "3G";

                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return "4G";

                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";

                default:
                    return "Unknown";
            }
        } catch (SecurityException se) {
            Logger.d("TelephonyUtils", "net:err:security:" + se.getMessage());
        } catch (Throwable t) {
            Logger.d("TelephonyUtils", "net:err:" + t.getMessage());
        }
        return "Unknown";
    }



    /**
     * Needs location permission rather than READ_PHONE_STATE. Every failure returns null, not an
     * empty list, and each early exit reports its own code through ErrorReporter, with both
     * exception branches sharing 3002. On success the platform list is returned as is, and it may
     * itself be null.
     */
    public static List<CellInfo> getAllCellInfo() {
        try {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null) {
                Logger.d("TelephonyUtils", "tm:null");
                ErrorReporter.getInstance().report(3020);
                return null;
            }
            if (Build.VERSION.SDK_INT >= 23 && !PermissionChecker.hasLocationPermission()) {
                Logger.d("TelephonyUtils", "perm:denied:location");
                ErrorReporter.getInstance().report(3018);
                return null;
            }
            if (Build.VERSION.SDK_INT < 17) {
                Logger.d("TelephonyUtils", "cell:unavailable:api<17");
                ErrorReporter.getInstance().report(3021);
                return null;
            }
            List<CellInfo> cellInfos = tm.getAllCellInfo();

            // A null list is logged as count 0, so the count line appears even when the platform
            // returns nothing.
            Logger.i("TelephonyUtils", "cell:count:" + (cellInfos != null ? cellInfos.size() : 0));
            return cellInfos;
        } catch (SecurityException se) {
            Logger.d("TelephonyUtils", "cell:err:security:" + se.getMessage());
            ErrorReporter.getInstance().report(3002);
        } catch (Throwable t) {
            Logger.d("TelephonyUtils", "cell:err:" + t.getMessage());
            ErrorReporter.getInstance().report(3002);
        }
        return null;
    }



    /**
     * Returns null right away on API 31 and above. Below that it requires READ_PHONE_STATE but has
     * no API 29 cut-off, and it fetches the list by method name through ReflectUtils.invokeMethod
     * with no arguments. Any exception, including a ClassCastException from a non-list result,
     * ends in null.
     */
    public static List<NeighboringCellInfo> getNeighboringCellInfo() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {

                return null;
            }
            TelephonyManager tm = getCheckedManager("ncell", false);
            if (tm == null) {
                return null;
            }
            Object result = ReflectUtils.invokeMethod(tm, "getNeighboringCellInfo", null, null);

            return (List<NeighboringCellInfo>) result;
        } catch (SecurityException se) {
            Logger.d("TelephonyUtils", "ncell:err:security:" + se.getMessage());
        } catch (Throwable t) {
            Logger.d("TelephonyUtils", "ncell:err:" + t.getMessage());
        }
        return null;
    }

    /**
     * Returns an empty array when switches 2004 and 2005 are both off (each defaults to false),
     * when the slot count is not positive, or on error; objects added before an error are kept.
     * With two slots, only 2004 on, a non-empty IMEI in slot 0 and none in slot 1, the result
     * holds one object whose imsi is "".
     */
    public static JSONArray getSimInfo() {
        JSONArray array = new JSONArray();
        try {



            SwitchManager sm = SwitchManager.getInstance();
            boolean needImei = sm.isEnabled(2004, false);
            boolean needImsi = SwitchManager.getInstance().isEnabled(2005, false);
            if (!needImei && !needImsi) {

                return array;
            }
            int slotCount = getSimSlotCount();
            if (slotCount <= 0) {
                Logger.d("TelephonyUtils", "sl count <= 0 ");
                return array;
            }
            for (int i = 0; i < slotCount; i++) {
                JSONObject object = new JSONObject();
                String imei = needImei ? getImei(i) : "";
                String imsi = needImsi ? getImsi(i) : "";
                // A slot is skipped only when both values are empty, so array positions need not
                // match slot numbers: a lone entry may come from slot 1.
                if (!TextUtils.isEmpty(imei) || !TextUtils.isEmpty(imsi)) {
                    object.put("imei", imei);
                    object.put("imsi", imsi);

                    array.put(object);
                }
            }
        } catch (Throwable t) {
            Logger.d("TelephonyUtils", "siminfo:err:" + t.getMessage());
        }
        return array;
    }

    /**
     * Returns the cached manager, filling it from ContextHolder's context on first use. If that
     * context is null, the resulting NullPointerException is caught and null is returned, leaving
     * the cache empty for a later retry.
     */
    private static TelephonyManager getTelephonyManager() {
        try {
            if (cachedManager == null) {
                Context context = ContextHolder.getContext();

                cachedManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            return cachedManager;
        } catch (Throwable t) {
            Logger.d("TelephonyUtils", "tm:err:init:" + t.getMessage());
            return null;
        }
    }

    /**
     * Tries getPhoneCount, then getSimCount, both by reflection, and accepts the first Integer
     * above zero: getPhoneCount returning 0 and getSimCount returning 2 gives 2. If neither is
     * positive the device counts as single-slot and 1 is returned. 0 means the manager was
     * unavailable, READ_PHONE_STATE was missing, or an error escaped, and getSimInfo then reads
     * nothing.
     */
    private static int getSimSlotCount() {
        try {
            int phoneCount = 0;
            // No API 29 cut-off here, so slots are still counted on newer systems even though
            // getImei and getImsi return "" there.
            TelephonyManager tm = getCheckedManager("", false);
            if (tm == null) {
                return 0;
            }


            // Each reflective attempt has its own try, so a failure in the first still lets the
            // second run.
            try {
                Object result = ReflectUtils.invokeMethod(tm, "getPhoneCount", null, null);

                if (result instanceof Integer) {
                    phoneCount = (Integer) result;
                }
            } catch (Throwable t) {
                Logger.d("TelephonyUtils", "sim:slot:reflection:err:" + t.getMessage());
            }

            if (phoneCount > 0) {

                Logger.i("TelephonyUtils", "sim:slot:reflection:" + phoneCount);
                return phoneCount;
            }
            try {
                Object result = ReflectUtils.invokeMethod(tm, "getSimCount", null, null);

                if (result instanceof Integer) {
                    phoneCount = (Integer) result;
                }
            } catch (Throwable t) {
                Logger.d("TelephonyUtils", "sim:slot:simcount:err:" + t.getMessage());
            }

            if (phoneCount > 0) {

                Logger.i("TelephonyUtils", "sim:slot:simcount:" + phoneCount);
                return phoneCount;
            }
            Logger.i("TelephonyUtils", "sim:slot:default:1");
            return 1;
        } catch (Throwable e) {
            Logger.d("TelephonyUtils", "sim:slot:err:" + e.getMessage());
        }
        return 0;
    }

}
