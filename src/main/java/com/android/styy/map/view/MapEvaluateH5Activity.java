/*
 * Hosts a single H5 page in a WebView and connects it to native Android features. The launch
 * intent carries the start URL and two flags that turn on a themed status bar and an up-front
 * camera permission request. A WebViewClient keeps same-host navigation inside the view, sends
 * every other link to the system, and injects the login token and user profile into sessionStorage
 * after each same-host page finishes loading. A WebChromeClient shows native JS dialogs, grants
 * camera capture, plays fullscreen video and starts file uploads. A file request keeps its
 * callback in a field until onActivityResult or cancelUploadCallback answers it.
 */
package com.android.styy.map.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.directreport.PdfDetailActivity;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.JSTools;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.android.styy.web.H5OriginalActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapEvaluateH5Activity extends MvpBaseActivity {

    /**
     * Created in initUI and used by onPageFinished to call the page's init; it stays null until
     * initUI runs.
     */
    private JSBridgeInterface jsBridgeInterface;

    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    // 定义 Javascript 方法回调
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback for the onShowFileChooser path; onActivityResult answers it before uploadMessage
     * when both are set.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code used by the LFilePicker started from the upload dialog and checked again in
     * onActivityResult.
     */
    private static final int H5_SELECT_FILE = 1001;

    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.myWebView)
    WebView mWv;
    @BindView(R.id.frame_video_container)
    FrameLayout mVideoLayout;
    /**
     * Created on first use by initDialog once the upload permissions are granted, then reused.
     */
    DialogUpload dialogUpload;

    /**
     * Non-null only while a fullscreen video view sits in mVideoLayout; onShowCustomView and
     * onHideCustomView use it to tell whether one is showing.
     */
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Set to true while a fullscreen custom view is shown and reset to false when it is hidden.
     */
    private boolean isLandscapeMode = false;

    private boolean isNeedH5 = true;

    private static final String TAG = "MapEvaluateH5Activity";

    /**
     * Shorthand that starts the page with the QR scan flag off.
     */
    public static void jumpTo(Context context, String loadUrl, boolean isNeedTheme) {
        jumpTo(context, loadUrl, isNeedTheme, false);
    }

    /**
     * 跳转到H5页面
     * @param context
     * @param loadUrl H5页面加载的url
     * @param isNeedTheme 是否设置状态栏颜色
     * @param isQrcodeScan 是否需要二维码扫描功能
     */
    public static void jumpTo(Context context, String loadUrl, boolean isNeedTheme, boolean isQrcodeScan) {
        // The extras set here are read again in initUI and isLoadUrlHost, so their key names must
        // match there.
        Intent intent = new Intent(context, MapEvaluateH5Activity.class);
        intent.putExtra("loadUrl", loadUrl);
        intent.putExtra("isNeedTheme", isNeedTheme);
        intent.putExtra("isQrcodeScan", isQrcodeScan);  // 是否需要二维码扫描
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_direct_audit_h5_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // No presenter is used, because all of this screen's logic lives in the WebView callbacks.
        return null;
    }

    @Override
    protected void initEvent() {
        //固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initUI runs after the orientation is locked, so the page always loads in portrait.
        initUI();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initUI() {
        // Both flags default to false, so an intent that was not built by jumpTo gets no theme and
        // no camera request.
        if (getIntent().getBooleanExtra("isNeedTheme", false)) {
            StatusBarUtil.setStatusBarColor(this, getContext().getResources().getColor(R.color.color_dc4e4e));
        }

        // 检查是否需要请求摄像头权限（扫码功能）
        boolean isQrcodeScan = getIntent().getBooleanExtra("isQrcodeScan", false);
        Log.e(TAG, "isQrcodeScan: " + isQrcodeScan);
        if (isQrcodeScan) {
            Log.e(TAG, "\u8bf7\u6c42\u6444\u50cf\u5934\u6743\u9650");
            // With the scan flag on, the camera permission is asked for before any page loads;
            // onPermissionRequest still checks it again when the page asks for video capture.
            requestCameraPermission();
        }

        WebSettings webSettings = mWv.getSettings();
        // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        // The later call replaces the SINGLE_COLUMN value set on the line before, so
        // NARROW_COLUMNS is the algorithm in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);

        // With LOAD_NO_CACHE, every navigation fetches fresh content from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        NetworkUtils.isConnected();

        //开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启database storage API功能
        webSettings.setDatabaseEnabled(true);
        // Lets page media play without a tap, which a scan page that opens the camera stream may
        // need.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This platform WebSettings constant is passed to the WebView SDK's settings here; it
            // allows http resources to load on https pages.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);

        // Each client is set before loadUrl, so the first page load already goes through the
        // routing and session injection below.
        mWv.setWebViewClient(new webViewClient());
        mWv.setWebChromeClient(new MyWebChromeClient());
        jsBridgeInterface = new JSBridgeInterface(MapEvaluateH5Activity.this, mWv);
        // Registered under the name "java", so page script calls the bridge as
        // window.java.webClose(...), window.java.jumpLink(...) and so on.
        mWv.addJavascriptInterface(jsBridgeInterface, "java");
        mWv.loadUrl(getIntent().getStringExtra("loadUrl"));

        // 禁止webview长按事件（包括复制粘贴以及弹出网页链接复制）
        mWv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }


    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView's own history first and only leaves the activity when no
        // earlier page is left.
        if (mWv != null && mWv.canGoBack()) {
            mWv.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isLandscapeMode) {
            //横屏
        } else {
            //竖屏
        }
    }

    private class JSBridgeInterface extends JSTools {
        public JSBridgeInterface(Activity activity, WebView webView) {
            super(activity, webView);
        }

        @JavascriptInterface
        public void webClose(boolean flag) {
            // Ends this activity whatever flag the page passes.
            ActivityUtils.finishActivity(MapEvaluateH5Activity.this);
        }

        /**
         * 在内置H5页面中打开链接
         * @param url
         */
        @JavascriptInterface
        public void jumpLink(String url) {
            // Opens the link in H5OriginalActivity, passing an empty string as the first argument
            // and the page URL as the second.
            H5OriginalActivity.jumpTo(getContext(), "", url);
        }

        /**
         * 打开pdf 文件url
         * @param url
         */
        @JavascriptInterface
        public void openPdf(String url) {
            if (!TextUtils.isEmpty(url)) {
                // Any non-empty argument opens PdfDetailActivity with the viewer and document
                // addresses fixed here, so the value of url itself is not used.
                PdfDetailActivity.jumpTo(getContext(), "https://portal.example/protocol/pdfview/pdfview.html", "https://portal.example/protocol/manual.pdf");
            }
        }

        /**
         * 调用H5页面的 init 方法
         */
        public void init() {
            // Passes the name "init" to JSTools.invokeJs, and that name must match a function the
            // loaded page defines.
            invokeJs("init");
        }
    }


    /**
     * Copies the login session into the current document's sessionStorage, so it has to run after
     * a page has finished loading, and onPageFinished only calls it for pages on the start host.
     */
    private void setSessionStorageData(){
        String accessToken = SPUtils.getInstance("user_token").getString("access_token");
        // The stored token is sent with a "bearer " prefix, so for the token abc the page receives
        // "bearer abc".
        String loginToken = String.format("bearer %s", accessToken);

        // The value is placed inside single quotes in a script string, so the token and the JSON
        // below must not contain a single quote.
        mWv.evaluateJavascript(String.format("window.sessionStorage.setItem('%s', '%s');", "token", loginToken), null);

        // Collects the user profile fields under the key names the page reads, taken from the
        // user_info_spu preferences.
        Map<String, String> map = new HashMap<>();
        map.put("userName", SPUtils.getInstance("user_info_spu").getString("user_info_user_name"));
        map.put("tag", SPUtils.getInstance("user_info_spu").getString("user_info_tag"));
        map.put("provinceName", SPUtils.getInstance("user_info_spu").getString("user_info_province"));
        map.put("cityName", SPUtils.getInstance("user_info_spu").getString("user_info_city"));
        map.put("countyName", SPUtils.getInstance("user_info_spu").getString("user_info_county"));
        map.put("province", SPUtils.getInstance("user_info_spu").getString("user_info_province_code"));
        map.put("city", SPUtils.getInstance("user_info_spu").getString("user_info_city_code"));
        // The county code is stored under the key countyuserEnterpriseId, and the enterprise id
        // has its own key on the next line.
        map.put("countyuserEnterpriseId", SPUtils.getInstance("user_info_spu").getString("user_info_county_code"));
        map.put("groupLevel", SPUtils.getInstance("user_info_spu").getString("user_info_group_level"));
        map.put("userEnterpriseId", SPUtils.getInstance("user_info_spu").getString("user_info_enterprise_Id"));

        String user = new Gson().toJson(map);
        // Gson's JSON output uses double quotes, so it fits inside the single-quoted script
        // literal as long as no value holds a single quote.
        mWv.evaluateJavascript(String.format("window.sessionStorage.setItem('%s', '%s');", "user", user), null);

    }

    private boolean isLoadUrlHost(String url) {
        String loadUrl = getIntent().getStringExtra("loadUrl");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(loadUrl)) {
            return false;
        }
        Uri base = Uri.parse(loadUrl);
        Uri current = Uri.parse(url);
        String baseHost = base.getHost();
        String currentHost = current.getHost();
        // URIs without a host, such as tel: or mailto:, return null here and count as not
        // matching.
        if (baseHost == null || currentHost == null) {
            return false;
        }
        return baseHost.equalsIgnoreCase(currentHost) && base.getPort() == current.getPort();
    }

    private class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Dialer, messaging and mail schemes, and any URL whose host and port differ from the
            // start URL's, go to the system as ACTION_VIEW; only same-host pages stay in this
            // WebView.
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") ||
                    url.startsWith("mms:") || url.startsWith("mmsto:") || url.startsWith("mailto:") || !isLoadUrlHost(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    // When no app can handle the intent, the error is logged and the navigation is
                    // dropped, so the WebView stays on its current page.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "shouldOverrideUrlLoading: " + e.getMessage());
                }
            } else {
                view.loadUrl(url);
            }
            // Always returning true means the WebView never navigates on its own; same-host pages
            // are loaded explicitly through view.loadUrl above.
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The host check keeps the token and user data out of pages from any other host.
            if (isLoadUrlHost(url)) {
                setSessionStorageData();
            }

            // 通知H5页面执行 init
            if (jsBridgeInterface != null) {
                // The page's init is called after every finished load, foreign pages included, and
                // after the session data for same-host pages, so init can read sessionStorage.
                jsBridgeInterface.init();
            }

            super.onPageFinished(webView, url);
        }

    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onCloseWindow(WebView itself) {
            super.onCloseWindow(itself);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Shows the page's alert() text in a native dialog with a single button that has no
            // listener.
            AlertDialog.Builder b2 = new AlertDialog.Builder(view.getContext());
            b2.setTitle("\u63d0\u793a");
            b2.setMessage(message).setPositiveButton("\u786e\u5b9a",
                    null);

            b2.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {

                    Log.v("onJsAlert", "keyCode==" + keyCode + "event="
                            + event);

                    // 屏蔽所有按键
                    return true;

                }
            });

            // 禁止响应按back键的事件
            b2.setCancelable(false);
            AlertDialog dialog = b2.create();
            dialog.show();

            // The JS result is confirmed right after the dialog is shown, so page script resumes
            // at once and does not wait for the user to close the dialog.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsBeforeUnload(WebView arg0, String arg1, String arg2,
                                        JsResult arg3) {
            return super.onJsBeforeUnload(arg0, arg1, arg2, arg3);
        }

        @Override
        public boolean onJsConfirm(WebView arg0, String arg1, String arg2,
                                   final JsResult arg3) {

            // The page's confirm() waits until arg3 is confirmed or cancelled; the positive button
            // confirms it, and the neutral button and the cancel listener cancel it.
            AlertDialog.Builder b = new AlertDialog.Builder(arg0.getContext());
            b.setTitle("\u63d0\u793a");
            b.setMessage(arg2)
                    .setPositiveButton("\u786e\u5b9a",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    arg3.confirm();
                                }
                            })
                    .setNeutralButton("\u53d6\u6d88",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    arg3.cancel();
                                }
                            });
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    arg3.cancel();
                }
            });

            // Consuming all keys, back included, means only the two buttons close this dialog.
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {

                    // 屏蔽所有按键
                    return true;

                }
            });

            AlertDialog dialog = b.create();
            dialog.show();

            return true;
        }

        @Override
        public boolean onJsPrompt(WebView arg0, String arg1, String arg2,
                                  final String arg3, final JsPromptResult arg4) {

            // Shows the page's prompt() with a single-line field that starts with the default text
            // arg3; the positive button returns the edited text and the neutral button cancels.
            AlertDialog.Builder b = new AlertDialog.Builder(arg0.getContext());
            b.setTitle("\u63d0\u793a");
            b.setMessage(arg2);
            final EditText et = new EditText(arg0.getContext());
            et.setSingleLine();
            et.setText(arg3);
            b.setView(et)
                    .setPositiveButton("\u786e\u5b9a",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    arg4.confirm(et.getText().toString());
                                }
                            })
                    .setNeutralButton("\u53d6\u6d88",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    arg4.cancel();
                                }
                            });
            // As in the other dialogs, every key is consumed, so only the buttons can answer the
            // prompt.
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {

                    Log.v("onJsPrompt", "keyCode==" + keyCode + "event="
                            + event);

                    // 屏蔽所有按键
                    return true;

                }
            });
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    arg4.cancel();
                }
            });

            AlertDialog dialog = b.create();
            dialog.show();

            return true;
        }

        @Override
        public void onProgressChanged(WebView arg0, int arg1) {
            // For example, progress 40 makes the bar visible and sets it to 40, and progress 100
            // hides it until the next load reports less than 100.
            if (arg1 == 100) {
                myProgressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == myProgressBar.getVisibility()) {
                    myProgressBar.setVisibility(View.VISIBLE);
                }
                myProgressBar.setProgress(arg1);
            }
            super.onProgressChanged(arg0, arg1);
        }

        @Override
        public void onReceivedIcon(WebView arg0, Bitmap arg1) {
            super.onReceivedIcon(arg0, arg1);
        }

        @Override
        public void onReceivedTitle(WebView arg0, String arg1) {
            super.onReceivedTitle(arg0, arg1);
        }

        @Override
        public void onRequestFocus(WebView arg0) {
            super.onRequestFocus(arg0);
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // The work is moved to the UI thread because the permission dialogs and RxPermissions
            // below need the activity's main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Below Lollipop the request is denied at once, without asking the user.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                        request.deny();
                        return;
                    }

                    // 请求摄像头权限（扫码功能）
                    PermissionPurposeDialog.showIfNeeded(mContext, new String[]{Manifest.permission.CAMERA},
                            PermissionPurposeTexts.scanCamera(), () ->
                            new RxPermissions(MapEvaluateH5Activity.this)
                                    .request(Manifest.permission.CAMERA)
                                    .subscribe(granted -> {
                                        // With the runtime camera permission refused, the page's
                                        // request is denied and a toast is shown.
                                        if (!granted) {
                                            request.deny();
                                            ToastUtils.showToast("\u9700\u8981\u6444\u50cf\u5934\u6743\u9650\u624d\u80fd\u4f7f\u7528\u626b\u7801\u529f\u80fd");
                                            return;
                                        }
                                        // Only VIDEO_CAPTURE is granted, and only when the page
                                        // asked for it; any other request, such as audio alone, is
                                        // denied even though the camera permission is held.
                                        String[] res = request.getResources();
                                        for (String r : res) {
                                            if ("android.webkit.resource.VIDEO_CAPTURE".equals(r)) {
                                                request.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE"});
                                                return;
                                            }
                                        }
                                        // Reached when the requested resources do not include
                                        // VIDEO_CAPTURE.
                                        request.deny();
                                    }), () -> request.deny());
                }
            });

        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // Only one fullscreen view is shown at a time, so a second request is closed through
            // its own callback and the current one stays.
            if (mCustomView != null) {
                customViewCallback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = customViewCallback;
            mVideoLayout.addView(mCustomView);
            mVideoLayout.setVisibility(View.VISIBLE);
            mVideoLayout.bringToFront();
            isLandscapeMode = true;
            // The portrait lock is released so fullscreen video can rotate; onHideCustomView locks
            // it again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);//取消方向限制
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            // Undoes onShowCustomView step by step and clears mCustomView, so the next
            // onShowCustomView is accepted.
            mCustomView.setVisibility(View.GONE);
            mVideoLayout.removeView(mCustomView);
            mCustomView = null;
            mVideoLayout.setVisibility(View.GONE);
            try {
                // Exceptions thrown by the player's callback are swallowed, so the orientation is
                // still restored below.
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            isLandscapeMode = false;
            // Forces portrait first and then applies LOCKED, which keeps whatever orientation is
            // current at that moment.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);//锁定当前方向
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // Stores the callback that onActivityResult or cancelUploadCallback will answer later,
            // then asks for the camera and storage permissions before the upload dialog is shown.
            uploadMessage = valueCallback;
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // Returning true tells the WebView that this code handles the chooser and will answer
            // filePathCallback itself.
            return true;
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(final String... permissions) {
        // requestEachCombined emits a single Permission for the whole set; granted is true only
        // when every permission is allowed, and the upload dialog also needs
        // ToolUtils.isCameraCanUse to return true.
        PermissionPurposeDialog.showIfNeeded(mContext, permissions,
                PermissionPurposeTexts.cameraAndStorage(), () ->
                new RxPermissions(MapEvaluateH5Activity.this)
                        .requestEachCombined(permissions)
                        .subscribe(permission -> {
                            if (permission.granted && ToolUtils.isCameraCanUse()) {
                                //申请的权限全部允许
                                if (dialogUpload == null){
                                    initDialog();
                                }
                                // The upload dialog is built on first use and reused after that,
                                // so its listeners are created only once.
                                dialogUpload.show();
                            } else if (permission.shouldShowRequestPermissionRationale){
                                //只要有一个权限禁止，弹出提示框
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                //只要有一个选择：禁止，不再提示
                                DialogCommon dialog = new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "\u5426", "\u662f");
                                dialog.show();
                            }
                        }));
    }

    /**
     * 请求摄像头权限（用于H5扫码功能）
     */
    private void requestCameraPermission() {
        Log.e(TAG, "requestCameraPermission: \u5f00\u59cb\u8bf7\u6c42\u6444\u50cf\u5934\u6743\u9650");
        // Asks only for the camera at startup; the result is logged and, when refused, shown as a
        // toast, and nothing is passed to the page.
        PermissionPurposeDialog.showIfNeeded(mContext,
                new String[]{Manifest.permission.CAMERA},
                PermissionPurposeTexts.scanCamera(), () ->
                        new RxPermissions(this)
                                .request(Manifest.permission.CAMERA)
                                .subscribe(granted -> {
                                    Log.e(TAG, "requestCameraPermission: granted=" + granted);
                                    if (!granted) {
                                        ToastUtils.showToast("\u9700\u8981\u6444\u50cf\u5934\u6743\u9650\u624d\u80fd\u4f7f\u7528\u626b\u7801\u529f\u80fd");
                                    }
                                }));
    }

    private void initDialog() {
        if (dialogUpload == null) {
            // Every option first dismisses the dialog; picking a file or an image starts an
            // activity whose result returns through onActivityResult with request code
            // H5_SELECT_FILE or 188.
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {

                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withActivity(MapEvaluateH5Activity.this)
                            .withMutilyMode(false) //单选模式
                            .withRequestCode(H5_SELECT_FILE)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    // The image picker is limited to exactly one image, so onActivityResult only
                    // reads the first result.
                    PictureSelectorUtil.selectImage(mContext, PictureSelector.create(MapEvaluateH5Activity.this), PictureMimeType.ofImage(), 2, null)
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                    cancelUploadCallback();
                }
            }, true);
            // Closing the dialog without picking an option also answers the pending callback with
            // null, so the page is not left waiting.
            dialogUpload.setOnCancelListener(dialog -> cancelUploadCallback());
        }

    }

    /**
     * Sends null to whichever callback is pending, which the page sees as a cancelled chooser, and
     * clears the fields so each callback gets only one answer.
     */
    private void cancelUploadCallback() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker answers the pending callback with null before returning.
        if (resultCode != Activity.RESULT_OK) {
            cancelUploadCallback();
            return;
        }
        String filePath = null;
        switch (requestCode) {
            case 188:
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (images == null || images.isEmpty()) {
                    cancelUploadCallback();
                    return;
                }
                filePath = FileUtil.getAndroidQPath(images.get(0));
                break;
            case H5_SELECT_FILE:
                // LFilePicker returns the chosen paths in the "paths" extra.
                List<String> list = data.getStringArrayListExtra("paths");
                if (list != null && list.size() > 0) {
                    // The loop runs backwards so that removing an entry does not shift the entries
                    // still to be checked. For example, with ["/x/a.pdf", "/x/dir"] where /x/dir
                    // is a folder, index 1 is removed, index 0 stays, and "/x/a.pdf" is used.
                    for (int i = list.size() - 1; i >= 0; --i) {
                        File file = new File(list.get(i));
                        // A path is dropped if it does not exist, is not a regular file, or has no
                        // dot in its name.
                        if (!file.exists() || !file.isFile() || !file.getName().contains(".")) {
                            list.remove(list.get(i));
                            continue;
                        }
                    }
                }
                if (list == null || list.isEmpty()) {
                    cancelUploadCallback();
                    return;
                }
                filePath = list.get(0);
                break;
            // Any other request code leaves filePath null, and new File(null) then throws
            // NullPointerException, which the catch below turns into a cancel.
            default:
                break;
        }
        try {
            File file = new File(filePath);
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(getBaseContext(), getBaseContext().getPackageName() + ".FileProvider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            if (imageUri != null) {
                // The newer array callback is answered first; at most one of the two is set by a
                // single chooser request, and the answered field is cleared right away.
                if (uploadMessageAboveL != null) {
                    Uri[] uris = new Uri[]{imageUri};
                    uploadMessageAboveL.onReceiveValue(uris);
                    uploadMessageAboveL = null;
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(imageUri);
                    uploadMessage = null;
                }
            } else {
                cancelUploadCallback();
            }
        } catch (Exception e) {
            // Any failure while building the URI still answers the page with null, so a later file
            // chooser can open.
            cancelUploadCallback();
        }
    }

}
