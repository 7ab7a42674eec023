/*
 * Shows a QR code for a license that jumpTo passes in. initEvent calls getDataForNet, which reads
 * the license extra and asks the presenter for the code using the license's social code, type,
 * main type and approval number. codeSuccess then decodes the Base64 image in the response and
 * loads it with Glide, showing an empty icon if loading fails. The title comes from the extra,
 * with a default heading when none is given.
 */
package com.android.styy.mine.view.license;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.mine.contract.IQRCodeContract;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.presenter.QRCodePresenter;
import com.android.styy.mine.response.QRCodeData;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.king.zxing.util.CodeUtils;

import io.reactivex.annotations.Nullable;

/**
 * 证照详情 扫码亮证
 */
@SuppressLint("NonConstantResourceId")
public class QRCodeActivity extends MvpBaseActivity<QRCodePresenter>
        implements IQRCodeContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.qr_code_iv)
    ImageView qrCodeIv;
    /**
     * Reset from the intent on each getDataForNet call; when the extra is absent it stays null and
     * no request is sent.
     */
    MyLicense myLicense;

    public static void jumpTo(Context context, MyLicense myLicense, String title) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("license", myLicense);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the default QR-code heading.
        titleTv.setText(StringUtils.isEmpty(title)?"二维码":title);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_q_r_code;
    }

    @Override
    protected QRCodePresenter initPresenter() {
        return new QRCodePresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        getDataForNet(false);
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void OnClick(View view) {
        // Only the left title icon does anything, and it closes this screen.
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(QRCodeActivity.this);
        }
    }

    @Override
    protected void getDataForNet(boolean login) {
        myLicense = (MyLicense) getIntent().getSerializableExtra("license");
        if (myLicense == null) {
            return;
        }
        // The fields sent are the ones the caller put in the license, including any social code or
        // source type it set before opening this screen.
        mPresenter.getQRCodeContent(myLicense.getCompSocialCode(),
                myLicense.getType(),
                myLicense.getMainType(),
                myLicense.getApprovalNum());
    }

    private void createQRCode(String content) {
        // Draws a 600-pixel QR bitmap with the app icon as its logo on a background thread, then
        // posts the result back because the image view may only be touched on the UI thread.
        LogUtils.e(" content: "+content);
        new Thread(() -> {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_home_top);
            Bitmap bitmap = CodeUtils.createQRCode(content, 600, icon);
            runOnUiThread(() -> qrCodeIv.setImageBitmap(bitmap));
        }).start();
    }

    @Override
    public void codeSuccess(QRCodeData licenceDetails) {
        // A null response or one without data leaves the image view unchanged.
        if (licenceDetails == null || licenceDetails.getData() ==null) {
            return;
        }
        Glide.with(mContext)
                .load(ToolUtils.strBase64ToBitmap(licenceDetails.getData().getImage()))
                .error(R.mipmap.icon_empty)
                .into(qrCodeIv);
    }
}
