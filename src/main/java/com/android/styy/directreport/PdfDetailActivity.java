/*
 * Shows a PDF document inside a web page viewer. jumpTo takes the address of the viewer page and
 * the address of the PDF; the viewer is loaded with the PDF address as its "file" parameter, so
 * the document is drawn by the page rather than by a native reader. Opened from the H5 pages'
 * "openPdf" bridge call (the operation manual).
 */
package com.android.styy.directreport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.styy.R;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * PDF 文件查看页面
 */
public class PdfDetailActivity extends MvpBaseActivity {

    private WebView mWebView;

    public static void jumpTo(Context context, String viewerUrl, String pdfUrl) {
        Intent intent = new Intent(context, PdfDetailActivity.class);
        intent.putExtra("viewer_url", viewerUrl);
        intent.putExtra("pdf_url", pdfUrl);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pdf_detail_layout;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initEvent() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("操作手册");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> ActivityUtils.finishActivity(this));
        mWebView = findViewById(R.id.pdf_web_view);
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setDomStorageEnabled(true);
        String viewerUrl = getIntent().getStringExtra("viewer_url");
        String pdfUrl = getIntent().getStringExtra("pdf_url");
        // Without a viewer page the PDF address itself is loaded.
        if (TextUtils.isEmpty(viewerUrl)) {
            mWebView.loadUrl(pdfUrl);
        } else {
            mWebView.loadUrl(viewerUrl + "?file=" + Uri.encode(pdfUrl));
        }
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }
}
