/*
 * Shows a CMS article or any H5 page in an X5 WebView and links the page back to native code.
 * jumpTo puts either a CmsContentBean or a URL into the intent. initEvent calls initUI, which sets
 * up the WebView, installs both clients and registers JSBridgeInterface as "java", and then
 * handleContentDetail builds the URL and loads it. When the first page finishes, the client writes
 * sessionStorage values and runs the bridge's init once, guarded by isNeedJsInit. The page calls
 * back through the bridge to close, route links, share or open other articles. MyWebChromeClient
 * turns JS dialogs into native ones and hosts full-screen video in mVideoLayout.
 */
package com.android.styy.news.cms;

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

import cn.jiguang.share.android.api.JShareInterface;

import com.android.styy.R;
import com.android.styy.dialog.DialogShare;
import com.android.styy.jpush.JShareManager;
import com.android.styy.news.cms.util.CMSJumpRoute;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.news.res.CmsContentDetailBean;
import com.android.styy.news.res.CmsShareBean;
import com.android.styy.utils.JSTools;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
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

import java.util.List;

public class CMSNewsDetailActivity extends MvpBaseActivity {

    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.myWebView)
    WebView mWv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.frame_video_container)
    FrameLayout mVideoLayout;
    /**
     * Non-null exactly while a full-screen view is attached to mVideoLayout; onShowCustomView uses
     * it to refuse a second one.
     */
    private View mCustomView;//视频播放自定义view
    private JSBridgeInterface jsBridgeInterface;
    /**
     * Paired with mCustomView; onHideCustomView reports the view as hidden through it.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Cleared after the first onPageFinished, so sessionStorage setup and the bridge init run once
     * per activity and not again on later navigations in the same WebView.
     */
    private boolean isNeedJsInit = true;

    /**
     * Opens the article page; handleContentDetail builds the URL from the bean's articleId and
     * type. The bean travels as an extra and is read back with getSerializableExtra.
     */
    public static void jumpTo(Context context, CmsContentBean contentBean) {
        Intent intent = new Intent(context, CMSNewsDetailActivity.class);
        intent.putExtra("KEY_CONTENT_DATA", contentBean);
        context.startActivity(intent);
    }

    /**
     * Opens the page on a given URL, which is loaded as is with the red status bar. The same URL
     * is also the reference that shouldOverrideUrlLoading compares links against.
     */
    public static void jumpTo(Context context, String url) {
        Intent intent = new Intent(context, CMSNewsDetailActivity.class);
        intent.putExtra("KEY_CONTENT_URL", url);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cms_news_detail_layout;
    }



    @Override
    protected void initEvent() {
        initUI();
    }

    /**
     * Sets up the WebView and then loads the content. The bridge is registered before
     * handleContentDetail loads the page, so the "java" object exists when the page's scripts
     * first run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initUI() {
        WebSettings ws = mWv.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);

        // The next call replaces this one, so NARROW_COLUMNS is the layout in effect.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(false);
        // The branch below always replaces this mode: LOAD_DEFAULT when connected, and
        // LOAD_CACHE_ELSE_NETWORK when offline so cached pages still open. The network check runs
        // once, at setup.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (NetworkUtils.isConnected()) {
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 没网
            ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        ws.setDomStorageEnabled(true);//打开DomStorage
        ws.setDatabaseEnabled(true);//数据库


        // The client named webViewClient decides whether navigations stay in the page or go out,
        // and triggers the one-time init; MyWebChromeClient handles dialogs, progress and video.
        mWv.setWebViewClient(new webViewClient());
        mWv.setWebChromeClient(new MyWebChromeClient());

        //增加JS兼容
        mWv.addJavascriptInterface(jsBridgeInterface = new JSBridgeInterface(this, mWv), "java");


        //去掉长按手机提示
        mWv.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView shows no selection or
                // context menu.
                return true;
            }
        });

        handleContentDetail();


    }

    /**
     * 初始化WebView 内容
     */
    private void handleContentDetail() {
        StringBuilder uri = new StringBuilder();
        if (getIntent().hasExtra("KEY_CONTENT_DATA")) {
            CmsContentBean contentBean = (CmsContentBean) getIntent().getSerializableExtra("KEY_CONTENT_DATA");
            // Type 6 takes the special path and calls initStatusBar(false,false) instead of
            // setting the red status bar that the other branches set.
            if (contentBean.getType() == 6) {
                initStatusBar(false,false);
                uri.append("https://cms.portal.example/manage");
                uri.append("/cms/detail/special?");
                uri.append("articleId").append("=").append("" + contentBean.getArticleId());
                uri.append("&type").append("=").append("" + contentBean.getType());
            }else {
                StatusBarUtil.setStatusBarColor(this,getContext().getResources().getColor(R.color.color_dc4e4e));
                uri.append("https://cms.portal.example/manage");
                uri.append("/cms/detail/index?");
                uri.append("articleId").append("=").append("" + contentBean.getArticleId());
                uri.append("&type").append("=").append("" + contentBean.getType());
            }
            mWv.loadUrl(uri.toString());
        }else if (getIntent().hasExtra("KEY_CONTENT_URL")){
            StatusBarUtil.setStatusBarColor(this,getContext().getResources().getColor(R.color.color_dc4e4e));
            mWv.loadUrl(getIntent().getStringExtra("KEY_CONTENT_URL"));
        }


    }

    /**
     * H5 携带的分享参数在本地显示分享弹窗
     */
    private void shareDetail(String detailStr) {
        // Parses the JSON from openShare into CmsShareBean. A blank shareLink shows nothing, and
        // any exception is swallowed, including one from malformed JSON or an empty string (for
        // which Gson returns null).
        try {
            CmsShareBean shareBean = new Gson().fromJson(detailStr,CmsShareBean.class);
            if (!TextUtils.isEmpty(shareBean.getShareLink())) {
                // The dialog calls back with the chosen platform. Sharing goes ahead only when
                // JShareInterface reports at least one configured platform; otherwise a toast asks
                // the user to check the config. The description passed is a single space.
                DialogShare dialogShare = new DialogShare(mContext, (platform) -> {
                    List<String> platformList = JShareInterface.getPlatformList();
                    if (platformList != null && !platformList.isEmpty()) {
                        JShareManager.shareWeb(mContext, platform, shareBean.getTitle(), " ", shareBean.getShareLink());
                    } else {
                        ToastUtils.showToastViewInCenter("请检查配置文件是否正确");
                    }
                }, shareBean.getShareLink());
                dialogShare.show();
            }
        }catch (Exception e){
        }
    }

    @Override
    protected void getDataForNet(boolean isPull) {

    }

    /**
     * 通过JavaScriptInterface 方式执行JS方法
     */
    private class JSBridgeInterface extends JSTools {

        /**
         * Passes the activity and the WebView to JSTools.
         */
        public JSBridgeInterface(Activity act, WebView webView) {
            super(act, webView);
        }

        //------------------------------------------
        //JS通过 JavascriptInterface 回调过来的方法


        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void webClose(boolean status) {
            // Closes this activity whatever status the page sends.
            ActivityUtils.finishActivity(CMSNewsDetailActivity.this);
        }

        /**h5 openlink*/
        @JavascriptInterface
        public void openLink(String cmsContentDetailBean){
            // Gson turns the page's JSON into CmsContentDetailBean, which is handed to
            // CMSJumpRoute.handleCmsLinkRoute. A null result or any exception leaves the page as
            // it is.
            try {
                CmsContentDetailBean contentDetailBean = new Gson().fromJson(cmsContentDetailBean, CmsContentDetailBean.class);
                if (contentDetailBean != null) {
                    CMSJumpRoute.handleCmsLinkRoute(CMSNewsDetailActivity.this.getContext(),contentDetailBean);
                }
            }catch (Exception e){

            }
        }

        /**H5 调用分享*/
        @JavascriptInterface
        public void openShare(final String detailStr){
            // Posting to mWv runs shareDetail on the UI thread, where its dialog has to be built.
            CMSNewsDetailActivity.this.mWv.post(new Runnable() {

                @Override
                public void run() {
                    shareDetail(detailStr);
                }
            });
        }

        /**H5 openArticleDetail*/
        @JavascriptInterface
        public void openArticleDetail(String articleLink){
            CMSNewsDetailActivity.this.mWv.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(articleLink)) {
                        CMSJumpRoute.openCmsDetailH5(CMSNewsDetailActivity.this,"https://cms.portal.example/manage"+articleLink);
                    }
                }
            });
        }

        //------------------------------------------

        /**
         * H5页面加载完成后，主动调用该方法初始化JS
         */
        public void init() {
            // Not exposed to JavaScript; onPageFinished calls it once, right after
            // setSessionStorageData, and it passes "init" to invokeJs.
            invokeJs("init");
        }

    }

    /**
     * Handles every navigation itself and runs the one-time page setup.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            // Session storage is written before init, so isJava and the token are already in place
            // when init runs.
            if (jsBridgeInterface != null && isNeedJsInit) {
                setSessionStorageData();
                jsBridgeInterface.init();
                //只初始化一次
                isNeedJsInit = false;
            }
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            LogUtils.e("加载页面链接："+s);
            // Phone, SMS, MMS and mail schemes, and links that H5BaseActivity.isSameHost rejects
            // against the reference URL (the KEY_CONTENT_URL extra if present, else the portal
            // base), go to an external app via ACTION_VIEW. All other links load in this WebView.
            if (s.startsWith("tel:")
                    || s.startsWith("sms:")
                    || s.startsWith("smsto:")
                    || s.startsWith("mms:")
                    || s.startsWith("mmsto:")
                    || s.startsWith("mailto:")
                    || !H5BaseActivity.isSameHost(getIntent().hasExtra("KEY_CONTENT_URL")
                            ? getIntent().getStringExtra("KEY_CONTENT_URL") : "https://cms.portal.example/manage", s)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(s));
                // If no app can handle the link, the failure is logged and the page stays as it
                // is.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e("无可处理该链接的应用：" + s);
                }
            } else {
                webView.loadUrl(s);
            }
            // Always true: the WebView never follows a link on its own, and same-host links are
            // loaded explicitly by the loadUrl above.
            return true;
        }

    }

    /**
     * Writes isJava=true into sessionStorage for every page. The access token from the user_token
     * preferences, prefixed with "bearer ", is written only when the current URL is on the portal.
     */
    private void setSessionStorageData() {
        String isJava = String.format("window.sessionStorage.setItem('%s', '%s');", "isJava", "true");
        mWv.evaluateJavascript(isJava, null);
        if (!isCmsPortalUrl(mWv.getUrl())) {
            return;
        }
        String token = SPUtils.getInstance("user_token").getString("access_token");
        String token2 = String.format("window.sessionStorage.setItem('%s', '%s');", "token", "bearer " + token);
        mWv.evaluateJavascript(token2, null);
    }

    private boolean isCmsPortalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri portal = Uri.parse("https://cms.portal.example/manage");
        return portal.getScheme().equalsIgnoreCase(page.getScheme())
                && portal.getHost().equalsIgnoreCase(page.getHost())
                && portal.getPort() == page.getPort();
    }

    /**
     * Shows JS alert, confirm and prompt as native dialogs, drives the progress bar and hosts
     * full-screen video; the other overrides only call super.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onCloseWindow(WebView arg0) {
            super.onCloseWindow(arg0);
        }

        @Override
        public boolean onCreateWindow(WebView arg0, boolean arg1, boolean arg2,
                                      Message arg3) {

            return super.onCreateWindow(arg0, arg1, arg2, arg3);
        }

        @Override
        public boolean onJsAlert(WebView webView, String url,
                                 final String message, final JsResult result) {
            // result.confirm() runs right after show(), so the script resumes without waiting for
            // the button. The key listener consumes every key, and with setCancelable(false) only
            // the 确定 button closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setTitle("提示");
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                    Log.v("onJsAlert", "keyCode==" + arg1 + "event=" + arg2);
                    return true;
                }
            });
            builder.setCancelable(false);
            builder.create();
            builder.show();

            result.confirm();

            return true;
        }

        @Override
        public boolean onJsBeforeUnload(WebView arg0, String arg1, String arg2,
                                        JsResult arg3) {
            return super.onJsBeforeUnload(arg0, arg1, arg2, arg3);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url,
                                   final String message, final JsResult result) {

            // The script waits until result is confirmed or cancelled: 确定 confirms, while 取消 or
            // any cancel of the dialog cancels. Every key is consumed, so Back cannot dismiss the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setTitle("提示");
            builder.setMessage(message).setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.confirm();
                                }
                            })
                    .setNeutralButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.cancel();
                                }
                            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    result.cancel();
                }
            });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0,
                                     int arg1, KeyEvent arg2) {
                    LogUtils.e("onJsConfirm keyCode==" + arg1 + "event=" + arg2);
                    return true;
                }
            });
            builder.create();
            builder.show();

            return true;
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url,
                                  String message, String defaultValue, final JsPromptResult result) {
            // The EditText starts with defaultValue. 确定 returns its text to the page, while 取消 or
            // a cancel of the dialog returns nothing. Keys are consumed here too.
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setTitle("提示");
            builder.setMessage(message);
            final EditText et = new EditText(webView.getContext());
            et.setSingleLine();
            et.setText(defaultValue);
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    result.cancel();
                }
            });
            builder.setView(et)
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.confirm(et.getText()
                                            .toString());
                                }
                            })
                    .setNeutralButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    result.cancel();
                                }
                            });

            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0,
                                     int arg1, KeyEvent arg2) {
                    Log.v("onJsPrompt", "keyCode==" + arg1 + "event=" + arg2);
                    return true;
                }
            });
            builder.create();
            builder.show();

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            LogUtils.i(newProgress);
            // 100 marks the load as done and hides the bar. Any lower value shows the bar again if
            // it was hidden and sets it, so 35 shows 35.
            if (newProgress == 100) {
                myProgressBar.setVisibility(View.GONE);
                //加载完毕
            } else {
                if (View.GONE == myProgressBar.getVisibility()) {
                    myProgressBar.setVisibility(View.VISIBLE);
                }

                myProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        @Override
        public void onRequestFocus(WebView view) {
            super.onRequestFocus(view);

        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // Only one full-screen view is allowed at a time, and a second request is told at once
            // that it is hidden. An accepted view is placed in mVideoLayout above the page, and
            // the screen turns to landscape.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            mVideoLayout.addView(mCustomView);
            mVideoLayout.setVisibility(View.VISIBLE);
            mVideoLayout.bringToFront();

            // 切换至横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public  void onHideCustomView() {
            super.onHideCustomView();
            // There is nothing to undo when no custom view is shown.
            if (mCustomView == null)
                return;

            mCustomView.setVisibility(View.GONE);
            mVideoLayout.removeView(mCustomView);
            mCustomView = null;
            mVideoLayout.setVisibility(View.GONE);
            // Exceptions from the callback are ignored, so the screen still returns to portrait.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception ignored) {
            }
            // 设置回纵屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when there is
        // no history left.
        if (mWv!=null&&mWv.canGoBack()) {
            mWv.goBack();
        } else
            super.onBackPressed();
    }


}
