/*
 * Shows the pre-check screen for face recognition on a license, then runs the camera permission
 * and liveness flow and sends the captured photo for verification. jumpTo passes a MyLicense and a
 * fromScan flag as intent extras, and initEvent reads them back. initEvent then picks the layout
 * variant by license type and, for user types 4 and 5, asks the presenter for the license's server
 * data up front. Tapping next enforces the agreement checkbox (type 5 only), waits for that server
 * data if it has not arrived, then requests the camera. The liveness result comes back through
 * onActivityResult and goes to the presenter's check, and checkSuccess moves on to
 * OperationLicenseActivity.
 */
package com.android.styy.mine.view.license;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.LiveDetection.model.ReqAuthenticationCheck;
import com.android.styy.LiveDetection.res.AuthenticationCheckResult;
import com.android.styy.R;
import com.android.styy.dialog.DialogAgreement;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.mine.contract.IAuthenticationCheck;
import com.android.styy.mine.model.MyLicense;
import com.android.styy.mine.presenter.AuthenticationCheckPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class FaceRecognitionPreActivity extends MvpBaseActivity<AuthenticationCheckPresenter> implements IAuthenticationCheck.View {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ckb_agreement)
    CheckBox ckbAgreement;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.mine_tip_tv)
    TextView mineTipTv;
    @BindView(R.id.other_ll)
    LinearLayout otherLl;
    @BindView(R.id.performance_brokerage_ll)
    LinearLayout performanceBrokerageLl;
    @BindView(R.id.performance_brokerage_bottom_ll)
    LinearLayout performanceBrokerageBottomLl;

    /**
     * Never read here except to be forwarded to OperationLicenseActivity in checkSuccess.
     */
    boolean fromScan;//是否是扫码进入
    /**
     * Read from the intent, then updated in place by getLicenseSuccess, so the check request and
     * the next screen see the server-side fields.
     */
    MyLicense myLicense;
    /**
     * Becomes true only after getLicenseSuccess receives a non-null license; for user types 4 and
     * 5 the next button will not request the camera until then.
     */
    private boolean isMyLicenseNet = false;
    /**
     * Set when next is tapped before the license data has arrived, so getLicenseSuccess knows to
     * carry on into the camera permission request instead of just storing data.
     */
    private boolean isMyLicenseNetContinue = false;

    /**
     * The extra keys "license" and "fromScan" must match those read in initEvent; the license
     * travels as a Serializable extra.
     */
    public static void jumpTo(Context context, MyLicense myLicense, boolean fromScan) {
        Intent intent = new Intent();
        intent.setClass(context, FaceRecognitionPreActivity.class);

        intent.putExtra("license", myLicense);
        intent.putExtra("fromScan", fromScan);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("人脸识别认证");
        initStatusBar(false, false);
    }

    @Override
    protected AuthenticationCheckPresenter initPresenter() {
        return new AuthenticationCheckPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // A missing license returns before any layout choice or fetch, leaving the views at their
        // layout defaults.
        myLicense = (MyLicense) getIntent().getSerializableExtra("license");
        fromScan = getIntent().getBooleanExtra("fromScan", false);

        if (myLicense == null) {
            return;
        }
        // Type 5 shows the performance-brokerage blocks, including the agreement area; every other
        // type shows otherLl. OnClick later uses the bottom block's visibility to decide whether
        // the agreement must be checked.
        if (5 == myLicense.getType()) {
            otherLl.setVisibility(View.GONE);
            performanceBrokerageLl.setVisibility(View.VISIBLE);
            performanceBrokerageBottomLl.setVisibility(View.VISIBLE);
        } else {
            otherLl.setVisibility(View.VISIBLE);
            performanceBrokerageLl.setVisibility(View.GONE);
            performanceBrokerageBottomLl.setVisibility(View.GONE);
        }

        // An empty or missing stored name becomes "" so String.format does not print "null" into
        // the tip.
        String user_name = SPUtils.getInstance("user_info_spu").getString("user_name");
        if (StringUtils.isEmpty(user_name)) {
            user_name = "";
        }
        mineTipTv.setText(String.format(StringUtils.getString(R.string.face_recognition_tip), user_name));

        // Both links cover fixed character ranges, 17–27 and 45–55, of this resource's text and
        // open the same rules page. Editing the string means moving these offsets, and text
        // shorter than 55 characters makes setSpan throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(StringUtils.getString(R.string.face_recognition_select));

        spannableString.setSpan(new DialogAgreement.MyCheckTextView(mContext, StringUtils.getString(R.string.personal_information_processing_rules),
                "https://portal.example/protocol/personalInformation.html"), 17, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new DialogAgreement.MyCheckTextView(mContext, StringUtils.getString(R.string.personal_information_processing_rules),
                "https://portal.example/protocol/personalInformation.html"), 45, 55, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        selectTv.setText(spannableString);
        //设置URL生效
        selectTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Without this, LinkMovementMethod paints a colored highlight behind the tapped link.
        selectTv.setHighlightColor(Color.TRANSPARENT);

        // 查询营运证信息并同步数据
        if (4 == getUserType() || 5 == getUserType()) {
            // Starting the fetch here means the data is usually ready before next is tapped, so
            // the click can go straight to the camera.
            mPresenter.getList(myLicense.getType());
        }

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.layout_face_recognition_pre;
    }

    @Override
    protected void getDataForNet(boolean clear) {

    }

    /**
     * Stores the checkbox state in isLook, which the next-button branch reads for type 5 licenses.
     */
    @OnCheckedChanged(R.id.ckb_agreement)
    public void viewOnCheckedChanged(CompoundButton v, boolean isChecked) {
        if (v.getId() == R.id.ckb_agreement) {
            isLook = isChecked;
        }
    }

    @OnClick({R.id.iv_title_left, R.id.next_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(FaceRecognitionPreActivity.this);
                break;
            case R.id.next_tv:
                // The agreement is only enforced when the bottom brokerage block is visible, which
                // initEvent sets for type 5 licenses only.
                if (View.VISIBLE == performanceBrokerageBottomLl.getVisibility()) {
                    if (!isLook) {
                        ToastUtils.showToastResIdInCenter(R.string.personal_information_processing_rules_toast);
                        return;
                    }
                }

                if (4 == getUserType() || 5 == getUserType()) {
                    // If the early fetch has not succeeded, the request is repeated and the click
                    // is deferred; getLicenseSuccess resumes it through isMyLicenseNetContinue.
                    if (!isMyLicenseNet) {
                        isMyLicenseNetContinue = true;
                        // 查询营运证信息并同步数据
                        mPresenter.getList(myLicense.getType());
                        return;
                    }
                }

                // Users of any other type, or types 4 and 5 with data already loaded, go straight
                // to the camera request.
                checkSelfPermission();
                break;
        }
    }

    /**
     * First shows the permission-purpose dialog when needed, then requests CAMERA inside its
     * callback. requestEachCombined emits one combined result. If the permission is granted and
     * the camera opens, liveness detection starts. A denial that still allows a rationale shows a
     * toast, and any other outcome offers a dialog that opens the app settings.
     */
    @SuppressLint("CheckResult")
    private void checkSelfPermission() {
        FaceRecognitionPreActivity activity = this;
        PermissionPurposeDialog.showIfNeeded(
                this,
                new String[]{Manifest.permission.CAMERA},
                PermissionPurposeTexts.faceCamera(),
                () -> {
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(permission -> {
                        // A granted permission with an unusable camera also falls through; since
                        // the rationale flag is false once granted, it reaches the settings
                        // dialog.
                        if (permission.granted && ToolUtils.isCameraCanUse()) {
                            ToolUtils.toLiveDetectClass(activity);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                        } else {
                            //跳转到设置界面
                            new DialogCommon(activity.mContext, R.style.dialog,
                                    () -> ToolUtils.startAppSetting(activity.mContext),
                                    StringUtils.getString(R.string.dialog_photo_permission),
                                    "否",
                                    "是")
                                    .show();
                        }
                    });
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored, so the user stays on this screen
        // and can tap next again.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Only request code 1 is read as a liveness result, with its fields packed in the
            // "result" bundle.
            case 1:
                Bundle bundle = data.getBundleExtra("result");
                if (bundle != null) {
                    int errorCode = bundle.getInt("errorCode");
                    String errorMessage = bundle.getString("errorMessage");
                    // errorCode 0 with an empty or missing image returns silently; no check
                    // request is sent.
                    if (errorCode == 0) {
                        byte[] bytes = bundle.getByteArray("liveImage");//获取照片的bytes数组
                        if (bytes != null && bytes.length > 0) {
                            // 验证成功
                            String photoString = EncodeUtils.base64Encode2String(ImageUtils.compressByQuality(ImageUtils.bytes2Bitmap(bytes), 5));
                            ReqAuthenticationCheck reqAuthenticationCheck = new ReqAuthenticationCheck();
                            reqAuthenticationCheck.setPictureBase64(photoString);
                            reqAuthenticationCheck.setMain_id(myLicense.getMainId());
                            reqAuthenticationCheck.setTestType("1");
                            reqAuthenticationCheck.setType(myLicense.getType());
                            reqAuthenticationCheck.setFromQrcode(myLicense.getFromQrcode());
                            // For user types 4 and 5 the name and card number come from the values
                            // copied in by getLicenseSuccess.
                            if (4 == getUserType() || 5 == getUserType()) {
                                reqAuthenticationCheck.setTravelSys(true);
                                reqAuthenticationCheck.setName(myLicense.getAuthName());
                                reqAuthenticationCheck.setIdCodeSm2(myLicense.getCardNum());
                            }
                            mPresenter.check(reqAuthenticationCheck);
                        }
                        return;
                    }
                    // Any nonzero errorCode shows the detector's own message.
                    ToastUtils.showToastViewInCenter(errorMessage);
                    return;
                }
                break;
            default:
                // Other request codes are only logged.
                LogUtils.e(" requestCode: " + requestCode);
                break;
        }
    }

    @Override
    public void checkSuccess(AuthenticationCheckResult t) {
        // Forwards the same license object, already carrying the server-synced fields, and then
        // closes this screen so back does not return to it.
        OperationLicenseActivity.jumpTo(mContext, myLicense, fromScan);
        ActivityUtils.finishActivity(FaceRecognitionPreActivity.this);
    }

    @Override
    public void getLicenseSuccess(MyLicense t) {
        // A null result leaves isMyLicenseNet false, so the next tap on next fetches again.
        if (t == null) {
            return;
        }
        // Fields are copied into the existing object rather than replacing it, so the type and
        // fromQrcode taken from the intent are kept.
        myLicense.setCardDistrictCode(t.getCardDistrictCode());
        myLicense.setCompSocialCode(t.getCompSocialCode());
        myLicense.setApprovalNum(t.getApprovalNum());
        myLicense.setMainId(t.getMainId());
        myLicense.setCardNum(t.getCardNum());
        myLicense.setAuthName(t.getAuthName());

        isMyLicenseNet = true;
        if (isMyLicenseNetContinue) {
            checkSelfPermission();
        }
    }

}
