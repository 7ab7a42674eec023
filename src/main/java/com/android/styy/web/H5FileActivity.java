/*
 * Previews a local file inside the X5 TbsReaderView and shows a prompt for loading the X5 kernel
 * when the reader refuses the format. jumpTo passes filePath and fileUrl as intent extras.
 * initEvent first runs initLocalData, which reads those extras and creates the reader inside
 * rlContent, and then runs displayFile, which needs that reader. Button clicks go through
 * onViewClicked, and onDestroy stops the reader.
 */
package com.android.styy.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 文件预览页面（使用X5 TbsReaderView打开文件）
 */
@SuppressLint("NonConstantResourceId")
public class H5FileActivity extends MvpBaseActivity {

    /**
     * 文件地址
     */
    private String filePath;
    /**
     * 文件下载地址
     */
    private String fileUrl;


    @BindView(R.id.ll_load_x5)
    LinearLayout llLoadX5;
    /**
     * Created in initLocalData and used by displayFile and onDestroy, so it stays null until
     * initEvent has run.
     */
    private TbsReaderView mTbsReaderView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_open_other_way)
    TextView tvOpenOtherWay;
    @BindView(R.id.img_share)
    ImageView imgShare;


    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isShowDialog) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_h5_file;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
    }

    @Override
    protected void initEvent() {
        // Order matters: displayFile calls preOpen on the reader that initLocalData creates.
        initLocalData();
        displayFile();
    }

    public void initLocalData() {
        filePath = getIntent().getStringExtra("filePath");
        fileUrl = getIntent().getStringExtra("fileUrl");
        // Without a download URL the share icon is hidden, and the share click branch returns
        // early on the same empty check.
        if(TextUtils.isEmpty(fileUrl)){
            imgShare.setVisibility(View.GONE);
        }
        LogUtils.e("fileUrl = " + fileUrl);
        mTbsReaderView = new TbsReaderView(mContext, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {
            }
        });
        // Index 0 puts the reader first among rlContent's children, so siblings from the layout
        // draw over it.
        rlContent.addView(mTbsReaderView, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.btn_load_x5, R.id.tv_open_other_way})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Returns early when ToolUtils.isFastClick reports a repeat for this view id, on top of
        // the debouncing in the binding.
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_share:
                LogUtils.e("fileUrl = " + fileUrl);
                if(TextUtils.isEmpty(fileUrl)){
                    return;
                }
                break;
            // Opens the X5 debug page through H5BaseActivity. This is reached from the panel that
            // displayFile shows when preOpen refuses the file.
            case R.id.btn_load_x5:
                //加载腾讯x5内核
                H5BaseActivity.jumpTo(mContext, "加载X5内核", "http://debugtbs.qq.com/");
                break;
            case R.id.tv_open_other_way:
                // Hands the same local file to ToolUtils.openFile as another way to view it.
                ToolUtils.openFile(mContext, new File(filePath));
                break;
        }
    }


    private void displayFile() {
        //tempPath：解析时使用的临时文件目录
        Bundle bundle = new Bundle();
        // The bundle given to openFile carries the file path and uses the external storage root as
        // the temporary directory for parsing.
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // Takes the text after the last '/'. For example, /sdcard/docs/report.pdf gives
        // report.pdf. A path without '/' is used whole, because lastIndexOf returns -1.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        // If the reader accepts the extension, the load-X5 panel is hidden and the file is opened.
        // Otherwise the panel is shown and nothing is opened.
        if (mTbsReaderView.preOpen(parseFormat(fileName), false)) {
            llLoadX5.setVisibility(View.GONE);
            mTbsReaderView.openFile(bundle);
        } else {
            llLoadX5.setVisibility(View.VISIBLE);
        }
    }

    //获取文件格式
    private String parseFormat(String fileName) {
        // For report.pdf this returns pdf. A name with no dot comes back whole, since lastIndexOf
        // gives -1.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader after the base teardown. This relies on initEvent having created
        // mTbsReaderView.
        mTbsReaderView.onStop();
    }

    public static void jumpTo(Context context, @NonNull String filePath ,@NonNull String fileUrl) {
        // These extra keys must match the ones read in initLocalData.
        Intent intent = new Intent(context, H5FileActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileUrl", fileUrl);
        context.startActivity(intent);
    }
}
