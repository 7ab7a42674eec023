/*
 * Shows the outcome of a liveness check from the "result" bundle carried by its intent. initEvent
 * chooses the image, message, text color and button label by errorCode, and records in isPass
 * whether the check passed. viewOnClick then uses isPass to decide where the return button leads.
 * The screen has no presenter and loads nothing from the network.
 */
package com.android.styy.LiveDetection.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.mine.view.license.MyLocalLicenseActivity;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;

@SuppressLint("NonConstantResourceId")
public class ResultActivity extends MvpBaseActivity {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    @BindView(R.id.show_iv)
    ImageView showIv;
    @BindView(R.id.result_tv)
    TextView resultTv;
    @BindView(R.id.return_btn)
    Button returnBtn;
    @BindView(R.id.record_btn)
    Button recordBtn;

    /**
     * Stays false unless errorCode is 0, so a missing bundle makes the return button go back to
     * detection.
     */
    private boolean isPass;

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean initiative) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_result;
    }

    @Override
    protected void initEvent() {
        Intent intent = getIntent();
        Bundle b = intent.getBundleExtra("result");
        if (b != null) {
            // Reads -1 when the key is absent, which falls into the last branch and shows
            // errorMessage.
            int errorCode = b.getInt("errorCode", -1);
            byte[] liveImage = b.getByteArray("liveImage");
            RectF faceRect = b.getParcelable("faceRect");

            if (errorCode == 0) {
                // Empty arrays are skipped, so no bitmap is decoded from zero bytes.
                if (liveImage != null && liveImage.length > 0) {
                    showIv.setImageBitmap(ImageUtils.bytes2Bitmap(liveImage));
                }
                resultTv.setText("活体通过");
                returnBtn.setText("继续");
                isPass = true;
            } else if (errorCode == 1) {
                if (liveImage != null) {
                    Bitmap src = BitmapFactory.decodeByteArray(liveImage, 0, liveImage.length);
                    showIv.setImageBitmap(src);
                }
                resultTv.setText("假体未通过");
                resultTv.setTextColor(Color.RED);
                returnBtn.setText("重试");
                isPass = false;

            } else {
                String errorMessage = b.getString("errorMessage");
                resultTv.setText(errorMessage);
                resultTv.setTextColor(Color.RED);
                returnBtn.setText("重试");
                isPass = false;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvTitle must already be bound when super.onCreate returns, because it is set straight
        // after.
        tvTitle.setText("活体检测结果");
        initStatusBar(false,false);

    }

    @OnClick({R.id.return_btn, R.id.iv_title_left})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                // A pass goes on to MyLocalLicenseActivity and a failure restarts detection
                // through ToolUtils.toLiveDetectClass; either way this screen finishes so it does
                // not stay on the back stack.
                if (isPass) {
                    ActivityUtils.startActivity(MyLocalLicenseActivity.class);
                } else {
                    ToolUtils.toLiveDetectClass(this);
                }
                finish();
                break;
            case R.id.iv_title_left:
                finish();
                break;
        }
    }
}
