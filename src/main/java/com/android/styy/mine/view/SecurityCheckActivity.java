/*
 * Starts a safety inspection (安全检查). ServiceFragment opens it with the inspection page address
 * from getSafetyInspectionInfo. The licence QR code of the place to inspect is handed in as the
 * "code" extra or typed into the code field (this build has no camera scanner); the check button
 * resolves it through SecurityCheckPresenter. A code the server knows opens the inspection page
 * with that code appended, anything else shows the presenter's message and stays here.
 */
package com.android.styy.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.mine.contract.ISecurityCheckContract;
import com.android.styy.mine.presenter.SecurityCheckPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

@SuppressLint("NonConstantResourceId")
public class SecurityCheckActivity extends MvpBaseActivity<SecurityCheckPresenter> implements ISecurityCheckContract.View {

    /**
     * 证照二维码类型: the code of an operating licence.
     */
    private static final int QRCODE_TYPE = 1;

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;
    @BindView(R.id.check_tv)
    TextView checkTv;

    /**
     * 安全检查页面地址
     */
    private String checkUrl;
    /**
     * The code last sent for checking; it is appended to the page address on success.
     */
    private String code;

    public static void jumpTo(Context context, String checkUrl) {
        Intent intent = new Intent(context, SecurityCheckActivity.class);
        intent.putExtra("checkUrl", checkUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_security_check;
    }

    @Override
    protected SecurityCheckPresenter initPresenter() {
        return new SecurityCheckPresenter(this);
    }

    @Override
    protected void initEvent() {
        tvTitle.setText("安全检查");
        checkUrl = getIntent().getStringExtra("checkUrl");
        // A code handed in by whatever read it is checked at once.
        String handed = getIntent().getStringExtra("code");
        if (!StringUtils.isEmpty(handed)) {
            checkCodeEt.setText(handed);
            getDataForNet(false);
        }
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        code = checkCodeEt.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showToastViewInCenter("请输入证照二维码内容");
            return;
        }
        mPresenter.qrCodeServiceCheckString(code, QRCODE_TYPE);
    }

    @OnClick({R.id.iv_title_left, R.id.check_tv})
    public void viewOnClick(View view) {
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.check_tv:
                KeyboardUtils.hideSoftInput(view);
                getDataForNet(false);
                break;
            default:
                break;
        }
    }

    /**
     * The reply comes as the raw envelope: code 200 means the licence is known, any other code
     * carries the server's message.
     */
    @Override
    public void detailsSuccess(String data) {
        JsonObject object = JsonParser.parseString(data).getAsJsonObject();
        int resultCode = object.has("code") ? object.get("code").getAsInt() : 0;
        if (resultCode != 200) {
            String message = object.has("message") && !object.get("message").isJsonNull()
                    ? object.get("message").getAsString() : "未查询到对应数据";
            detailFailed(message);
            return;
        }
        if (StringUtils.isEmpty(checkUrl)) {
            detailFailed("该功能暂未开放");
            return;
        }
        String url = checkUrl + (checkUrl.contains("?") ? "&" : "?") + "qrCodeKey=" + Uri.encode(code);
        MapEvaluateH5Activity.jumpTo(mContext, url, true);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void detailFailed(String msg) {
        ToastUtils.showToastViewInCenter(msg);
    }
}
