/*
 * Hosts an X5 web view that either loads an http(s) address or, for any other non-empty url extra,
 * shows that text as HTML in a scroll view. Callers start it through the static jumpTo helpers.
 * initLocalData reads their extras before initUI sets up the web settings, the clients and the
 * "java" script bridge. The presenter handles guide collection state and the user id lookup, and
 * answers through the View methods that update the checkbox or load the page. A file input in the
 * page goes through the chrome client's chooser hooks, a permission request, an upload dialog and
 * onActivityResult, and each pending callback must end with a URI or null.
 */
package com.android.styy.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.DialogShare;
import com.android.styy.dialog.DialogUpload;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.jpush.JShareManager;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.rsa.RSA;
import com.android.styy.utils.FileUtil;
import com.android.styy.utils.JSTools;
import com.android.styy.utils.ToolUtils;
import com.android.styy.utils.pictureSelector.PictureSelectorUtil;
import com.android.styy.web.contract.IH5Contract;
import com.android.styy.web.presenter.H5Presenter;
import com.android.styy.work.model.WorkGuideSection;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class H5BaseActivity extends MvpBaseActivity<H5Presenter> implements IH5Contract.View {

    /**
     * Request code for the single-file picker started from the upload dialog; onActivityResult
     * tells it apart from 188, the code the image selector returns with.
     */
    private static final int H5_SELECT_FILE = 1001;
    @BindView(R.id.ckb_collect)
    CheckBox collectCkb;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.myWebView)
    WebView mWv;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.frame_video_container)
    FrameLayout mVideoLayout;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.html_tv)
    TextView htmlTv;
    @BindView(R.id.html_scroll)
    ScrollView htmlScroll;

    /**
     * Holds either an http(s) address to load or raw HTML markup; initUI picks the path by prefix,
     * isSameHost uses it as the reference host, and sharing falls back to it when no shareUrl
     * extra is given.
     */
    protected String url;
    protected String title;
    protected String content;
    DialogShare dialogShare;
    protected boolean isShare;
    protected boolean isHideToolbar = false;
    boolean isShow;
    boolean isCanZoom = false;
    /**
     * Set only by the jumpTo overload that takes a section. When present it enables collection
     * toggling, hides a page element on each progress tick and replaces the share title and
     * content.
     */
    WorkGuideSection workGuideSection;
    private JSBridgeInterface jsBridgeInterface;
    /**
     * mCustomView is non-null exactly while a full-screen video view is attached to mVideoLayout,
     * and mCustomViewCallback is told when that view is taken down.
     */
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;
    /**
     * Pending chooser callbacks: uploadMessage comes from openFileChooser and uploadMessageAboveL
     * from onShowFileChooser. onActivityResult or cancelUploadCallback delivers one value to each
     * and then clears the field.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Filled by getUserIdSuccess and appended to the training page url.
     */
    String user_id;
    DialogUpload dialogUpload;
    /**
     * type and browseId are set only for some titles in initLocalData; other titles leave them
     * null.
     */
    String type;
    String browseId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEvent() {
        // Local data must come first because initUI reads url, title and isCanZoom, which are set
        // there.
        initLocalData();
        initUI();
    }

    @Override
    protected H5Presenter initPresenter() {
        return new H5Presenter(this, mContext);
    }

    @Override
    protected void getDataForNet(boolean isShowDialog) {

    }

    protected void initLocalData() {

        // Missing boolean extras read as false and missing strings stay null, so each jumpTo
        // overload only has to set what it changes.
        content = getIntent().getStringExtra("content");
        isShare = getIntent().getBooleanExtra("isShare", false);
        isHideToolbar = getIntent().getBooleanExtra("isHideToolbar", false);
        isShow = getIntent().getBooleanExtra("isShow", false);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        isCanZoom = getIntent().getBooleanExtra("isCanZoom", false);
        // With the toolbar hidden, the status bar spacer view is removed and the theme variant of
        // the status bar setup is used instead.
        if (isHideToolbar) {
            statusBar.setVisibility(View.GONE);
            initStatusBarTheme(false, true);
        } else {
            initStatusBar(false, false);
        }
        // The title picks the analytics event and codes. For example, "通知公告" gives type "02",
        // browseId "0045" and event "通知公告". An unmatched title is only logged, event stays null
        // and no onEvent is sent.
        if (!StringUtils.isEmpty(title)) {
            String event = null;
            switch (title) {
                case "政策法规":
                    type = "01";
                    browseId = "0044";
                    event = "政策法规";
                    break;
                case "通知公告":
                    type = "02";
                    browseId = "0045";
                    event = "通知公告";
                    break;
                case "工作信息":
                    type = "03";
                    browseId = "0042";
                    event = "工作信息";
                    break;
                case "统计数据":
                    type = "04";
                    browseId = "0043";
                    event = "统计数据";
                    break;
                case "在线培训":
                    browseId = "0046";
                    event = "在线培训";
                    break;
                case "团队审批":
                    browseId = "0025";
                    event = "团队审批_浏览";
                    break;
                case "旅行社设立":
                    browseId = "0028";
                    event = "旅行社设立_浏览";
                    break;
                default:
                    LogUtils.e(" h5 title: " + title);
                    break;
            }
            if (!TextUtils.isEmpty(event)) {
                JOperateManager.onEvent(event);
            }
        }

        if (isShare) {
            shareIv.setVisibility(View.VISIBLE);
        } else {
            shareIv.setVisibility(View.INVISIBLE);
        }
        workGuideSection = (WorkGuideSection) getIntent().getSerializableExtra("workGuideSection");
        titleTv.setText(title);
        collectCkb.setChecked(false);
        collectCkb.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Acts only on real presses: deleteSuccess, saveFail and the other callbacks call
        // setChecked themselves, isPressed is false then, and so they never start another save or
        // delete. Without a section the box does nothing.
        collectCkb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed() && workGuideSection != null) {
                // A guest's tick is undone at once and the login screen opens; onResume then
                // refreshes the state when the user comes back.
                if (!isLogin()) {
                    collectCkb.setChecked(false);
                    LoginUtils.jumpLoginActivity(getContext());
                    return;
                }
                if (isChecked) {
                    // The id is blanked before saving. The saved id comes back through
                    // saveSuccess, isCollection and isCollectionSuccess, and a later untick passes
                    // it to deleteGuideCollection.
                    workGuideSection.setId("");
                    mPresenter.saveGuideCollection(workGuideSection);
                } else {
                    mPresenter.deleteGuideCollection(workGuideSection.getId());
                }
            }
        });
        // For the training title the phone number is RSA-encrypted and sent to the presenter to
        // look up a user id. If encryption throws, the error is logged and an empty string is
        // sent. initUI skips loading for this title, so the page waits for getUserIdSuccess.
        if (StringUtils.equals("在线培训", title)) {
            String phone = "";
            try {
                phone = RSA.encrypt(getApprovalPhone(), RSA.PUBLIC_KEY);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
            mPresenter.getUserId(phone);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initUI() {
        WebSettings webSettings = mWv.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);
        // Page scripts reach JSBridgeInterface through the global name java, for example
        // java.onBackClick().
        mWv.addJavascriptInterface(jsBridgeInterface = new JSBridgeInterface(this, mWv), "java");
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // Remote debugging of web contents is turned on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        // setSupportZoom alone does not give pinch zoom here; the built-in controls follow the
        // isCanZoom extra, which only jumpToWithZoom sets.
        if (isCanZoom) {
            webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        } else {
            webSettings.setBuiltInZoomControls(false);
        }
        // The cache mode is chosen once at setup. Offline, cached copies are used even when stale,
        // and the network is tried only for pages with no cached copy.
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //网络不可用时，使用本地缓存
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        mWv.setWebViewClient(new webViewClient());
        mWv.setWebChromeClient(new MyWebChromeClient());
        // A null or empty url leaves the web view blank. Any text that does not start with "http"
        // is rendered by Html.fromHtml in a TextView with the web view hidden, so the bridge and
        // the page scripts play no part then.
        if (!StringUtils.isEmpty(url)) {
            if (url.startsWith("http") || url.startsWith("https")) {
                // The training page returns before loadUrl; getUserIdSuccess later loads url with
                // the user id appended.
                if (StringUtils.equals("在线培训", title)) {
                    return;
                }
                mWv.loadUrl(url);
            } else {
                // html格式
                mWv.setVisibility(View.GONE);
                myProgressBar.setVisibility(View.GONE);
                htmlScroll.setVisibility(View.VISIBLE);
                htmlTv.setText(Html.fromHtml(url));
            }
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.e("onBackPressed");
        // Back first walks the web history and leaves the screen only when there is no earlier
        // page.
        if (mWv != null && mWv.canGoBack()) {
            mWv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (workGuideSection == null) {
            return;
        }
        // The collection state is queried only for a logged-in user whose getUserType() is 2; the
        // same check guards the query in saveSuccess.
        if (isLogin() && 2 == getUserType()) {
            mPresenter.isCollection(workGuideSection.getTypeId());
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before destroy and then set to null, so
        // onBackPressed and the bridge methods, which check for null, skip it. The cast sits
        // inside the try, so a failure is only printed and super.onDestroy still runs.
        if (mWv != null) {
            mWv.clearHistory();
            try {
                ((ViewGroup) mWv.getParent()).removeView(mWv);
                mWv.destroy();
                mWv = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An open share dialog is dismissed so it does not outlive the activity's window.
        if (dialogShare != null && dialogShare.isShowing()) {
            dialogShare.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void deleteSuccess(String msg) {
        // Delete and save results set the box themselves; the press check in the listener keeps
        // these calls from firing new requests.
        collectCkb.setChecked(false);
        ToastUtils.showToastViewInCenter("取消收藏成功");
        EventBus.getDefault().post("refresh_collection_list");
    }

    @Override
    public void deleteFail(String msg) {
        collectCkb.setChecked(true);
    }

    @Override
    public void saveSuccess(String msg) {
        collectCkb.setChecked(true);
        ToastUtils.showToastViewInCenter("收藏成功");
        EventBus.getDefault().post("refresh_collection_list");
        // Queries again after saving so isCollectionSuccess copies the saved id into
        // workGuideSection for a later delete.
        if (isLogin() && 2 == getUserType()) {
            mPresenter.isCollection(workGuideSection.getTypeId());
        }
    }

    @Override
    public void saveFail(String msg) {
        collectCkb.setChecked(false);
    }

    @Override
    public void isCollectionSuccess(WorkGuideSection section) {
        // A null section leaves the box and id unchanged. Otherwise the id is kept on the local
        // section and the box follows the server flag.
        if (section == null) {
            return;
        }
        if (workGuideSection != null) {
            workGuideSection.setId(section.getId());
        }
        collectCkb.setChecked(section.isCollectionFlag());
    }

    @Override
    public void getUserIdSuccess(String userId) {
        // Both the empty view and the progress bar are hidden first. An empty id shows the empty
        // view with a toast and loads nothing. Otherwise the string resource is a format pattern
        // filled with the id and appended to url.
        emptyRl.setVisibility(View.GONE);
        myProgressBar.setVisibility(View.GONE);
        if (StringUtils.isEmpty(userId)) {
            emptyRl.setVisibility(View.VISIBLE);
            ToastUtils.showToastViewInCenter("用户不存在");
            return;
        }
        user_id = userId;
        String h5Url = url + String.format(StringUtils.getString(R.string.tourism_system_userId_url), user_id);
        mWv.loadUrl(h5Url);
    }

    @OnClick({R.id.share_iv, R.id.iv_title_left})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.share_iv:
                // Only one jumpTo overload sets shareUrl; when it is empty, url is both shown in
                // the dialog and shared.
                String shareUrl = getIntent().getStringExtra("shareUrl");
                dialogShare = new DialogShare(mContext, (pType) -> {
                    List<String> shareList = JShareInterface.getPlatformList();
                    // No share platform available means the share config is missing, so a toast is
                    // shown instead of sharing.
                    if (shareList == null || shareList.isEmpty()) {
                        ToastUtils.showToastViewInCenter("请检查配置文件是否正确");
                        return;
                    }
                    // For guide pages the title and content fields are overwritten in place, so
                    // the new values stay for later shares from the same screen, while the toolbar
                    // title keeps the old text.
                    if (workGuideSection != null) {
                        title = "办事指南";
                        content = workGuideSection.getHead();
                    }
                    LogUtils.e(" share h5:  title: " + title + " url: " + url + " content: " + content + " isShare: " + isShare);
                    JShareManager.shareWeb(mContext, pType, title, content, StringUtils.isEmpty(shareUrl) ? url : shareUrl);
                }, StringUtils.isEmpty(shareUrl) ? url : shareUrl);
                dialogShare.show();
                break;
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Each jumpTo overload sets only some extras. With this one, initLocalData sees no share icon,
     * no checkbox, the toolbar shown and zoom off.
     */
    public static void jumpTo(Context context, String title, String url) {
        Intent intent = new Intent(context, H5BaseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String title, String url, boolean isHideToolbar) {
        Intent intent = new Intent(context, H5BaseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isHideToolbar", isHideToolbar);
        context.startActivity(intent);
    }

    public static void jumpToWithZoom(Context context, String title, String url, boolean isCanZoom) {
        Intent intent = new Intent(context, H5BaseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isCanZoom", isCanZoom);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String title, String url, String content, boolean isShare) {
        Intent intent = new Intent(context, H5BaseActivity.class);
        intent.putExtra("isShare", isShare);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String title, String url, String shareUrl, String content, boolean isShare) {
        Intent intent = new Intent(context, H5BaseActivity.class);
        intent.putExtra("isShare", isShare);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    public static void jumpTo(Context context, String title, String url, WorkGuideSection section, boolean isShow, boolean isShare) {
        Intent intent = new Intent(context, H5BaseActivity.class);
        intent.putExtra("isShare", isShare);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isShow", isShow);
        intent.putExtra("workGuideSection", section);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // A cancelled or failed pick releases the pending callbacks with null.
        if (resultCode != RESULT_OK) {
            cancelUploadCallback();
            return;
        }
        switch (requestCode) {
            case H5_SELECT_FILE:
                List<String> fileList = data.getStringArrayListExtra("paths");
                if (fileList != null && fileList.size() > 0) {
                    // Runs backwards so that removing an entry does not shift the ones still to
                    // check. Missing paths, directories and names without a dot are dropped; for
                    // example [a.pdf, notes] leaves [a.pdf].
                    for (int i = fileList.size() - 1; i >= 0; i--) {
                        File file = new File(fileList.get(i));
                        if (!file.exists() || !file.isFile() || !file.getName().contains(".")) {
                            fileList.remove(fileList.get(i));
                        }
                    }
                }
                if (fileList == null || fileList.isEmpty()) {
                    cancelUploadCallback();
                    return;
                }
                // Only the first remaining path is used; the picker is started in single-selection
                // mode.
                path = fileList.get(0);
                break;
            // 188 is the request code that onSelectImage passes to forResult.
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.isEmpty()) {
                    cancelUploadCallback();
                    return;
                }
                path = FileUtil.getAndroidQPath(selectList.get(0));
                break;
        }
        // Any other request code leaves path null; new File(null) throws NullPointerException, and
        // the catch below then releases the callbacks.
        try {
            File file = new File(path);
            Uri uri;
            // From API 24 a content URI is built through FileProvider; its authority, the package
            // name plus ".FileProvider", must match a provider declared in the manifest, or
            // getUriForFile throws and the callbacks are released.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(getBaseContext(), getBaseContext().getPackageName() + ".FileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            if (uri != null) {
                // The newer callback takes precedence, so only one of the two receives the URI.
                if (uploadMessageAboveL != null) {
                    Uri[] uris = {uri};
                    uploadMessageAboveL.onReceiveValue(uris);
                    uploadMessageAboveL = null;
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uri);
                    uploadMessage = null;
                }
            } else {
                cancelUploadCallback();
            }
        } catch (Exception e) {
            cancelUploadCallback();
        }
    }

    /**
     * Scheme links such as tel: or mailto:, and any link off the starting host, go to the system
     * through ACTION_VIEW; other links load in this web view. Both branches return true, so the
     * web view never handles the navigation itself. If no app takes the intent, the failure is
     * only logged and nothing loads.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("加载页面链接：" + url);
            if (url.startsWith("tel:")
                    || url.startsWith("sms:")
                    || url.startsWith("smsto:")
                    || url.startsWith("mms:")
                    || url.startsWith("mmsto:")
                    || url.startsWith("mailto:")
                    || !isSameHost(H5BaseActivity.this.url, url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.e(e.getMessage());
                }
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }
    }

    /**
     * True only when the start URL has a host, the hosts match ignoring case and the ports are
     * equal. getPort returns -1 when no port is written, so the same host with an explicit port on
     * only one side counts as different. A start value with no host, such as HTML text, makes
     * every link external.
     */
    public static boolean isSameHost(String startUrl, String link) {
        Uri start = Uri.parse(startUrl);
        Uri page = Uri.parse(link);
        return start.getHost() != null && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getPort() == page.getPort();
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onCloseWindow(WebView view) {
            super.onCloseWindow(view);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            // The alert dialog is shown and the result is confirmed at once, so the page script
            // goes on without waiting; the OK button only closes the dialog.
            final AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setTitle("提示");
            b.setMessage(message).setPositiveButton("确定", null);
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // 禁止响应按back键的事件
                    Log.v("onJsAlert", "keyCode==" + keyCode + "event=" + event);
                    return true;
                }
            });
            b.setCancelable(false);
            AlertDialog dialog = b.create();
            dialog.show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            LogUtils.i(i);
            String js;
            // While a guide section is set, each tick tries to hide the first element with class
            // "text"; the script result is ignored.
            if (workGuideSection != null) {
                js = "document.getElementsByClassName('text')[0].style.display = 'none'";
                webView.evaluateJavascript(js, s -> {
                });
            }
            // At 100 the bar is hidden. Any lower value shows it again, so the bar comes back on
            // each new navigation.
            if (i == 100) {
                myProgressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == myProgressBar.getVisibility()) {
                    myProgressBar.setVisibility(View.VISIBLE);
                }
                myProgressBar.setProgress(i);
            }
            super.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onRequestFocus(WebView webView) {
            super.onRequestFocus(webView);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message,
                                        JsResult result) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            // The script's confirm is settled through OK, through the cancel button or through
            // dialog cancellation. The key listener consumes every key, back included, so only the
            // buttons close the dialog.
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setTitle("提示");
            b.setMessage(message);
            b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            b.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    LogUtils.e("onJsConfirm keyCode==" + keyCode + "event=" + event);
                    return true;
                }
            });
            AlertDialog dialog = b.create();
            dialog.show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  final JsPromptResult result) {
            // Single-line input prefilled with the default value; OK returns its text, while the
            // cancel button or a dialog cancel reports cancel.
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setTitle("提示");
            b.setMessage(message);
            final EditText et = new EditText(view.getContext());
            et.setSingleLine();
            et.setText(defaultValue);
            b.setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm(et.getText().toString());
                }
            });
            b.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            b.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    Log.v("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
                    return true;
                }
            });
            AlertDialog dialog = b.create();
            dialog.show();
            return true;
        }

        //播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // Only one full-screen view is allowed; a second request while one is shown is
            // answered at once with onCustomViewHidden. The video layout is brought to the front
            // over the page, and the screen locks to landscape.
            super.onShowCustomView(view, callback);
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
            //设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        //视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            // Undoes onShowCustomView: removes the view, clears mCustomView so a new full-screen
            // request is accepted, tells the stored callback (exceptions ignored) and locks
            // portrait.
            super.onHideCustomView();
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mVideoLayout.removeView(mCustomView);
            mCustomView = null;
            mVideoLayout.setVisibility(View.GONE);
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception ignored) {
            }
            //显示竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            // Both chooser hooks only store the callback and ask for camera and storage
            // permissions; the upload dialog opens from requestPermission, and only once they are
            // granted.
            uploadMessage = valueCallback;
            requestPermission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            requestPermission(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            // Returning true tells the web view that a value will be delivered to
            // filePathCallback.
            return true;
        }
    }

    /**
     * Builds the upload dialog once and reuses it. Every choice dismisses it first. A file pick
     * starts the single-mode picker with H5_SELECT_FILE, an image pick lets the user select
     * exactly one image with code 188, and cancel releases the pending callbacks.
     */
    private void initDialog() {
        if (dialogUpload == null) {
            dialogUpload = new DialogUpload(mContext, new DialogUpload.OnDialogListener() {
                @Override
                public void onSelectFile() {
                    dialogUpload.dismiss();
                    new LFilePicker()
                            .withActivity(H5BaseActivity.this)
                            .withMutilyMode(false)
                            .withRequestCode(H5_SELECT_FILE)
                            .start();
                }

                @Override
                public void onSelectImage() {
                    dialogUpload.dismiss();
                    PictureSelectorUtil
                            .selectImage(mContext, PictureSelector.create(H5BaseActivity.this), PictureMimeType
                                    .ofImage(), 2, null)
                            .minSelectNum(1)
                            .maxSelectNum(1)
                            .forResult(188);
                }

                @Override
                public void onCancel() {
                    dialogUpload.dismiss();
                    cancelUploadCallback();
                }
            }, false);
        }
    }

    /**
     * Sends null to each pending callback and clears it; calling it with nothing pending does
     * nothing.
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

    /**
     * Shows the purpose dialog when needed, then asks for all permissions as one combined result,
     * which is granted only when every one is granted. The upload dialog opens only then, and only
     * if ToolUtils.isCameraCanUse() also passes. Every other outcome releases the callbacks: a
     * toast when the rationale may still be shown, otherwise a dialog whose confirm opens the app
     * settings.
     */
    @SuppressLint("CheckResult")
    private void requestPermission(String... permissions) {
        PermissionPurposeDialog.showIfNeeded(mContext,
                permissions,
                PermissionPurposeTexts.cameraAndStorage(),
                () -> new RxPermissions(H5BaseActivity.this).requestEachCombined(permissions)
                        .subscribe(permission -> {
                            if (permission.granted && ToolUtils.isCameraCanUse()) {
                                if (dialogUpload == null) {
                                    initDialog();
                                }
                                dialogUpload.show();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                cancelUploadCallback();
                                ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                            } else {
                                cancelUploadCallback();
                                new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_and_storage_permission), "否", "是").show();
                            }
                        }));
    }

    /**
     * Bridge methods are called from the page's script thread, not the UI thread, so each one
     * posts its work to the web view; the null check skips calls once onDestroy has cleared mWv.
     */
    private class JSBridgeInterface extends JSTools {


        public JSBridgeInterface(Activity activity, WebView webView) {
            super(activity, webView);
        }


        /**
         * 点击了toolbar朝左的箭头
         */
        @JavascriptInterface
        public void onBackClick() {
            if (mWv != null) {
                mWv.post(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.finishActivity(H5BaseActivity.this);
                    }
                });
            }
        }

        @JavascriptInterface
        public void onToolBarRightClick(String url) {
            if (mWv != null) {
                mWv.post(new Runnable() {
                    @Override
                    public void run() {
                        H5BaseActivity.jumpTo(H5BaseActivity.this.getContext(), "", url);
                    }
                });
            }
        }

    }

}
