/*
 * Shows a report's detail in DirectReportDetailFragment and lets the user submit or withdraw it
 * from one bottom button. newsInstance puts the company bean, report type and annual type into the
 * intent. initEvent reads them, sets the title and asks the presenter for the table name and for
 * the detail of one year. When the detail arrives, getDirectInfoSuccess parses the state, sets up
 * the button and, after a delay, places the fragment with the data. The button then withdraws
 * (state 1) or submits (editable state); either success returns RESULT_OK and closes the screen.
 */
package com.android.styy.directreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogFinishCommon;
import com.android.styy.directreport.bean.BasicAnnualType;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectInfoComBean;
import com.android.styy.directreport.contract.IDirectAnnualContract;
import com.android.styy.directreport.fragment.DirectReportDetailFragment;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.directreport.presenter.DirectAnnualPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 表 信息主详情页面
 */
public class DirectReportAllDetailActivity extends MvpBaseActivity<DirectAnnualPresenter> implements IDirectAnnualContract.View {

    /**
     * Used only when the screen is started from an Activity; that caller then receives RESULT_OK
     * after a submit or a withdrawal.
     */
    public static final int REQUEST_REPORT_CODE = 10011;
    /**
     * Intent extra keys, with the same strings as in DirectReportDetailActivity; they are read
     * back in initData.
     */
    private static final String KEY_DIRECT_TYPE = "KEY_DIRECT_TYPE";
    private static final String KEY_COMPANY_DATA = "KEY_COMPANY_DATA";
    private static final String KEY_DIRECT_INFO_TYPE = "KEY_DIRECT_INFO_TYPE";

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view_btn)
    TextView viewBtn;

    private DirectCompanyBean mDirectCompanyBean;
    private DirectEnumType mEnumType;
    /**
     * Overwritten in initData by the intent extra, so the switch there depends on the launcher
     * passing an annual type.
     */
    private BasicAnnualType mBasicAnnualType = BasicAnnualType.BASIC_ALL;
    private DirectReportDetailFragment mDetailFragment;

    /**
     * Parsed by DirectReportManager.parseDirectState from the fetched detail. It is 0 until that
     * arrives; 1 shows the withdraw action, and isDirectCanEdit decides whether the submit action
     * is shown.
     */
    private int mDirectState;

    /**
     * Uses startActivityForResult when the context is an Activity, so the caller gets the result;
     * any other context starts the screen without a result.
     */
    public static void newsInstance(Context context, DirectCompanyBean bean, DirectEnumType enumType, BasicAnnualType annualType) {
        Intent intent = new Intent(context, DirectReportAllDetailActivity.class);
        intent.putExtra(KEY_COMPANY_DATA, bean);
        intent.putExtra(KEY_DIRECT_TYPE, enumType);
        intent.putExtra(KEY_DIRECT_INFO_TYPE, annualType);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_REPORT_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected DirectAnnualPresenter initPresenter() {
        return new DirectAnnualPresenter(this);
    }


    /**
     * Order matters: initData needs the bound views for the title, and the click handlers read the
     * fields that initData fills.
     */
    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        initData();
        onClick();
    }

    private void initData() {
        if (getIntent() != null) {
            mDirectCompanyBean = (DirectCompanyBean) getIntent().getSerializableExtra(KEY_COMPANY_DATA);
            mEnumType = (DirectEnumType) getIntent().getSerializableExtra(KEY_DIRECT_TYPE);
            mBasicAnnualType = (BasicAnnualType) getIntent().getSerializableExtra(KEY_DIRECT_INFO_TYPE);
        }

        // BASIC_ALL gives the preview title, BASIC_STATE the annual detail title, and every other
        // type the basic-info annual report title.
        switch (mBasicAnnualType) {
            case BASIC_ALL:
                titleTv.setText("预览");
                break;
            case BASIC_STATE:
                titleTv.setText("年报详细");
                break;
            default:
                titleTv.setText("基本信息年报");
                break;
        }

        // The answer comes back in getDirectInfoTabNameSuccess and is stored on the bean.
        mPresenter.getDirectDetailTableName(mEnumType);

        // Uses the bean's year unless it is empty; for example, an empty year with a current
        // report year of 2023 requests "2023". The bean must not be null here.
        String currentYear = TextUtils.isEmpty(mDirectCompanyBean.getYear()) ?
                String.valueOf(DirectReportManager.getInstance().getCurrentDirectYear()) : mDirectCompanyBean.getYear();

        // The result arrives in getDirectInfoSuccess, which sets the state and builds the
        // fragment.
        mPresenter.getDirectDetailInfo(mDirectCompanyBean, mEnumType, currentYear);
    }

    private void onClick() {
        // The back arrow closes the screen directly; this screen saves nothing.
        ivTitleLeft.setOnClickListener(view -> ActivityUtils.finishActivity(this));

        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State 1 asks for confirmation before sending a withdrawal request.
                if (mDirectState == 1) {
                    if (mDirectCompanyBean != null) {
                        new DialogFinishCommon(mContext, R.style.dialog, new DialogFinishCommon.ClickInterface() {
                            @Override
                            public void ok() {
                                // The withdrawal request sends organizationCode only if the
                                // fetched detail has that key, and takes its value from the bean's
                                // credential code. The year follows the same rule as initData, the
                                // id is copied from the detail, and reportType comes from the
                                // enum.
                                Map<String, Object> mapXQ = mDirectCompanyBean.getDetailResult();
                                Map<String, Object> map = new HashMap<>();
                                if (mapXQ != null && mapXQ.containsKey("organizationCode")) {
                                    map.put("organizationCode", mDirectCompanyBean.getCompCredentialsCode());
                                }
                                map.put("year", TextUtils.isEmpty(mDirectCompanyBean.getYear()) ? String.valueOf(DirectReportManager.getInstance().getCurrentDirectYear()) : mDirectCompanyBean.getYear());

                                if (mDirectCompanyBean.getDetailResult()!=null && mDirectCompanyBean.getDetailResult().containsKey("id")){
                                    map.put("id", mDirectCompanyBean.getDetailResult().get("id"));
                                }

                                map.put("reportType", mEnumType.getType());
                                mPresenter.revocationDirectDetailInfo(mEnumType, map);
                            }

                            @Override
                            public void cancel() {

                            }
                        }, "是否确认收回?", "否", "是").show();
                    }
                } else if (DirectReportManager.getInstance().isDirectCanEdit(mDirectState)) {
                    // In an editable state, a submit needs a non-empty detail map; otherwise a
                    // toast asks the user to fill in the form first.
                    if (mDirectCompanyBean == null) {
                        return;
                    }

                    Map<String, Object> map = mDirectCompanyBean.getDetailResult();
                    if (map == null || map.size() == 0) {
                        ToastUtils.showToastInCenter("请填报后提交");
                        return;
                    }
                    if (mDirectCompanyBean != null) {
                        Map<String, Object> resultMap = new HashMap<>();
                        if (mDirectCompanyBean.getDetailResult()!=null && mDirectCompanyBean.getDetailResult().containsKey("id")){
                            resultMap.put("id", mDirectCompanyBean.getDetailResult().get("id"));
                        }
                        // The type is sent with a leading "0"; a type of 1 becomes "01".
                        resultMap.put("type", "0" + mEnumType.getType());

                        mPresenter.submitDirectDetailInfo(resultMap);
                    }
                }
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_basic_information_layout;

    }

    @Override
    protected void getDataForNet(boolean flag) {

    }

    @Override
    public void getDirectInfoSuccess(Map<String, Object> map) {
        // The state is parsed at once so the button shows before the fragment exists.
        mDirectState = DirectReportManager.getInstance().parseDirectState(map);
        updateSubmitStateView();

        // The fragment is built 200 ms later, not right away. The user may have left the screen by
        // then, so the commit allows a lost state (a destroyed screen drops it).
        viewBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The map is stored on the bean so the fragment and both button handlers read the
                // same data.
                if (mDirectCompanyBean != null) {
                    mDirectCompanyBean.setDetailResult(map);
                }
                mDetailFragment = DirectReportDetailFragment.newsInstance(mDirectCompanyBean, mEnumType, mBasicAnnualType);
                if (mDirectCompanyBean != null && mDirectCompanyBean.getDetailResult() != null) {
                    mDetailFragment.setInfoDetail(mDirectCompanyBean.getDetailResult());
                    // Re-parsed from the stored map; the button is not refreshed at this point.
                    mDirectState = DirectReportManager.getInstance().parseDirectState(mDirectCompanyBean.getDetailResult());
                }

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.info_fragment_container, mDetailFragment)
                        .commitAllowingStateLoss();

            }
        },200);
    }

    @Override
    public void getDirectInfoTabNameSuccess(String tableName) {
        // Kept on the bean, which is what gets passed to the fragment.
        if (mDirectCompanyBean != null) {
            mDirectCompanyBean.setTableName(tableName);
        }
    }

    @Override
    public void getDirectEnterpriseInfoSuccess(DirectInfoComBean result) {

    }

    @Override
    public void submitDirectSuccess() {
        // RESULT_OK tells the launching Activity, under REQUEST_REPORT_CODE, that the report
        // changed.
        ToastUtils.showToastInCenter("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void revocationDirectSuccess() {
        // Same result contract as a submit, so the caller refreshes in both cases.
        ToastUtils.showToastInCenter("收回成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * State 1 is checked before isDirectCanEdit, so it always gets the withdraw label even if that
     * state also counts as editable. Any other state hides the button.
     */
    private void updateSubmitStateView() {
        if (mDirectState == 1) {
            viewBtn.setText("收回");
            viewBtn.setVisibility(View.VISIBLE);

        } else if (DirectReportManager.getInstance().isDirectCanEdit(mDirectState)) {
            // 可编辑，可上报
            viewBtn.setText("提交");
            viewBtn.setVisibility(View.VISIBLE);
        } else {
            viewBtn.setVisibility(View.GONE);
        }
    }

}
