/*
 * Asks the server for the newest version, decides whether to offer it, and shows an update dialog.
 * If the user accepts, the app either opens an external link with ACTION_VIEW or, once storage
 * permission is granted, queues the APK with the system DownloadManager. A receiver on the
 * application context waits for the completion broadcast that matches the stored download id. It
 * resolves the file and passes it to installApk, which launches the installer only when the
 * archive's package name and signature set match the installed app. The static fields uri,
 * filePath and okBtn carry state between the dialog, the receiver and later clicks.
 * UpdateConfigKeep persists the ignored version code and the last download id.
 */
package com.android.styy.update;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.android.styy.R;
import com.android.styy.login.service.LoginNetDataManager;
import com.android.styy.net.BaseResponseSubscriber;
import com.android.styy.update.utils.Utils;
import com.base.library.net.rx.RxUtils;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.blankj.utilcode.util.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AppUpdateAgent {
    /**
     * Real path of the downloaded APK, filled in by the completion receiver when DownloadManager
     * returns a content URI. While it stays empty, installApk falls back to the path of uri.
     */
    static String filePath = "";
    private static boolean isDebug = false;
    /**
     * Uri of the last completed download. Once it is non-null, a later OK click installs this file
     * directly instead of downloading again.
     */
    static Uri uri;
    /**
     * OK button of the dialog most recently shown. downloadUpdate and the receiver share it to
     * change its text and enabled state. Both check it for null, because the detach listener
     * clears it when its dialog goes away.
     */
    static Button okBtn;
    private static final String TAG = AppUpdateAgent.class.getSimpleName();
    private final static int timeout = 30000;

    public static void setDebug(boolean isDebug) {
        AppUpdateAgent.isDebug = isDebug;
    }

    private static void log(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Normal check: a version the user ignored stays hidden unless the server marks it forced, and
     * nothing is shown when the app is current.
     */
    public static void update(Context context) {
        checkUpdate(context, false);
    }

    /**
     * Resets the ignored code to 0 so a previously ignored version is offered again. Passing true
     * also makes an up-to-date result show a toast.
     */
    public static void forceUpdate(Context context) {
        AppUpdateAgent.UpdateConfigKeep.setIgnoreVersionCode(context, 0);
        checkUpdate(context, true);
    }

    /**
     * Sends type 0 and the installed version code, and handles the reply on the main thread.
     * isNeedUpdate decides whether to show the dialog. isForceCheck only controls the
     * already-latest toast, and request failures are only logged.
     */
    private static void checkUpdate(final Context context, boolean isForceCheck) {
        Map<String, Object> query = new HashMap<>();
        query.put("type", 0);
        query.put("versionCode", getVersionCode(context));
        //获取app最新版本信息
        LoginNetDataManager.getInstance().getLoginService()
                .getAppLineVersion(query)
                .compose(RxUtils.toMainSchedulers())
                .subscribe(new BaseResponseSubscriber<UpdateResponse>(context) {
                    @Override
                    public void onNextMethod(UpdateResponse response) {
                        if (response == null) {
                            return;
                        }
                        if (!isNeedUpdate(response, context)) {
                            log("不需要更新");
                            if (isForceCheck)
                                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        log("发现新版本  versionCode:" + response.getVersionCode() + "  versionName:" + response.getVersionName());
                        showUpdateDialog(context, response);
                    }

                    @Override
                    public void fail(String msg) {
                        LogUtils.e(msg);
                    }
                });
    }

    /**
     * 更新提示框
     */
    private static void showUpdateDialog(final Context context, final UpdateResponse appUpdate) {

        final View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_app_update_layout, null);
        final Dialog dialog = new Dialog(context, R.style.app_update_dialog_style);
        dialog.setContentView(contentView);

        TextView view = (TextView) contentView.findViewById(R.id.app_update_content);
        String content = appUpdate.getUpDescription();
        if (!TextUtils.isEmpty(content)) {
            // Turns literal backslash-n pairs in the server text into real line breaks, so "a\\nb"
            // shows on two lines. This step is skipped when the text is null or empty.
            content = content.replace("\\n", "\n");
        }
        view.setText("发现新版本 " + appUpdate.getVersionName() + "\r\n" + content);

        okBtn = (Button) dialog.findViewById(R.id.app_update_id_ok);
        // Keeps this dialog's own button so the detach listener clears the shared static only if
        // it still points here. Without this check, it could also clear the button of a newer
        // dialog.
        final Button dialogOkBtn = okBtn;
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (okBtn == dialogOkBtn) {
                    okBtn = null;
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Clicks do nothing unless the context is a FragmentActivity, because both the
                // purpose dialog and RxPermissions are given it by cast.
                if (context instanceof FragmentActivity) {
                    // A downloadType of 1 means download and install inside the app. Any other
                    // value opens apkLineUrl with ACTION_VIEW.
                    if (appUpdate.isLocalUpdate()) {

                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        // First shows the purpose text for storage access if needed, then requests
                        // both permissions. requestEachCombined emits a single Permission, which
                        // is granted only if both are granted.
                        PermissionPurposeDialog.showIfNeeded((FragmentActivity) context,
                                new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                PermissionPurposeTexts.storageDownload(), () -> {
                                    rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    if (permission.granted) {
                                                        // 用户已经同意该权限
                                                        //检查是否已经下载了安装包
                                                        if (uri != null) {
                                                            installApk(context, uri, filePath);
                                                            return;
                                                        }
                                                        //下载后进行安装
                                                        if (appUpdate.isForceUpdate()) {
                                                            okBtn.setEnabled(false);
                                                            okBtn.setText("正在下载更新...");
                                                        } else {
                                                            dialog.dismiss();
                                                        }
                                                        downloadUpdate(context, appUpdate);

                                                    } else {
                                                        // 用户拒绝了该权限
                                                        if (permission.shouldShowRequestPermissionRationale) {
                                                            Toast.makeText(context, "存储权限被拒绝，无法下载安装包", Toast.LENGTH_LONG).show();
                                                        } else {
                                                            // 用户勾选了不再提示的选项，系统不会再提示对话框；这种情况下应该提示用户，否则用户不清楚为什么该功能不能用
                                                            Toast.makeText(context, "需要存储权限，请取设置开启存储权限", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            });

                                });

                    } else {
                        // Any exception from the URL or from starting the activity is caught here,
                        // so in that case the click has no visible effect.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(appUpdate.getApkLineUrl());
                            intent.setData(content_url);
                            context.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        final Button button = (Button) contentView.findViewById(R.id.app_update_id_ignore);
        // A forced update hides the Ignore button, blocks cancel and outside touches, and consumes
        // the back key with a toast.
        if (appUpdate.isForceUpdate()) {
            button.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Toast.makeText(context, "该版本需强制升级，请点击立刻升级", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    return false;
                }
            });
        } else {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores this version code, so isNeedUpdate skips the version until the server
                    // marks it forced or forceUpdate resets the value.
                    UpdateConfigKeep.setIgnoreVersionCode(context, appUpdate.getVersionIntCode());
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
    }

    /**
     * 更新App
     */
    static void downloadUpdate(Context context, UpdateResponse appUpdate) {
        // Queues the APK at Download/<package>/<millis>.apk with a visible notification and the
        // APK MIME type. It stores the id for the receiver, then registers the receiver. Any
        // exception is printed, and for forced updates the button is set to retry.
        try {
            String versionCode = appUpdate.getVersionCode();
            log("准备下载更新包 versionCode:" + versionCode);

            String downloadUrl = appUpdate.getApkDownloadUrl();

            DownloadManager dm = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            Uri resource = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(resource);

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

            request.setTitle(getAppName(context) + "更新包");
            request.setVisibleInDownloadsUi(true);
            request.setMimeType("application/vnd.android.package-archive");
            // The current time in milliseconds as the name gives each download a new file name, so
            // an older file is never overwritten.
            String fileName = System.currentTimeMillis() + ".apk";

            // Creates the Download/<package> folder before the destination is set. The boolean
            // result is not used.
            isFolderExist(context.getPackageName());

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, context.getPackageName() + "/" + fileName);

            long downloadId = dm.enqueue(request);

            // Persists the id so the receiver can ignore completion broadcasts for other
            // downloads.
            UpdateConfigKeep.setLastDownloadId(context, downloadId);

            log("已添加到下载队列  downloadId:" + downloadId);
            Toast.makeText(context, "正在下载更新包...", Toast.LENGTH_SHORT).show();

            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            Context appContext = context.getApplicationContext();
            // Unregisters first so a repeated download does not register the receiver twice; the
            // IllegalArgumentException thrown when it is not registered is ignored. The
            // application context keeps the registration alive after the dialog's activity is
            // gone.
            try {
                appContext.unregisterReceiver(downloadComplateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            appContext.registerReceiver(downloadComplateReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
            // Only a forced update still has its dialog open, so only then is the button restored
            // with retry text.
            if (okBtn != null && appUpdate.isForceUpdate()) {
                okBtn.setEnabled(true);
                okBtn.setText("下载失败,点击重试");
            }
        }
    }

    /**
     * Completion receiver. It acts once for the stored download id, resolves the APK location into
     * the static uri and filePath, enables the OK button, and calls installApk.
     */
    private static BroadcastReceiver downloadComplateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    long lastDownloadId = UpdateConfigKeep.getLastDownloadId(context);
                    // Gives 0 when the extra is missing, which never matches a real enqueued id.
                    long receiveDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                    // Broadcasts for other downloads return early and leave the receiver
                    // registered.
                    if (lastDownloadId != receiveDownloadId) {
                        return;
                    }
                    // Unregisters once the matching download finishes, so the receiver fires only
                    // once per update.
                    context.getApplicationContext().unregisterReceiver(this);

                    log("下载完成  downloadId:" + receiveDownloadId);

                    uri = getUriForDownloadedFile(context, receiveDownloadId);
                    if (uri == null) {
                        Toast.makeText(context, "未找到安装包Uri", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (uri.toString().startsWith("content://")) {

                        filePath = Utils.getRealPathFromURI(context, uri);
                        if (!TextUtils.isEmpty(filePath)) {
                            uri = Uri.parse(!filePath.startsWith("file://") ? "file://" + filePath : filePath);
                        } else {
                            Toast.makeText(context, "未找到安装包路径", Toast.LENGTH_LONG).show();
                            return;
                        }

                    }

                    log("安装包 " + uri);
                    // The button is null once its dialog has been detached, for example after an
                    // optional update closed it.
                    if (okBtn != null) {
                        okBtn.setEnabled(true);
                        okBtn.setText("下载完成,点击安装");
                    }
                    installApk(context, uri, filePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Asks DownloadManager for the URI of the finished download. It returns null when the download
     * did not succeed.
     */
    private static Uri getUriForDownloadedFile(Context context, long id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return dm.getUriForDownloadedFile(id);
    }

    /**
     * 安装App
     */
    static void installApk(Context context, Uri uri, String filePath) {
        try {

            if (uri == null || TextUtils.isEmpty(uri + "")) {
                Toast.makeText(context, "未找到安装包", Toast.LENGTH_LONG).show();
                return;
            }
            // Prefers the resolved real path and otherwise uses the path part of uri. That path is
            // what the signature check reads.
            String apkPath = !TextUtils.isEmpty(filePath) ? filePath : uri.getPath();
            // The installer is launched only after hasSameSigner accepts the archive.
            if (!hasSameSigner(context, apkPath)) {
                Toast.makeText(context, "安装包校验失败", Toast.LENGTH_LONG).show();
                return;
            }
            Intent install = new Intent(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //Android 7.0
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri providerUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", new File(filePath));
                install.setDataAndType(providerUri, "application/vnd.android.package-archive");
            } else {
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(install);
            log("已弹出安装程序, 点击安装");

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "安装异常：" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only when all of the following hold: the archive parses, its package name
     * equals this app's, both signature arrays exist, the archive array is non-empty, and the two
     * sets are equal.
     */
    private static boolean hasSameSigner(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            return false;
        }
        if (apkPath.startsWith("file://")) {
            apkPath = Uri.parse(apkPath).getPath();
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            // Compares the two signatures as sets, so order does not matter. Signatures {A,B} and
            // {B,A} match, while {A} against {A,B} fails.
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Example: installed 12, server 13, ignored 13 and not forced gives false, while the forced
     * version gives true. A server code of 12 or lower always gives false.
     */
    private static boolean isNeedUpdate(UpdateResponse appUpdate, Context context) {
        if (appUpdate == null) {
            return false;
        }

        if (context == null) {
            return false;
        }

        int IgnoreVersionCode = UpdateConfigKeep.getIgnoreVersionCode(context);
        int versionCode = getVersionCode(context);

        if (!appUpdate.isForceUpdate() && IgnoreVersionCode == appUpdate.getVersionIntCode()) {
            log("该版本已忽略更新 versionCode:" + IgnoreVersionCode);
            return false;
        }

        if (appUpdate.getVersionIntCode() <= versionCode) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when the lookup fails, so any positive server code then counts as newer.
     */
    private static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Ensures the Download/<folderPath> directory exists and returns whether it exists or was
     * created.
     */
    private static boolean isFolderExist(String folderPath) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderPath);
        if (file.exists() && file.isDirectory()) {
            return true;
        }
        return file.mkdirs();
    }

    /**
     * Returns an empty string on failure, so the download title then holds only the fixed suffix.
     */
    private static String getAppName(Context context) {
        String applicationName = "";
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            applicationName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    /**
     * Reads and writes the "app_update" private SharedPreferences. It stores the ignored version
     * code and the last download id.
     */
    static class UpdateConfigKeep {
        private static boolean isUpdateOnlyWifi;

        private static final String key_IgnoreVersionCode = "IgnoreVersionCode";

        private static final String key_LastDownloadId = "LastDownloadId";

        private static final String sharedPref_file_name = "app_update";

        private static void setLastDownloadId(Context context, long id) {
            SharedPreferences preferences = context.getSharedPreferences(sharedPref_file_name,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key_LastDownloadId, id);
            // commit writes synchronously, so the id is already stored when downloadUpdate
            // registers the receiver.
            editor.commit();
        }

        private static long getLastDownloadId(Context context) {
            SharedPreferences preferences = context.getSharedPreferences(sharedPref_file_name,
                    Context.MODE_PRIVATE);
            // Defaults to 0 when no download has been stored.
            return preferences.getLong(key_LastDownloadId, 0);
        }

        private static void setIgnoreVersionCode(Context context, int code) {
            SharedPreferences preferences = context.getSharedPreferences(sharedPref_file_name,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key_IgnoreVersionCode, code);
            editor.commit();
        }

        private static int getIgnoreVersionCode(Context context) {
            SharedPreferences preferences = context.getSharedPreferences(sharedPref_file_name,
                    Context.MODE_PRIVATE);
            // A default of 0 means no version counts as ignored, because a server code of 0
            // already fails the version comparison.
            return preferences.getInt(key_IgnoreVersionCode, 0);
        }
    }

}
