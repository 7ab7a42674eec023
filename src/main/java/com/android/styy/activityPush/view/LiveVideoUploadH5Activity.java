/*
 * Shows the replay upload web page of one live session in an X5 WebView, with JavaScript turned
 * on. After each page load, it writes the login token into the page's session storage. When the
 * page asks for a file, the activity opens the gallery for a single video. The pick comes back
 * through onActivityResult, which passes it to the saved file-chooser callback. The page can close
 * the screen through the "java" bridge, and leaving the screen posts LiveSessionEvent so the
 * session list reloads.
 */
package com.android.styy.activityPush.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityPush.model.LiveSessionEvent;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 回放视频上传（H5）. Hosts the playback upload page of a live session in an X5 web view, hands the
 * page the login token, lets it pick one video from the gallery, and tells the session list to
 * reload when the page is left.
 */
public class LiveVideoUploadH5Activity extends MvpBaseActivity {

    /**
     * This request code ties the gallery result back to the pending file chooser.
     */
    private static final int SELECT_VIDEO = 188;

    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.myWebView)
    WebView mWv;

    /**
     * Holds the page's file-chooser callback while the gallery is open; it is cleared once it has
     * been answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * @param loadUrl     the upload page, with the session id and first=1 for a first upload
     * @param isNeedTheme 是否设置状态栏颜色
     */
    public static void jumpTo(Context context, String loadUrl, boolean isNeedTheme) {
        Intent intent = new Intent(context, LiveVideoUploadH5Activity.class);
        intent.putExtra("loadUrl", loadUrl);
        intent.putExtra("isNeedTheme", isNeedTheme);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_direct_audit_h5_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initEvent() {
        if (getIntent().getBooleanExtra("isNeedTheme", false)) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_dc4e4e));
        }
        WebSettings webSettings = mWv.getSettings();
        // JavaScript is needed both for the token script and for the "java" bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Each visit loads the page from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // The upload page reads the login token from its session storage.
                String token = String.format("bearer %s", SPUtils.getInstance("user_token").getString("access_token"));
                // This runs after every page load, including navigation inside the page, so every
                // page gets the token, for example "bearer abc" under the key "token".
                webView.evaluateJavascript(String.format("window.sessionStorage.setItem('%s', '%s');", "token", token), null);
                super.onPageFinished(webView, url);
            }
        });
        mWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                myProgressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(webView, progress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult can answer it.
                uploadMessageAboveL = filePathCallback;
                PictureSelector.create(LiveVideoUploadH5Activity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .forResult(SELECT_VIDEO);
                // Returning true tells the web view that the app will answer filePathCallback.
                return true;
            }
        });
        // The page reaches the bridge as window.java, and its webClose call closes this screen.
        mWv.addJavascriptInterface(new JSBridgeInterface(), "java");
        mWv.loadUrl(getIntent().getStringExtra("loadUrl"));
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    public void onBackPressed() {
        // Back first goes through the page history, and closes the screen only when the page has
        // no history left.
        if (mWv != null && mWv.canGoBack()) {
            mWv.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results with no pending chooser, are ignored.
        if (requestCode != SELECT_VIDEO || uploadMessageAboveL == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> videos = PictureSelector.obtainMultipleResult(data);
            // Only the first picked video with a non-empty path is used; if there is none, the
            // page gets null.
            if (videos != null && !videos.isEmpty() && !TextUtils.isEmpty(videos.get(0).getPath())) {
                String path = videos.get(0).getPath();
                result = new Uri[]{path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path))};
            }
        }
        // The page always gets an answer, so a cancelled pick does not block the next one.
        uploadMessageAboveL.onReceiveValue(result);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onDestroy() {
        // The session status may have changed on the page (first upload), so the list reloads.
        EventBus.getDefault().post(new LiveSessionEvent());
        // The event is posted before the base teardown, whichever way the screen closes.
        super.onDestroy();
    }

    /**
     * Exposes only webClose to the page; the flag it receives is not read.
     */
    private class JSBridgeInterface {
        @JavascriptInterface
        public void webClose(boolean flag) {
            ActivityUtils.finishActivity(LiveVideoUploadH5Activity.this);
        }
    }
}
