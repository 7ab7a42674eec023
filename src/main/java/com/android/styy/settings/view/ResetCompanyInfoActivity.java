/*
 * Edits the company and legal-representative details passed in as a SettingCompBean and sends them
 * as one update. On open it loads the card-type list, pre-fills the form from the bean, and asks
 * the presenter for an image captcha. The captcha's sessionId is then sent with both the SMS-code
 * request and the final update. A 60-second countdown governs the SMS button. A lazily built
 * picker sets licenseTypeId, which is the value actually submitted for the card type. Presenter
 * results come back through getCaptchaSuccess, getMsgCodeSuccess and updateCompanyInfoSuccess.
 */
package com.android.styy.settings.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.login.model.ReqSmsCode;
import com.android.styy.login.response.Captcha;
import com.android.styy.settings.contract.IResetCompanyInfoContract;
import com.android.styy.settings.module.SettingCompBean;
import com.android.styy.settings.presenter.ResetCompanyInfoPresenter;
import com.android.styy.utils.SpaceTextWatcher;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc: 修改企业信息
 */

public class ResetCompanyInfoActivity extends MvpBaseActivity<ResetCompanyInfoPresenter> implements IResetCompanyInfoContract.View {


    @BindView(R.id.tv_title)
    TextView txtTitle;
    @BindView(R.id.root_view)
    FrameLayout rootView;
    @BindView(R.id.organ_name_et)
    EditText organNameEt;
    @BindView(R.id.credit_code_et)
    EditText creditCodeEt;
    @BindView(R.id.legal_name_et)
    EditText legalNameEt;
    @BindView(R.id.legal_card_type_txt)
    TextView legalCardTypeTxt;
    @BindView(R.id.legal_card_code_et)
    EditText legalCardCode;
    @BindView(R.id.legal_phone_et)
    EditText legalPhoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.msg_code_et)
    EditText msgCodeEt;
    @BindView(R.id.get_msg_code_tv)
    TextView getMsgCodeTv;
    @BindView(R.id.captcha_code_iv)
    ImageView captchaCodeIv;

    /**
     * Runs the SMS resend countdown; cancelled and dropped in onDestroy.
     */
    private CountDownTimer downTimer;
    /**
     * Empty until a captcha arrives. It is replaced only by a captcha with a non-empty image, and
     * goes out with both the SMS request and the update map.
     */
    private String sessionId = "";

    /**
     * Card types read by ToolUtils.getJsonList from "license_all_show_type.json". This list feeds
     * both parseCardType and the picker.
     */
    private List<JsonBean> jsonBeanList;
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * The card-type id that gets submitted. The visible text is for display only; submit refuses
     * to proceed while this is empty, even if the text view shows something.
     */
    private String licenseTypeId;
    /**
     * Mirrors the ckb_agreement checkbox; submit is refused unless it is true.
     */
    private boolean isLogin;

    private SettingCompBean mSettingCompBean;
    /**
     * Kept in a field, unlike the other watchers, so the picker callback can remove it and add it
     * back for the legal name field.
     */
    private SpaceTextWatcher mLegalNameWatcher;

    /**
     * Puts the bean in the intent under "key_comp_bean", the same key initEvent reads it back
     * with.
     */
    public static void jumpTo(Context context, SettingCompBean settingCompBean) {
        Intent intent = new Intent(context, ResetCompanyInfoActivity.class);
        intent.putExtra("key_comp_bean", settingCompBean);
        context.startActivity(intent);
    }

    @Override
    protected ResetCompanyInfoPresenter initPresenter() {
        return new ResetCompanyInfoPresenter(this);
    }

    @Override
    protected void getDataForNet(boolean isRefreshUI) {

    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        txtTitle.setText(R.string.setting_reset_account_info);

        if (getIntent() != null) {
            // Without the extra, mSettingCompBean stays null and updateCompanyData leaves the form
            // blank.
            mSettingCompBean = (SettingCompBean) getIntent().getSerializableExtra("key_comp_bean");
        }
        mPresenter.getCaptcha();

        // Counts down 60 seconds in 1-second ticks. For example, 59000 ms left shows "59s".
        // onFinish restores the label and enables the button again.
        downTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) {
                    getMsgCodeTv.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                getMsgCodeTv.setText("获取验证码");
                getMsgCodeTv.setEnabled(true);
            }
        };

        // Must be loaded before updateCompanyData, because parseCardType looks up the saved type
        // in this list.
        jsonBeanList = ToolUtils.getJsonList(mContext, "license_all_show_type.json");

        organNameEt.addTextChangedListener(new SpaceTextWatcher(organNameEt));

        mLegalNameWatcher = new SpaceTextWatcher(legalNameEt);
        legalNameEt.addTextChangedListener(mLegalNameWatcher);

        codeEt.addTextChangedListener(new SpaceTextWatcher(codeEt));

        // Runs after the watchers are attached, so pre-filled text passes through them the same
        // way typed text does.
        updateCompanyData();
    }

    /**
     * 更新企业数据
     */
    private void updateCompanyData() {
        if (mSettingCompBean == null) {
            return;
        }
        organNameEt.setText(mSettingCompBean.getCompName());
        creditCodeEt.setText(mSettingCompBean.getCompCredentialsCode());
        legalNameEt.setText(mSettingCompBean.getLegalName());
        JsonBean jsonBean = parseCardType(mSettingCompBean.getLegalCredentialsType());

        // If the saved type id is not in the list, neither licenseTypeId nor the label is set. The
        // user then has to pick a type before submit will pass.
        if (jsonBean != null) {
            licenseTypeId = mSettingCompBean.getLegalCredentialsType();
            legalCardTypeTxt.setText(jsonBean.getPickerViewText());
        }
        legalCardCode.setText(mSettingCompBean.getLegalCredentialsCode());
        legalPhoneEt.setText(mSettingCompBean.getLegalMobile());
    }

    /**
     * Linear search by id that returns the first match. It returns null for an empty id or an
     * empty or missing list.
     */
    private JsonBean parseCardType(String licenseTypeId) {
        if (TextUtils.isEmpty(licenseTypeId) || jsonBeanList == null || jsonBeanList.size() == 0) {
            return null;
        }
        for (int i = 0; i < jsonBeanList.size(); i++) {
            JsonBean jsonBean = jsonBeanList.get(i);
            if (licenseTypeId.equals(jsonBean.getId())) {
                return jsonBean;
            }
        }
        return null;
    }

    @OnClick({R.id.captcha_code_iv, R.id.get_msg_code_tv, R.id.btn_tv, R.id.legal_card_type_txt, R.id.tv_secret, R.id.tv_agreement, R.id.iv_title_left})
    public void viewOnClick(View view) {
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.captcha_code_iv:
                mPresenter.getCaptcha();
                break;
            case R.id.get_msg_code_tv:
                // The SMS request needs the typed image code. The mobile number comes from the
                // bean's login name, not from the legal phone field.
                String code = codeEt.getText().toString().trim();
                String mobile = mSettingCompBean.getLoginName();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastResIdInCenter(R.string.hint_code);
                    return;
                }
                ReqSmsCode reqSmsCode = new ReqSmsCode();
                reqSmsCode.setCode(code);
                reqSmsCode.setSessionId(sessionId);
                reqSmsCode.setMobile(mobile);
                mPresenter.sendMsgCode(reqSmsCode);
                // The countdown starts and the button is disabled as soon as the request is handed
                // off, without waiting for the presenter's result.
                downTimer.start();
                getMsgCodeTv.setEnabled(false);
                break;
            case R.id.btn_tv:
                handleSubmitClick();
                break;
            case R.id.legal_card_type_txt:
                handleLegalCardTypeClick(view);
                break;
            case R.id.tv_agreement:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_agreement),
                        "https://portal.example/protocol/agreement.html");
                break;
            case R.id.tv_secret:
                H5BaseActivity.jumpTo(mContext, StringUtils.getString(R.string.settings_secret),
                        "https://portal.example/protocol/privacyAgreement.html");
                break;
        }
    }

    private void handleSubmitClick() {
        String code = codeEt.getText().toString().trim();
        String msgCode = msgCodeEt.getText().toString().trim();
        String organName = organNameEt.getText().toString().trim();
        String creditCode = creditCodeEt.getText().toString().trim();
        String legalName = legalNameEt.getText().toString().trim();
        String legalCardType = legalCardTypeTxt.getText().toString().trim();
        String legalCardCodeStr = legalCardCode.getText().toString().trim();
        String legalPhone = legalPhoneEt.getText().toString().trim();
        // Checks run in form order and stop at the first failure, so only one message is shown per
        // tap.
        if (TextUtils.isEmpty(organName)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_organ_name);
            return;
        }
        if (TextUtils.isEmpty(creditCode)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_credit_code);
            return;
        }
        // Only the lengths 13, 15 and 18 are accepted. For example, a 16-character code is
        // rejected even though it is not empty.
        if (creditCode.length() != 13 && creditCode.length() != 15 && creditCode.length() != 18) {
            ToastUtils.showToastInCenter("统一社会信用代码长度只能是13位、15位、18位");
            return;
        }
        if (TextUtils.isEmpty(legalName)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_name);
            return;
        }

        // Both the label and the chosen id are required, so an unrecognized pre-filled type cannot
        // slip through.
        if (TextUtils.isEmpty(legalCardType) || TextUtils.isEmpty(licenseTypeId)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_card_type);
            return;
        }
        if (TextUtils.isEmpty(legalCardCodeStr)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_card_code);
            return;
        }
        if (TextUtils.isEmpty(legalPhone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_phone);
            return;
        }
        if (!RegexUtils.isMobileSimple(legalPhone)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_legal_sure_phone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_code);
            return;
        }
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtils.showToastResIdInCenter(R.string.hint_msg_code);
            return;
        }
        if (!isLogin) {
            ToastUtils.showToastResIdInCenter(R.string.select_agreement);
            return;
        }

        // The map keys are the field names the presenter's update call receives. The card type
        // goes in as its id, not its display text.
        Map<String, Object> map = new HashMap<>();
        map.put("sessionId", sessionId);
        map.put("code", code);
        map.put("smsCode", msgCode);
        map.put("compName", organName);
        map.put("compCredentialsCode", creditCode);
        map.put("legalName", legalName);
        map.put("legalCredentialsType", licenseTypeId);
        map.put("legalCredentialsCode", legalCardCodeStr);
        map.put("legalMobile", legalPhone);
        // The phone and record id come from the passed-in bean, not from any editable field.
        map.put("phone", mSettingCompBean.getLoginName());
        map.put("id", mSettingCompBean.getId());
        mPresenter.updateCompanyInfo(map);
    }


    private void handleLegalCardTypeClick(View view) {
        ResetCompanyInfoActivity activity = this;
        // Built once on first use and reused afterwards, so the list is attached only once and
        // isRestoreItem can bring back the last selection.
        if (optionsPickerView == null) {
            optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v1) -> {
                // options1 is the index of the chosen item in jsonBeanList.
                String id = activity.jsonBeanList.get(options1).getId();

                // 先移除姓名输入监听器
                activity.legalNameEt.removeTextChangedListener(activity.mLegalNameWatcher);

                // 证件类型变化且新旧类型之一为"2"时清空姓名
                if (!id.equals(activity.licenseTypeId)
                        && (id.equals("2") || "2".equals(activity.licenseTypeId))) {
                    activity.legalNameEt.setText("");
                }
                // 类型不为"2"时重新添加姓名输入监听器
                if (!"2".equals(id)) {
                    activity.legalNameEt.addTextChangedListener(activity.mLegalNameWatcher);
                }
                // Updated only after the comparison above, which needs the previous id.
                activity.licenseTypeId = id;
                // 设置文字
                activity.legalCardTypeTxt.setText(activity.jsonBeanList.get(options1).getPickerViewText());
            }).setDecorView(rootView)
                    .setOutSideCancelable(false)
                    .isRestoreItem(true)
                    .build();
            optionsPickerView.setPicker(jsonBeanList);
        }
        optionsPickerView.show(view, true);
        // Hides the keyboard so it does not cover the picker shown inside rootView.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void getCaptchaSuccess(Captcha captcha) {
        // A null captcha or empty image is ignored, and the previous sessionId and image are kept.
        if (captcha == null || TextUtils.isEmpty(captcha.getImage())) {
            return;
        }
        this.sessionId = captcha.getSessionId();
        // The captcha image arrives as a Base64 string; it is turned into a bitmap and then loaded
        // into the image view.
        Glide.with(mContext).load(ToolUtils.strBase64ToBitmap(captcha.getImage())).into(captchaCodeIv);
    }

    @Override
    public void getMsgCodeSuccess(String msg) {
        ToastUtils.showToastViewInCenter(msg);
    }

    @Override
    public void updateCompanyInfoSuccess() {
        ToastUtils.showToast("修改成功");
        // Closes the screen only after the presenter reports success; on failure the form stays
        // filled in.
        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so no ticks or onFinish run against the destroyed screen.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    @OnCheckedChanged({R.id.ckb_agreement})
    public void viewOnCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_agreement:
                // Only the agreement checkbox is bound here; its state gates submission.
                isLogin = isChecked;
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_reset_company_info_layout;
    }
}
