/*
 * Collects a legal person's name and ID card number for real-name certification of a license.
 * jumpTo passes the MyLicense and a fromScan flag as extras, and initEvent reads them back. The
 * text watchers keep the confirm button enabled only while both fields hold text. Confirm
 * validates the card number and sends a ReqCertification through CertificationPresenter; on
 * success, certificationSuccess forwards the same license and flag to FaceRecognitionPreActivity.
 */
package com.android.styy.mine.view.license;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.R;
import com.android.styy.mine.contract.ICertificationContract;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.model.ReqCertification;
import com.android.styy.mine.presenter.CertificationPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

/**
 * 描述：实名认证
 */
@SuppressLint("NonConstantResourceId")
public class CertificationActivity extends MvpBaseActivity<CertificationPresenter> implements ICertificationContract.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.name_legalPerson_et)
    EditText nameLegalPersonEt;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.certification_tip_tv)
    TextView certificationTipTv;
    /**
     * License to certify, read from the "license" extra; if the extra is absent it stays null and
     * confirm does nothing.
     */
    MyLicense myLicense;
    /**
     * Whether the flow began from a scan; it is only passed on to the face recognition step.
     */
    boolean fromScan;

    public static void jumpTo(Context context, MyLicense myLicense, boolean fromScan) {
        Intent intent = new Intent(context, CertificationActivity.class);
        // The keys "license" and "fromScan" must match those read in initEvent, and MyLicense must
        // be Serializable because initEvent reads it with getSerializableExtra.
        intent.putExtra("license", myLicense);
        intent.putExtra("fromScan", fromScan);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleTv must already be bound when super.onCreate returns, or this call throws.
        titleTv.setText("实名认证");
        initStatusBar(false, false);
    }

    @Override
    protected void initEvent() {
        myLicense = (MyLicense) getIntent().getSerializableExtra("license");
        fromScan = getIntent().getBooleanExtra("fromScan", false);
        certificationTipTv.setText("  1、在申领电子证照前，需要对法人信息进行实名认证，请录入法人的实名信息。" + "\n" +
                "  2、法人实名信息验证通过后，进行人脸识别，完成法人实名认证，并查看电子证照原件。" + "\n" +
                "  3、如果法人认证失败，请到电子证照申领页面，点击我要纠错，填写相关信息。");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_certification;
    }

    @Override
    protected CertificationPresenter initPresenter() {
        return new CertificationPresenter(this, mContext);
    }

    @Override
    protected void getDataForNet(boolean hasHeartBeat) {
        if (myLicense == null) {
            return;
        }
        String userName = nameLegalPersonEt.getText().toString().trim();
        String userCard = idCardEt.getText().toString().trim();
        // A card number is accepted if either RegexUtils check passes, the 15-character one or the
        // exact 18-character one; for example, a 17-character string fails both and only shows a
        // toast. Beyond checkEnable's non-empty rule, the name is not checked.
        if (!RegexUtils.isIDCard15(userCard) && !RegexUtils.isIDCard18Exact(userCard)) {
            ToastUtils.showToastViewInCenter(StringUtils.getString(R.string.certification_correct_id_card));
            return;
        }
        // Name and card are sent trimmed, together with the license's main id.
        ReqCertification body = new ReqCertification(userName, userCard, myLicense.getMainId());
        mPresenter.certification(body);
    }

    @OnClick({R.id.iv_title_left, R.id.sure_btn})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.sure_btn:
                // Confirm runs the validation and request path in getDataForNet directly.
                getDataForNet(false);
                break;
            default:
        }
    }

    /**
     * Both watchers call checkEnable after every edit to either field.
     */
    @OnTextChanged(value = R.id.name_legalPerson_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void mobileAfterTextChanged(Editable e) {
        checkEnable();
    }

    @OnTextChanged(value = R.id.id_card_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void passwordAfterTextChanged(Editable e) {
        checkEnable();
    }

    private void checkEnable() {
        String userName = nameLegalPersonEt.getText().toString().trim();
        String userCard = idCardEt.getText().toString().trim();
        // The button is disabled first and enabled only when both trimmed values are non-empty;
        // for example, name "A" with card "   " leaves it disabled.
        sureBtn.setEnabled(false);
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userCard)) {
            sureBtn.setEnabled(true);
        }
    }

    @Override
    public void certificationSuccess(String msg) {
        // 实名认证成功，跳转到人脸识别页面
        FaceRecognitionPreActivity.jumpTo(mContext, myLicense, fromScan);
    }
}
