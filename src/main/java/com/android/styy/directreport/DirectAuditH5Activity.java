/*
 * Shows a web page in a WebView and links it to native code. initUI reads the "h5_url" extra, or
 * uses a fixed start address when the extra is empty. It then configures the WebView, installs the
 * page and chrome clients, registers JSBridgeInterface under the script name "java" and loads the
 * page. When a qualifying page finishes, webViewClient writes the stored token, user profile and
 * link map into the page's sessionStorage and calls the page's init. Links that leave the start
 * origin or use phone, SMS or mail schemes go to other apps, script dialogs become native
 * AlertDialogs, and full-screen video plays in mVideoLayout in landscape.
 */
package com.android.styy.directreport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.directreport.bean.DirectYearBean;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.utils.JSTools;
import com.android.styy.web.H5OriginalActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class DirectAuditH5Activity extends MvpBaseActivity {

    private static final String TAG = DirectAuditH5Activity.class.getSimpleName();

    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.myWebView)
    WebView mWv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.frame_video_container)
    FrameLayout mVideoLayout;

    /**
     * Created in initUI before the first load; onPageFinished uses it to tell the page to run
     * init.
     */
    private JSBridgeInterface jsBridgeInterface;
    private String h5Url;
    /**
     * Starts true and is cleared after the first qualifying onPageFinished, so with a start URL
     * given the injection runs only once.
     */
    private boolean isNeedH5 = true; //是否需要加载h5
    /**
     * Set when no start URL was passed, which makes onPageFinished inject on every finished page
     * instead of only the first.
     */
    private boolean isIgnoreNeedH5 = false; //是否忽略需要加载h5

    /**
     * The extra key "h5_url" must match the one initUI reads. The getDirectYear result is
     * discarded here; setSessionStorageData calls it again to get the support phone.
     */
    public static void jumpTo(Context context, String url) {
        DirectReportManager.getInstance().getDirectYear(null);
        Intent intent = new Intent(context, DirectAuditH5Activity.class);
        intent.putExtra("h5_url", url);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // This screen has no presenter; all its data comes from the web content and shared
        // preferences.
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_direct_audit_h5_layout;
    }

    @Override
    protected void initEvent() {
        initUI();
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initUI() {
        // Null and empty are treated alike: both fall back to the fixed start address below and to
        // isStartOrigin's default.
        h5Url = getIntent().getStringExtra("h5_url");
        if (TextUtils.isEmpty(h5Url)) {
            isIgnoreNeedH5 = true;
        }

        StatusBarUtil.setStatusBarColor(this,getContext().getResources().getColor(R.color.color_dc4e4e));
        WebSettings setting = mWv.getSettings();
        setting.setUseWideViewPort(true); //设定支持viewport
        setting.setLoadWithOverviewMode(true); //自适应屏幕
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        setting.setJavaScriptEnabled(true);//启用js
        setting.setAllowFileAccess(true);//允许访问文件数据
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(false);
        // The connectivity check below always replaces this mode: LOAD_DEFAULT when online, cached
        // copies regardless of expiry when offline.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (NetworkUtils.isConnected()) {
            setting.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        } else {
            setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //缓存模式如下：LOAD_CACHE_ONLY 不使用网络，只读取本地缓存数据 LOAD_DEFAULT（默认）根据cache-control决定是否从网络上取数据。
            // LOAD_NO_CACHE 不使用缓存，只从网络获取数据. LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        }
        // DOM storage must be on for the sessionStorage writes in setSessionStorageData to take
        // effect.
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);

        mWv.setWebViewClient(new webViewClient());
        mWv.setWebChromeClient(new MyWebChromeClient());
        jsBridgeInterface = new JSBridgeInterface(this, mWv);
        // Page scripts call the @JavascriptInterface methods as window.java.<name>. The object is
        // registered before loadUrl so it is present when the first page's scripts run.
        mWv.addJavascriptInterface(jsBridgeInterface, "java");

        if (!TextUtils.isEmpty(h5Url)) {
            mWv.loadUrl(h5Url);
        } else {
            mWv.loadUrl("https://whsc.mr.mct.gov.cn/manage/");
        }
        // Consuming every long press suppresses the WebView's default long-press handling, such as
        // text selection.
        mWv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and only closes the activity when there is no
        // earlier page.
        if (mWv != null && mWv.canGoBack()) {
            mWv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only the annotated methods are reachable from page script; init is not annotated, so only
     * native code calls it.
     */
    private class JSBridgeInterface extends JSTools {

        public JSBridgeInterface(Activity mContext, WebView mWv) {
            super(mContext, mWv);
        }

        @JavascriptInterface
        public void webClose(boolean flag) {
            // The flag argument is ignored; any call closes this activity.
            ActivityUtils.finishActivity(DirectAuditH5Activity.this);
        }

        /**
         * 跳转链接
         */
        @JavascriptInterface
        public void jumpLink(String link) {
            // Opens the link in a separate H5OriginalActivity with an empty title string instead
            // of navigating this WebView.
            H5OriginalActivity.jumpTo(DirectAuditH5Activity.this.getContext(), "", link);
        }

        /**
         * 打开pdf（固定打开操作手册，不使用传入的链接）
         */
        @JavascriptInterface
        public void openPdf(String link) {
            // A null or empty link does nothing.
            if (!TextUtils.isEmpty(link)) {
                PdfDetailActivity.jumpTo(DirectAuditH5Activity.this.getContext(), "https://whsq.mr.mct.gov.cn/protocol/pdfview/pdfview.html", "https://whsq.mr.mct.gov.cn/protocol/tongjizhibaocaozuoshoucesp.pdf");
            }
        }

        /**
         * 通知页面执行init
         */
        public void init() {
            // Called from onPageFinished after the session data has been written.
            invokeJs("init");
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        /**
         * Each handler returns true so the native dialog replaces the WebView's own. A JsResult
         * must be confirmed or cancelled exactly once, or the page's script stays blocked.
         */
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1,
                                 final JsResult jsResult) {
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(webView.getContext());
            localBuilder.setTitle("提示");
            localBuilder.setMessage(s1).setPositiveButton("确定", null);
            // The key listener consumes every key, including back, and the dialog is not
            // cancelable, so only the OK button closes it.
            localBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    Log.v("onJsAlert", "keyCode==" + i + "event=" + keyEvent);
                    return true;
                }
            });
            localBuilder.setCancelable(false);
            localBuilder.create().show();
            // Confirming right after show lets the script continue at once, without waiting for
            // the user to press OK.
            jsResult.confirm();
            return true;
        }

        @Override
        public boolean onJsBeforeUnload(WebView webView, String s, String s1,
                                        JsResult jsResult) {
            return super.onJsBeforeUnload(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1,
                                   final JsResult jsResult) {
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(webView.getContext());
            localBuilder.setTitle("提示");
            localBuilder.setMessage(s1).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    jsResult.confirm();
                }
            }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    jsResult.cancel();
                }
            });
            // The cancel listener answers the result if the dialog is dismissed without using
            // either button.
            localBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    jsResult.cancel();
                }
            });
            // Consuming all keys keeps the back key from dismissing the dialog without an answer.
            localBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    LogUtils.e("onJsConfirm keyCode==" + keyCode + "event=" + event);
                    return true;
                }
            });
            localBuilder.create().show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue,
                                  final JsPromptResult result) {
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(webView.getContext());
            localBuilder.setTitle("提示");
            localBuilder.setMessage(message);
            // The single-line field starts with the page's default value; OK returns whatever text
            // it then holds.
            final EditText et = new EditText(webView.getContext());
            et.setSingleLine();
            et.setText(defaultValue);
            localBuilder.setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm(et.getText().toString());
                }
            }).setNeutralButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            localBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    Log.v("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
                    return true;
                }
            });
            localBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    result.cancel();
                }
            });
            localBuilder.create().show();
            return true;
        }

        @Override
        public void onRequestFocus(WebView arg0) {
            super.onRequestFocus(arg0);
        }

        @Override
        public void onCloseWindow(WebView arg0) {
            super.onCloseWindow(arg0);
        }

        @Override
        public void onProgressChanged(WebView arg0, int arg1) {
            LogUtils.i(arg1);
            // At 100 the bar is hidden; any lower value makes it visible again and sets its
            // progress, so a later navigation shows it once more.
            if (arg1 == 100) {
                myProgressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == myProgressBar.getVisibility())
                    myProgressBar.setVisibility(View.VISIBLE);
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
        public boolean onCreateWindow(WebView arg0, boolean arg1, boolean arg2,
                                      Message arg3) {
            return super.onCreateWindow(arg0, arg1, arg2, arg3);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // When a full-screen view is already shown, the new one is dismissed at once through
            // its own callback, so only one is ever attached.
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
            // Full-screen video switches to landscape; onHideCustomView switches back to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // A hide with nothing shown is ignored, which keeps the orientation unchanged.
            if (mCustomView == null)
                return;
            mCustomView.setVisibility(View.GONE);
            mVideoLayout.removeView(mCustomView);
            mCustomView = null;
            mVideoLayout.setVisibility(View.GONE);
            // Any exception from the callback is ignored, so the switch back to portrait still
            // runs.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Non-null exactly while a full-screen view is attached to mVideoLayout; the callback belongs
     * to that same view.
     */
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    private class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // With a start URL, only the first finished page qualifies. For example, page A
            // finishes and is injected, clearing isNeedH5, and a later page B is skipped. Without
            // a start URL, every page qualifies.
            if (isIgnoreNeedH5 || isNeedH5) {

                // Session data is written only into pages that share the start page's scheme, host
                // and port. init is still called for any qualifying page.
                if (isStartOrigin(url)) {
                    setSessionStorageData();
                }

                if (jsBridgeInterface != null) {
                    jsBridgeInterface.init(); // 页面加载完成后调用初始化
                }
                isNeedH5 = false;
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("加载页面链接：" + url);

            // External schemes and any page outside the start origin are handed to the system as
            // an ACTION_VIEW intent. Returning true in both branches keeps the WebView from
            // loading the URL on its own.
            if (url.startsWith("tel:")
                    || url.startsWith("sms:")
                    || url.startsWith("smsto:")
                    || url.startsWith("mms:")
                    || url.startsWith("mmsto:")
                    || url.startsWith("mailto:")
                    || !isStartOrigin(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e(e);
                }
                return true;

            } else {
                // Links in the same origin are loaded explicitly in this WebView.
                view.loadUrl(url);
                return true;
            }
        }
    }

    /**
     * Null or empty input returns false. The comparison is case-insensitive for scheme and host
     * and exact for port. A URL with an explicit 443 parses to port 443, while a start address
     * with no port gives -1, so the two do not match.
     */
    private boolean isStartOrigin(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String start = TextUtils.isEmpty(h5Url) ? "https://whsc.mr.mct.gov.cn/manage/" : h5Url;
        Uri startUri = Uri.parse(start);
        Uri pageUri = Uri.parse(url);
        return startUri.getScheme() != null && startUri.getHost() != null
                && startUri.getScheme().equalsIgnoreCase(pageUri.getScheme())
                && startUri.getHost().equalsIgnoreCase(pageUri.getHost())
                && startUri.getPort() == pageUri.getPort();
    }

    /**
     * Runs from onPageFinished so the writes reach the loaded document. The results of the three
     * evaluateJavascript calls are ignored.
     */
    private void setSessionStorageData() {
        //存储数据
        String token = SPUtils.getInstance("user_token").getString("access_token");
        // The token is stored under "token" with a "bearer " prefix, in the form the page is
        // expected to read.
        mWv.evaluateJavascript(String.format("window.sessionStorage.setItem('%s', '%s');", "token", "bearer " + token), null);

        Map<String, String> user = new HashMap<>();
        user.put("userName", SPUtils.getInstance("user_info_spu").getString("user_info_user_name"));
        user.put("tag", SPUtils.getInstance("user_info_spu").getString("user_info_tag"));
        user.put("provinceName", SPUtils.getInstance("user_info_spu").getString("user_info_province"));
        user.put("cityName", SPUtils.getInstance("user_info_spu").getString("user_info_city"));
        user.put("countyName", SPUtils.getInstance("user_info_spu").getString("user_info_county"));
        user.put("province", SPUtils.getInstance("user_info_spu").getString("user_info_province_code"));
        user.put("city", SPUtils.getInstance("user_info_spu").getString("user_info_city_code"));
        user.put("county", SPUtils.getInstance("user_info_spu").getString("user_info_county_code"));
        user.put("groupLevel", SPUtils.getInstance("user_info_spu").getString("user_info_group_level"));
        // The user profile is serialized as one JSON object under the key "user"; any missing
        // preference is written as whatever SPUtils returns for it.
        String value = new Gson().toJson(user);
        mWv.evaluateJavascript(String.format("window.sessionStorage.setItem('%s', '%s');", "user", value), null);//写入sessionStorage

        Map<String, String> link = new HashMap<>();
        link.put("zh", "https://whsq.mr.mct.gov.cn/protocol/republic.html");
        link.put("wh", "https://whsq.mr.mct.gov.cn/protocol/manage.html");
        link.put("tj", "https://whsq.mr.mct.gov.cn/protocol/directions.html");
        link.put("zxkf", "https://tb.53kf.com/code/app/9007622/7");
        //链接客服电话地址
        DirectYearBean course = DirectReportManager.getInstance().getDirectYear(null);
        // The support phone comes from getDirectYear when it returns a bean; otherwise a fixed
        // fallback number is used.
        if (course != null) {
            link.put("kfdh", course.getPhone());
        } else {
            link.put("kfdh", "400-000-0000");
        }
        String value1 = new Gson().toJson(link);
        mWv.evaluateJavascript(String.format("window.sessionStorage.setItem('%s', '%s');", "link", value1), null);//写入sessionStorage
    }
}
