/*
 * Shared helpers used across the app: session end and re-login, double-tap guard, asset JSON
 * lists (dictionaries, provinces, input forms, guides), JSON/map conversion, attachment list
 * merging, MIME types and file opening, clipboard, dates, base64 images, maps navigation and the
 * start of face liveness detection. Everything is static.
 */
package com.android.styy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.android.styy.LiveDetection.view.SampleActivity;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.model.Province;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.directreport.bean.DirectBaseMessageBean;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.input.model.InputBaseInfo;
import com.android.styy.login.model.ReqTravelAgency;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.login.view.NewLoginActivity;
import com.android.styy.service.model.QuerySelectBean;
import com.android.styy.work.model.MarketJson;
import com.android.styy.work.model.WorkGuideFirst;
import com.android.styy.work.model.WorkInstructionBean;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class ToolUtils {

    /** Taps on the same id closer together than this are treated as one. */
    private static final long FAST_CLICK_INTERVAL = 500;
    private static int lastClickId = -1;
    private static long lastClickTime;

    private static final Gson GSON = new Gson();

    /** Extension -> MIME type, used when uploading and opening attachments. */
    private static final String[][] MIME_TABLE = {
            {".3gp", "video/3gpp"}, {".apk", "application/vnd.android.package-archive"},
            {".avi", "video/x-msvideo"}, {".bmp", "image/bmp"}, {".doc", "application/msword"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".xls", "application/vnd.ms-excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".gif", "image/gif"}, {".htm", "text/html"}, {".html", "text/html"},
            {".jpeg", "image/jpeg"}, {".jpg", "image/jpeg"}, {".png", "image/png"},
            {".webp", "image/webp"}, {".m4a", "audio/mp4a-latm"}, {".mp3", "audio/x-mpeg"},
            {".mp4", "video/mp4"}, {".mov", "video/quicktime"}, {".pdf", "application/pdf"},
            {".txt", "text/plain"}, {".wav", "audio/x-wav"}, {".zip", "application/zip"},
            {".rar", "application/x-rar-compressed"}, {".ofd", "application/ofd"}
    };

    /**
     * True when the same id was accepted less than FAST_CLICK_INTERVAL ms ago; the caller then
     * drops the tap. A tap on another id, or a later tap, is accepted and remembered.
     */
    public static boolean isFastClick(int id) {
        long now = System.currentTimeMillis();
        if (id == lastClickId && now - lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickId = id;
        lastClickTime = now;
        return false;
    }

    /**
     * Ends the session (login flag, user keys and tokens that the login screens store) and opens
     * the login screen over the current activity. Used when the server answers 401.
     */
    public static void login() {
        clearSession();
        Activity top = ActivityUtils.getTopActivity();
        // Several requests can fail with 401 at once; one login screen is enough.
        if (top == null || top instanceof NewLoginActivity) {
            return;
        }
        LoginUtils.jumpLoginActivity(top);
    }

    /**
     * Same as login(), for requests made from a main-screen page: the page position is handed to
     * the login screen.
     */
    public static void loginMain(Context context, int position) {
        clearSession();
        if (ActivityUtils.getTopActivity() instanceof NewLoginActivity) {
            return;
        }
        LoginUtils.jumpLoginActivity(context, position);
    }

    private static void clearSession() {
        SPUtils userInfo = SPUtils.getInstance("user_info_spu");
        userInfo.put("isLogin", false);
        userInfo.remove("user_type");
        userInfo.remove("user_name");
        userInfo.remove("agency_user_account");
        userInfo.remove("user_id");
        userInfo.remove("user_sessionId");
        userInfo.remove("pre_login_time");
        SPUtils.getInstance("user_token").clear();
        EventBus.getDefault().post(new LoginChangeEvent());
    }

    /**
     * Drops data cached for the previous account (the direct-report years and dictionary), so a
     * new login starts from fresh server data. Login state and tokens are left alone.
     */
    public static void clearData() {
        SPUtils.getInstance("direct_report_sp").clear();
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void startAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Some systems report the camera permission as granted while blocking the camera; opening it
     * once tells. False when the camera cannot be opened.
     */
    @SuppressWarnings("deprecation")
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    public static boolean isPackageInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Copies text to the clipboard; false when there is nothing to copy or no clipboard. */
    public static boolean copy(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /** Copies a share link to the clipboard. */
    public static boolean copyUrl(Context context, String url) {
        return copy(context, url);
    }

    public static Gson getGson() {
        return GSON;
    }

    // ------------------------------------------------------------------ asset JSON

    /** Reads a whole asset file; null when it is missing, empty or unreadable. */
    public static byte[] readFromAssets(Context context, String name) {
        try (InputStream is = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.size() > 0 ? out.toByteArray() : null;
        } catch (Exception e) {
            LogUtils.e("readFromAssets " + name + ": " + e.getMessage());
            return null;
        }
    }

    private static String readAssetText(Context context, String name) {
        byte[] bytes = readFromAssets(context, name);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static <T> List<T> readAssetList(Context context, String name, Type type) {
        String json = readAssetText(context, name);
        if (json == null) {
            return new ArrayList<>();
        }
        try {
            List<T> list = GSON.fromJson(json, type);
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            LogUtils.e("asset " + name + " is not a list: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    private static <T> T readAssetObject(Context context, String name, Class<T> clazz) {
        String json = readAssetText(context, name);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.e("asset " + name + " cannot be read: " + e.getMessage());
            return null;
        }
    }

    /** A dictionary list (name/code items) from an asset file; empty when it cannot be read. */
    public static List<JsonBean> getJsonList(Context context, String fileName) {
        return readAssetList(context, fileName, new TypeToken<List<JsonBean>>() {
        }.getType());
    }

    /** Market business types with their sub types (work progress query). */
    public static List<MarketJson> getJsonList1(Context context, String fileName) {
        return readAssetList(context, fileName, new TypeToken<List<MarketJson>>() {
        }.getType());
    }

    /** Query filters whose items carry a nested content list. */
    public static List<QuerySelectBean> getJsonList2(Context context, String fileName) {
        return readAssetList(context, fileName, new TypeToken<List<QuerySelectBean>>() {
        }.getType());
    }

    /** Provinces with their cities and areas, for the three-level region picker. */
    public static List<Province> getProvinceList(Context context) {
        return readAssetList(context, "province.json", new TypeToken<List<Province>>() {
        }.getType());
    }

    /** The newer region list (licence region of the error-correction form). */
    public static List<Province> getProvinceListNew(Context context) {
        return readAssetList(context, "province_new.json", new TypeToken<List<Province>>() {
        }.getType());
    }

    /** Rows of an input form, from an asset file; null when it cannot be read. */
    public static List<InputBaseInfo> getInputInfoList(Context context, String fileName) {
        String json = readAssetText(context, fileName);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, new TypeToken<List<InputBaseInfo>>() {
            }.getType());
        } catch (Exception e) {
            LogUtils.e("asset " + fileName + " cannot be read: " + e.getMessage());
            return null;
        }
    }

    /** One input form row from an asset file; null when it cannot be read. */
    public static InputBaseInfo getInputInfo(Context context, String fileName) {
        return readAssetObject(context, fileName, InputBaseInfo.class);
    }

    /** The work guide tree (headings, sections, items). */
    public static List<WorkGuideFirst> getWorkGuideJsonList(Context context) {
        return readAssetList(context, "work_guide.json", new TypeToken<List<WorkGuideFirst>>() {
        }.getType());
    }

    /** Operating instructions; approval staff get their own list. */
    public static List<WorkInstructionBean> getWorkInstructionJsonList(Context context, boolean isApproval) {
        String name = isApproval ? "work_instruction_approval.json" : "work_instruction.json";
        return readAssetList(context, name, new TypeToken<List<WorkInstructionBean>>() {
        }.getType());
    }

    /** The form description of a direct (statistics) report; null when it cannot be read. */
    public static DirectBaseMessageBean getDirectFormMessage(Context context, String fileName) {
        return readAssetObject(context, fileName, DirectBaseMessageBean.class);
    }

    // ------------------------------------------------------------------ JSON and maps

    /**
     * Turns a JSON object into a flat string map for form and query parameters. Primitive values
     * keep their JSON text (1 stays "1"), objects and arrays become their JSON, nulls are left out.
     */
    public static Map<String, String> jsonToMap(String json) {
        Map<String, String> map = new TreeMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    public static String mapToJson(Map<String, String> map) {
        return GSON.toJson(map);
    }

    /**
     * The attachment list as a named JSON member, "businessMainAttachDTOList":[...], ready to be
     * appended inside a hand-built JSON object.
     */
    public static String listToJson(List<FileData> list) {
        return "\"businessMainAttachDTOList\":" + GSON.toJson(list == null ? new ArrayList<FileData>() : list);
    }

    /**
     * A value of a detail map as text: "" for a missing key or null, otherwise its string form
     * (numbers parsed by Gson come as e.g. "12.0"; callers trim them with removeZeros).
     */
    public static String getStringFromMap(Map<String, Object> map, String key) {
        if (map == null || key == null) {
            return "";
        }
        Object value = map.get(key);
        if (value instanceof Double) {
            // Gson reads every JSON number as a Double; print it without exponent (1.38E10).
            return new BigDecimal(String.valueOf(value)).toPlainString();
        }
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Puts an uploaded file into an attachment list under attachId. An entry with the same
     * attachId is replaced and its mmAttachId (the server's id for the slot) is kept.
     */
    public static void uploadFileData(List<FileData> list, FileData fileData, String attachId) {
        if (list == null || fileData == null) {
            return;
        }
        fileData.setAttachId(attachId);
        for (int i = 0; i < list.size(); i++) {
            FileData old = list.get(i);
            if (old != null && TextUtils.equals(old.getAttachId(), attachId)) {
                if (TextUtils.isEmpty(fileData.getMmAttachId())) {
                    fileData.setMmAttachId(old.getMmAttachId());
                }
                list.set(i, fileData);
                return;
            }
        }
        list.add(fileData);
    }

    /** Parameters of the travel agency single sign-on: the account's phone and the target system. */
    public static ReqTravelAgency reqTravelParams(String phone, String targetsys) {
        ReqTravelAgency req = new ReqTravelAgency();
        req.setPhone(phone);
        req.setTargetsys(targetsys);
        return req;
    }

    // ------------------------------------------------------------------ files

    public static String getMIMEType(File file) {
        String name = file == null ? "" : file.getName().toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "*/*";
        }
        String end = name.substring(dot);
        for (String[] pair : MIME_TABLE) {
            if (pair[0].equals(end)) {
                return pair[1];
            }
        }
        return "*/*";
    }

    /** MIME type from the platform's name table, falling back to getMIMEType. */
    public static String getMIMETypeNew(File file) {
        String type = file == null ? null : URLConnection.guessContentTypeFromName(file.getName());
        return TextUtils.isEmpty(type) ? getMIMEType(file) : type;
    }

    /** Opens an attachment URL (or path) in an app that can show its type. */
    public static void openFile(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            ToastUtils.showToastViewInCenter("文件地址为空");
            return;
        }
        if (!url.startsWith("http") && !url.startsWith("content:")) {
            openFile(context, new File(url.startsWith("file://") ? url.substring(7) : url));
            return;
        }
        String path = Uri.parse(url).getPath();
        String type = getMIMEType(new File(path == null ? url : path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(url), type);
        startView(context, intent);
    }

    /** Opens a local file through the app's FileProvider. */
    public static void openFile(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            ToastUtils.showToastViewInCenter("文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMIMEType(file));
        startView(context, intent);
    }

    private static void startView(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToastViewInCenter("未找到可以打开此文件的应用");
        }
    }

    /** Writes a bitmap as JPEG; true when the file was written. */
    public static boolean saveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            LogUtils.e("saveBitmapFile: " + e.getMessage());
            return false;
        }
    }

    /** Lets the gallery see a newly saved file. */
    public static void refreshSysMedia(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }

    /** Decodes a base64 image (with or without a data: prefix); null when it does not decode. */
    public static Bitmap strBase64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            String data = base64;
            int comma = data.indexOf("base64,");
            if (comma >= 0) {
                data = data.substring(comma + 7);
            }
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ dates

    /** Today plus the given number of days, as yyyy-MM-dd. */
    public static String beforeAfterDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** True when someone born on this date has had the 18th birthday; a null date counts as adult. */
    public static boolean is18OneYearOld(Date birth) {
        if (birth == null) {
            return true;
        }
        Calendar adult = Calendar.getInstance();
        adult.setTime(birth);
        adult.add(Calendar.YEAR, 18);
        return !adult.after(Calendar.getInstance());
    }

    /** True only when the date (in the given pattern) lies after now; empty or bad dates are false. */
    public static boolean isDateAfterNow(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            return d != null && d.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when more than interval ms have passed since the given time (millis or
     * yyyy-MM-dd HH:mm:ss). A missing or unreadable time counts as out of time.
     */
    public static boolean isOutTime(String time, long interval) {
        if (TextUtils.isEmpty(time)) {
            return true;
        }
        long then;
        try {
            then = Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            try {
                Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
                if (d == null) {
                    return true;
                }
                then = d.getTime();
            } catch (ParseException pe) {
                return true;
            }
        }
        return System.currentTimeMillis() - then > interval;
    }

    /** A performance session's time as "begin至end"; a missing side is left empty. */
    public static String covertAlcSessionTime(String beginDate, String endDate) {
        return (beginDate == null ? "" : beginDate) + "至" + (endDate == null ? "" : endDate);
    }

    // ------------------------------------------------------------------ maps and liveness

    /** Hands an address to Baidu Maps navigation; a toast when Baidu Maps is not installed. */
    public static void startBaiDuNav(Context context, String address) {
        if (!isPackageInstall(context, "com.baidu.BaiduMap")) {
            ToastUtils.showToastViewInCenter("请先安装百度地图");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/navi?query=" + Uri.encode(address == null ? "" : address)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startView(context, intent);
    }

    /** Offers the installed map apps a geo: link to the point. */
    public static void startGeoMap(Context context, double latitude, double longitude, String name) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + "(" + Uri.encode(name == null ? "" : name) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, "选择地图").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToastViewInCenter("请先安装地图应用");
        }
    }

    /** count different characters of actions, in random order. */
    public static StringBuilder randomActions(String actions, int count) {
        List<Character> pool = new ArrayList<>();
        for (char c : actions.toCharArray()) {
            pool.add(c);
        }
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count && !pool.isEmpty(); i++) {
            sb.append(pool.remove(random.nextInt(pool.size())));
        }
        return sb;
    }

    /** Starts face liveness detection with two random actions from 2-5 followed by action 1. */
    public static void toLiveDetectClass(Activity activity) {
        Intent intent = new Intent(activity, SampleActivity.class);
        StringBuilder actionList = randomActions("2345", 2);
        actionList.append("1");
        intent.putExtra("actionList", actionList.toString());
        activity.startActivityForResult(intent, 1);
    }
}
