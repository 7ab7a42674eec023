/*
 * Edit screen for one section of a report: basic, special or financial information. initData
 * creates DirectReportDetailFragment with the bean's stored detail, parses the state and commits
 * the fragment. When the state is editable, it shows the save button and, for the financial
 * section only, the unit selector. The save button, the back arrow and the back key call
 * getCurrentFormData on the fragment (true for the button, false for back). Form data that reaches
 * onReportDetailResult gets the organization code, year, id and money unit added, then goes to the
 * presenter. Either save success returns RESULT_OK and finishes. When the state is not editable,
 * back simply closes the screen.
 */
package com.android.styy.directreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogDirectFinanceType;
import com.android.styy.directreport.bean.BasicAnnualType;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.callback.DirectReportDetailCallback;
import com.android.styy.directreport.contract.IDirectDetailContract;
import com.android.styy.directreport.fragment.DirectReportDetailFragment;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.directreport.presenter.DirectDetailPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息详情页面
 */
public class DirectReportDetailActivity extends MvpBaseActivity<DirectDetailPresenter> implements IDirectDetailContract.View {

    /**
     * This value differs from DirectReportAllDetailActivity's 10011, so a caller can tell the two
     * screens' results apart.
     */
    public static final int REQUEST_REPORT_CODE = 10010;
    private static final String KEY_DIRECT_TYPE = "KEY_DIRECT_TYPE";
    private static final String KEY_COMPANY_DATA = "KEY_COMPANY_DATA";
    private static final String KEY_DIRECT_INFO_TYPE = "KEY_DIRECT_INFO_TYPE";

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_top_right)
    TextView rightTopTv;
    @BindView(R.id.view_btn)
    TextView viewBtn;

    private DirectCompanyBean mDirectCompanyBean;
    private DirectEnumType mEnumType;
    private BasicAnnualType mDirectInfoType;
    private DirectReportDetailFragment mDetailFragment;

    /**
     * Stays 0 unless the bean carries a detail result. It drives the button and unit visibility
     * and how back behaves.
     */
    private int mDirectState = 0;

    /**
     * Uses startActivityForResult when the context is an Activity, so the caller receives
     * RESULT_OK after a save.
     */
    public static void newInstance(Context context, DirectCompanyBean bean, DirectEnumType enumType, BasicAnnualType infoType) {
        Intent intent = new Intent(context, DirectReportDetailActivity.class);
        intent.putExtra(KEY_COMPANY_DATA, bean);
        intent.putExtra(KEY_DIRECT_TYPE, enumType);
        intent.putExtra(KEY_DIRECT_INFO_TYPE, infoType);

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_REPORT_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected DirectDetailPresenter initPresenter() {
        return new DirectDetailPresenter(this);
    }


    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        // The unit label starts invisible but keeps its space; updateClickBtn shows it for the
        // financial section in an editable state.
        rightTopTv.setText("单位");
        rightTopTv.setVisibility(View.INVISIBLE);//默认是不显示
        initData();
        onClick();

    }

    private void initData() {
        if (getIntent() != null) {
            mDirectCompanyBean = (DirectCompanyBean) getIntent().getSerializableExtra(KEY_COMPANY_DATA);
            mEnumType = (DirectEnumType) getIntent().getSerializableExtra(KEY_DIRECT_TYPE);
            mDirectInfoType = (BasicAnnualType) getIntent().getSerializableExtra(KEY_DIRECT_INFO_TYPE);
        }

        // Each section sets its own title; any other type leaves the title unchanged.
        switch (mDirectInfoType) {
            case BASIC_JBXX:
                titleTv.setText("基本信息");
                break;
            case BASIC_ZXXX:
                titleTv.setText("专项信息");
                break;
            case BASIC_CWXX:
                titleTv.setText("财务信息");
                break;
            default:
                break;
        }

        // The fragment is created before its callback and data are set, and it is committed only
        // at the end of initData.
        mDetailFragment = DirectReportDetailFragment.newsInstance(mDirectCompanyBean, mEnumType, mDirectInfoType);
        mDetailFragment.setDirectReportDetailCallback(new DirectReportDetailCallback() {
            @Override
            public void onReportDetailResult(Map<String, Object> stringObjectMap, boolean isApply, boolean isNext) {
                // Only results flagged isNext are saved; any other result is ignored.
                if (isNext) {
                    if (mDirectCompanyBean != null) {
                        // organizationCode is added only when the form lacks it, while year is
                        // always overwritten with the bean's year or, if that is empty, the
                        // current report year.
                        if (!stringObjectMap.containsKey("organizationCode")) {//表单中没有organizationCode时补上
                            stringObjectMap.put("organizationCode", mDirectCompanyBean.getCompCredentialsCode());
                        }
                        stringObjectMap.put("year", TextUtils.isEmpty(mDirectCompanyBean.getYear()) ? String.valueOf(DirectReportManager.getInstance().getCurrentDirectYear()) : mDirectCompanyBean.getYear());

                        if (mDirectCompanyBean.getDetailResult() != null) {
                            if (mDirectCompanyBean.getDetailResult().containsKey("id")) {
                                // Copying the stored id makes the save address the existing
                                // record.
                                stringObjectMap.put("id", mDirectCompanyBean.getDetailResult().get("id"));
                            }
                            // String.valueOf turns a missing moneyUnit into the text "null", hence
                            // that check. For example, with no moneyUnit and a localMoneyUnit of
                            // 2, "2" is sent.
                            if (mDirectInfoType == BasicAnnualType.BASIC_CWXX) {
                                //判断金额单位
                                String moneyUnit = String.valueOf(mDirectCompanyBean.getDetailResult().get("moneyUnit"));
                                //如果moneyUnit为空，就传localMoneyUnit
                                String realMoneyUnit = TextUtils.isEmpty(moneyUnit) || "null".equals(moneyUnit) ? String.valueOf(mDirectCompanyBean.getDetailResult().get("localMoneyUnit")) : moneyUnit;
                                stringObjectMap.put("moneyUnit", realMoneyUnit);
                            }

                        }


                    }
                    // This runs even when the bean is null, in which case the form map is sent
                    // without the added keys; isApply is passed through to the presenter.
                    mPresenter.saveDirectDetailInfo(mEnumType, stringObjectMap, isApply);
                }
            }
        });

        // Without a bean or a stored detail, the fragment gets no data and the state stays 0.
        if (mDirectCompanyBean != null && mDirectCompanyBean.getDetailResult() != null) {
            mDetailFragment.setInfoDetail(mDirectCompanyBean.getDetailResult());
            mDirectState = DirectReportManager.getInstance().parseDirectState(mDirectCompanyBean.getDetailResult());
        }

        // Must follow the state parse, since visibility depends on mDirectState.
        updateClickBtn();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.info_fragment_container, mDetailFragment)
                .commit();
    }

    private void updateClickBtn() {

        // The save button shows for any editable state, but the unit selector only for the
        // financial section.
        if (DirectReportManager.getInstance().isDirectCanEdit(mDirectState)) {
            viewBtn.setVisibility(View.VISIBLE);
            if (mDirectInfoType == BasicAnnualType.BASIC_CWXX) {
                rightTopTv.setVisibility(View.VISIBLE);
            } else {
                rightTopTv.setVisibility(View.INVISIBLE);
            }
        } else {
            viewBtn.setVisibility(View.GONE);
        }

    }

    private void onClick() {
        // In an editable state the arrow does not close the screen; it asks the fragment for its
        // form data with false. Closing then happens in saveDirectInfoSuccess or
        // saveDirectEmptySuccess.
        ivTitleLeft.setOnClickListener(view -> {
            if (DirectReportManager.getInstance().isDirectCanEdit(mDirectState)) {
                // isAdded guards against a click before the fragment is attached.
                if (mDetailFragment != null && mDetailFragment.isAdded()) {
                    mDetailFragment.getCurrentFormData(false);
                }
            } else {
                ActivityUtils.finishActivity(DirectReportDetailActivity.this);
            }
        });

        // The save button asks for the form data with true, unlike back, which passes false.
        viewBtn.setOnClickListener(view -> {
            if (mDetailFragment != null && mDetailFragment.isAdded()) {
                mDetailFragment.getCurrentFormData(true);
            }
        });

        rightTopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogDirectFinanceType(DirectReportDetailActivity.this, new DialogDirectFinanceType.OnDialogListener() {
                    @Override
                    public void onTypeClick(int type) {
                        //将单位变量存储，defailresult中的值设置为动态添加的key-value 判断保存的时候用
                        if (mDirectCompanyBean != null) {
                            if (null == mDirectCompanyBean.getDetailResult()) {
                                mDirectCompanyBean.setDetailResult(new HashMap<>());
                            }
                            mDirectCompanyBean.getDetailResult().put("moneyUnit", type + "");
                            if (null != mDetailFragment) {
                                mDetailFragment.updateUnitType(type);
                            }
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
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

    /**
     * The back key follows the same rules as the title arrow.
     */
    @Override
    public void onBackPressed() {
        if (DirectReportManager.getInstance().isDirectCanEdit(mDirectState)) {
            if (mDetailFragment != null && mDetailFragment.isAdded()) {
                mDetailFragment.getCurrentFormData(false);
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Results are forwarded to the fragment first, so requests it started through this Activity
     * reach it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mDetailFragment != null) {
            mDetailFragment.onActivityResultFromActivity(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void saveDirectInfoSuccess() {
        // RESULT_OK signals the caller that the section was saved.
        ToastUtils.showToastInCenter("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveDirectEmptySuccess() {
        // Same result as a normal save but without a toast.
        setResult(RESULT_OK);
        finish();
    }

}
