/*
 * 扫一扫: the camera preview area of the scanner and a box where the code's content can also be
 * typed or pasted (a scanner, or whoever starts the screen with the "scan_result" extra, hands the
 * text to onScanResult). A PC-login code ({"fromType":..,"token":".."}) opens
 * TAgencyScanLoginActivity for a logged-in user; a web address opens in the H5 screen. With
 * isReturnResult the text goes back to the caller as the "result" extra instead.
 */
package com.android.styy.home.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.android.styy.R;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.mine.model.ScanModel;
import com.android.styy.mine.view.TAgencyScanLoginActivity;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;

public class ScanActivity extends MvpBaseActivity {

    EditText scanInputEt;
    private boolean isReturnResult;

    public static void jumpTo(Context context, String title, boolean isReturnResult) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isReturnResult", isReturnResult);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_scan;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        initStatusBar(false, false);
        String title = getIntent().getStringExtra("title");
        isReturnResult = getIntent().getBooleanExtra("isReturnResult", false);
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "扫一扫" : title);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        scanInputEt = findViewById(R.id.scan_input_et);
        findViewById(R.id.scan_confirm_tv).setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(scanInputEt);
            onScanResult(scanInputEt.getText().toString().trim());
        });

        String handedIn = getIntent().getStringExtra("scan_result");
        if (!TextUtils.isEmpty(handedIn)) {
            onScanResult(handedIn);
        }
    }

    /**
     * Handles the content of one scanned (or typed) code.
     */
    public void onScanResult(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastViewInCenter("请输入二维码内容");
            return;
        }
        if (isReturnResult) {
            setResult(RESULT_OK, new Intent().putExtra("result", content));
            finish();
            return;
        }
        String token = pcLoginToken(content);
        if (!TextUtils.isEmpty(token)) {
            if (!isLogin()) {
                LoginUtils.jumpLoginActivity(mContext);
                return;
            }
            TAgencyScanLoginActivity.jumpTo(mContext, token);
            finish();
            return;
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            H5BaseActivity.jumpTo(mContext, "扫码结果", content);
            finish();
            return;
        }
        ToastUtils.showToastViewInCenter("无法识别的二维码");
    }

    /**
     * The token of a PC-login code, or null when the content is not one.
     */
    private static String pcLoginToken(String content) {
        if (!content.startsWith("{")) {
            return null;
        }
        try {
            ScanModel scanModel = new Gson().fromJson(content, ScanModel.class);
            return scanModel == null ? null : scanModel.getToken();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }
}
