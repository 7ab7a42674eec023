/*
 * Looks up a performance broker certificate by certificate number, name and an image captcha, and
 * shows at most one result in a list. The captcha image is loaded from a base URL plus a key built
 * from the current time and the cookie string. That same key is sent with the query so the typed
 * code can be matched to the image shown. Every result, success or failure, reloads the captcha
 * and clears its input, so each attempt uses a fresh image and an empty code field. Paging is
 * turned off, getDataForNet does nothing, and every request starts from the query button.
 */
package com.android.styy.service.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.service.adapter.PerformanceBrokerListAdapter;
import com.android.styy.service.contract.IPerformanceBrokerContract;
import com.android.styy.service.model.EffectAgentBean;
import com.android.styy.service.model.PerformanceBrokerBean;
import com.android.styy.service.presenter.PerformanceBrokerPresenter;
import com.base.library.common.BaseLibraryHelp;
import com.base.library.manager.TravelCookieManager;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 演出经纪人查询证书
 */
public class PerformanceBrokerQueryActivity extends MvpBaseActivity<PerformanceBrokerPresenter> implements IPerformanceBrokerContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.certificate_number_et)
    EditText etCertificateNumber;
    @BindView(R.id.certificate_name_et)
    EditText etCertificateName;
    @BindView(R.id.code_et)
    EditText etCode;
    @BindView(R.id.captcha_code_iv)
    ImageView ivCode;
    @BindView(R.id.performance_rv)
    RecyclerView rvPerformance;
    @BindView(R.id.performance_rsl)
    SmartRefreshLayout rslPerformance;

    private PerformanceBrokerListAdapter mPerformanceBrokerListAdapter;
    /**
     * Base address for the captcha; updateImageCode appends the key held in nowMills to form the
     * image URL.
     */
    String imgCodeUrl = BaseLibraryHelp.getInstance().getWlScUrl() + "api/login/captcha.png?key=";//验证码地址
    /**
     * Captcha key, made of the millisecond clock followed by the cookie string. It is null until
     * updateImageCode first runs in initEvent, and handleQueryClick sends it as the captcha key.
     */
    String nowMills;//当前毫秒数，验证码
    private String mCertificateNumber;//证书编号
    private String mCertificateName;//姓名
    private String mCode;//验证码

    @Override
    protected PerformanceBrokerPresenter initPresenter() {
        return new PerformanceBrokerPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_performance_broker_query_layout;
    }

    @Override
    protected void initEvent() {
        tvTitle.setText("演出经纪人查询证书");
        initStatusBar(false, false);
        mPerformanceBrokerListAdapter = new PerformanceBrokerListAdapter();
        mPerformanceBrokerListAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mPerformanceBrokerListAdapter.bindToRecyclerView(rvPerformance);
        // The list only ever holds one query result, so pull-to-refresh and load-more are both
        // switched off.
        rslPerformance.setEnableLoadMore(false);
        rslPerformance.setEnableRefresh(false);
        //更新验证码
        updateImageCode();
    }

    /**
     * Left empty because nothing loads until the user submits a query.
     */
    @Override
    protected void getDataForNet(boolean showLoading) {
    }

    @OnClick({R.id.iv_title_left, R.id.query_tv, R.id.captcha_code_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.query_tv:
                handleQueryClick();
                break;
            case R.id.captcha_code_iv:
                updateImageCode();
                break;
        }
    }

    /**
     * 点击查询
     */
    private void handleQueryClick() {
        //证书编号
        mCertificateNumber = etCertificateNumber.getText().toString();
        // Fields are checked in order, and the first empty one stops the query with its own
        // prompt. Text is not trimmed, so a field holding only a space passes.
        if (TextUtils.isEmpty(mCertificateNumber)) {
            ToastUtils.showToast("请输入证书编号");
            return;
        }
        //姓名
        mCertificateName = etCertificateName.getText().toString();
        if (TextUtils.isEmpty(mCertificateName)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        //验证码
        mCode = etCode.getText().toString();
        if (TextUtils.isEmpty(mCode)) {
            ToastUtils.showToast("请输入图形验证码");
            return;
        }
        EffectAgentBean bean = new EffectAgentBean();
        bean.setQualification(mCertificateNumber);
        bean.setName(mCertificateName);
        bean.setCode(mCode);
        // Appending an empty string turns the key into a String. The key matches the image on
        // screen because every reload updates nowMills and the image together.
        bean.setCaptchakey(nowMills + "");
        mPresenter.searchPerformance(bean);
    }


    /**
     * 演出经纪人查询证书
     */
    @Override
    public void searchPerformanceSuccess(PerformanceBrokerBean bean) {
        // Reloading first makes the key just used stale, so a repeat query needs a newly typed
        // code.
        updateImageCode();
        List<PerformanceBrokerBean> beans = new ArrayList<>();
        // A null result shows an empty list and a not-found toast. Otherwise the single bean
        // becomes a one-item list that replaces any earlier result.
        if (bean == null) {
            mPerformanceBrokerListAdapter.setNewData(beans);
            ToastUtils.showToastViewInCenter("未查询到");
        } else {
            beans.add(bean);
            mPerformanceBrokerListAdapter.setNewData(beans);
        }
    }

    @Override
    public void searchPerformanceFail(String msg) {
        updateImageCode();
        // Clears any previous result so an old certificate does not stay visible after a failure.
        // An empty message falls back to the not-found text.
        mPerformanceBrokerListAdapter.setNewData(new ArrayList<PerformanceBrokerBean>());
        if (TextUtils.isEmpty(msg))
            msg = "未查询到";
        ToastUtils.showToastViewInCenter(msg);
    }

    /**
     * 更新验证码
     */
    private void updateImageCode() {
        // Example: with a clock of 123 and a cookie string abc, the key is 123abc and the image is
        // requested at the base URL followed by 123abc.
        nowMills = System.currentTimeMillis() + TravelCookieManager.getInstance().getCookieStr();
        Glide.with(mContext).load(imgCodeUrl + nowMills).into(ivCode);
        //输入框需要清空
        etCode.setText("");
    }
}
