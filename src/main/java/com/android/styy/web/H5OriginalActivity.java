/*
 * Shows a page in the platform WebView, or renders the passed string as HTML text when it is not
 * an http address. jumpTo puts the title and url into intent extras. initEvent reads them in
 * initLocalData, then configures and loads the WebView in initUI. A WebViewClient keeps links
 * inside the view and hands phone, SMS and mail schemes to the system. A WebChromeClient drives
 * the progress bar and moves full-screen video into mVideoLayout, switching orientation. Back
 * presses walk the web history first, and onDestroy detaches and destroys the WebView.
 */
package com.android.styy.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * HTML原内容展示
 */
public class H5OriginalActivity extends MvpBaseActivity {


    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.myWebView)
    WebView mWv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.html_tv)
    TextView htmlTv;
    @BindView(R.id.html_scroll)
    ScrollView htmlScroll;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.ckb_collect)
    CheckBox collectCkb;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    @BindView(R.id.frame_video_container)
    FrameLayout mVideoLayout;

    /**
     * The full-screen video view currently hosted in mVideoLayout, or null. onShowCustomView and
     * onHideCustomView use it to keep their state in step.
     */
    private View mCustomView;
    /**
     * Callback from the last accepted onShowCustomView. It is told the view was hidden when full
     * screen ends.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Read from the key_title and key_url extras in initLocalData. initUI uses both to choose how
     * content is shown.
     */
    protected String title;
    protected String url;

    public static void jumpTo(Context context, String title, String url) {
        Intent intent = new Intent(context, H5OriginalActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_h5_original_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected void initEvent() {
        // initUI depends on title and url having been read first.
        initLocalData();
        initUI();
    }

    protected void initLocalData() {
        this.title = getIntent().getStringExtra("key_title");
        this.url = getIntent().getStringExtra("key_url");
        // The share and collect controls are hidden, so only the back button is active in the
        // title bar.
        shareIv.setVisibility(View.INVISIBLE);
        titleTv.setText(title);
        collectCkb.setChecked(false);
        collectCkb.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initUI() {
        // Wide viewport with overview mode makes pages fit the screen width. JavaScript, DOM
        // storage and database storage are enabled for script-heavy pages.
        WebSettings book_set = mWv.getSettings();
        book_set.setUseWideViewPort(true);// 适应屏幕
        book_set.setLoadWithOverviewMode(true);

        //设置自适应屏幕，两者合用
        book_set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //将图片调整到适合webView的大小
        book_set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 缩放至屏幕的大小

        book_set.setJavaScriptEnabled(true); // 支持js
        book_set.setAllowFileAccess(true);
        book_set.setJavaScriptCanOpenWindowsAutomatically(true);
        book_set.setSupportZoom(true);
        book_set.setBuiltInZoomControls(false);
        // When online, the cache follows the HTTP headers. When offline, a cached copy is used if
        // one exists, before trying the network.
        if (NetworkUtils.isConnected()) {
            //// 根据cache-control决定是否从网络上取数据
            book_set.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //// 没网，则从本地获取，即离线加载
            book_set.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        book_set.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        book_set.setDatabaseEnabled(true); // 开启 database storage API 功能

        LogUtils.e("H5链接地址：" + url);
        // An empty url leaves every view as laid out. Anything that starts with http is loaded in
        // the WebView. Anything else is treated as HTML markup.
        if (!StringUtils.isEmpty(url)) {
            if (url.startsWith("http")||url.startsWith("https")) {
                // When the title equals this literal, the method returns before loading and before
                // the clients below are attached.
                if (StringUtils.equals("在线培训", title)) {
                    return;
                } else {
                    mWv.loadUrl(url);
                }
            } else {
                // For a string such as <p>Notice</p>, the WebView and progress bar are hidden and
                // the markup is shown as styled text in the scroll view.
                mWv.setVisibility(View.GONE);
                myProgressBar.setVisibility(View.GONE);
                htmlScroll.setVisibility(View.VISIBLE);
                htmlTv.setText(Html.fromHtml(url));
            }
        }
        // The clients are attached after loadUrl has been called, in the same UI-thread pass.
        mWv.setWebViewClient(new webViewClient());
        mWv.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void onBackPressed() {
        // Steps back through web history while possible, and only then lets the activity close.
        if (mWv != null && mWv.canGoBack()) {
            mWv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void getDataForNet(boolean isShowDialog) {
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    // Web视图
    private class webViewClient extends WebViewClient {

        // 返回true，由当前WebView或系统处理链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Phone, SMS, MMS and mail links are sent to the system as ACTION_VIEW intents. All
            // other urls are reloaded in this same view.
            LogUtils.e("加载页面链接：" + url);
            // 电话、短信、邮件等链接交给系统处理
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") ||
                    url.startsWith("mms:") || url.startsWith("mmsto:") || url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e("No app handles link: " + url);
                }
                return true;
            }
            view.loadUrl(url); // 使用当前WebView处理跳转
            // Returning true in both branches means the WebView never navigates on its own. The
            // link is either handed off or reloaded explicitly.
            return true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy. The parent cast and destroy sit
        // in a try, so a failure there is only logged.
        if (mWv != null) {
            // Developers should destroy the Webview so it could be recycled.
            mWv.clearHistory();
            try {
                ((ViewGroup) mWv.getParent()).removeView(mWv);
                mWv.destroy();
                mWv = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The base teardown runs after the WebView is released.
        super.onDestroy();
    }

    // 处理加载进度及全屏视频
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            LogUtils.i(progress);
            // At 100 the bar is hidden. Any lower value, say 40, makes it visible again if it was
            // gone and sets it to 40.
            if (progress == 100) {
                myProgressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == myProgressBar.getVisibility()) {
                    myProgressBar.setVisibility(View.VISIBLE);
                }
                myProgressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }

        //播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is hosted at a time. A second request is answered right away by
            // telling its callback the view is hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            mVideoLayout.addView(mCustomView);
            mVideoLayout.setVisibility(View.VISIBLE);
            // The video container is raised above the page, and the activity then switches to
            // landscape.
            mVideoLayout.bringToFront();
            //设置横屏
            H5OriginalActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        //视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Does nothing when no custom view is showing, so an extra hide call is harmless.
            if (mCustomView == null)
                return;

            mCustomView.setVisibility(View.GONE);
            mVideoLayout.removeView(mCustomView);
            mCustomView = null;
            mVideoLayout.setVisibility(View.GONE);
            // Exceptions from the stored callback are swallowed, so the switch back to portrait
            // still happens.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }
            //竖屏
            H5OriginalActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    @OnClick({R.id.iv_title_left,R.id.share_iv})
    public void viewOnClick(View view) {
        // Only iv_title_left has a branch. It finishes this activity through ActivityUtils.
        switch (view.getId()) {

            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }
}
