/*
 * Drives an annual basic-information report screen for one company and report type. It lists three
 * sections (basic, special and finance), each opening a detail screen, and shows a bottom button
 * that either submits or recalls the report. `newInstance` passes in a company bean and report
 * type, which `initData` reads back before asking the presenter for the table name, the detail
 * record for the year, and the enterprise info. Presenter callbacks store their results on the
 * shared `mDirectCompanyBean`, which is then handed to the detail and preview screens.
 * `mDirectState`, parsed from each detail response, decides both how the button looks and what a
 * click on it does.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.dialog.DialogDirectFinanceType;
import com.android.styy.dialog.DialogFinishCommon;
import com.android.styy.directreport.adapter.BasicAnnualAdapter;
import com.android.styy.directreport.bean.BasicAnnualBean;
import com.android.styy.directreport.bean.BasicAnnualType;
import com.android.styy.directreport.bean.DirectCompanyBean;
import com.android.styy.directreport.bean.DirectEnumType;
import com.android.styy.directreport.bean.DirectInfoComBean;
import com.android.styy.directreport.contract.IDirectAnnualContract;
import com.android.styy.directreport.manager.DirectReportManager;
import com.android.styy.directreport.presenter.DirectAnnualPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter callbacks from `IDirectAnnualContract.View` come back into this activity and update
 * the shared company bean and the views.
 */
public class BasicAnnualReportActivity extends MvpBaseActivity<DirectAnnualPresenter> implements IDirectAnnualContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_top_right)
    TextView titleRight;

    @BindView(R.id.tv_basic_year)
    TextView tvBasicYear;
    @BindView(R.id.tv_direct_corporate)
    TextView tvCorporate;
    @BindView(R.id.tv_basic_txt)
    TextView tvBasicInfo;
    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_btn)
    TextView viewBtn;
    @BindView(R.id.txt_back_reason)
    TextView txtBackReason;

    /**
     * Holds the section rows; the adapter is built on this list, so click positions index into it
     * directly.
     */
    private List<BasicAnnualBean> mBaseList = new ArrayList<>();
    private BasicAnnualAdapter mAdapter;

    private DirectCompanyBean mDirectCompanyBean;
    private DirectEnumType mEnumType;

    /**
     * Keeps the enterprise info, so a detail response that arrives later can copy it onto the
     * company bean again.
     */
    private DirectInfoComBean mDirectDetailComBean;

    /**
     * Keeps the table name for the same reason: `getDirectInfoSuccess` copies it onto the bean if
     * it is already known.
     */
    private String tableName;

    /**
     * Stays 0 until the first detail response. Value 1 shows the recall button; value 2, when
     * editable, also shows the returned-reason line.
     */
    private int mDirectState;//当前状态

    private final static String KEY_COMPANY_DATA = "KEY_COMPANY_DATA";
    private final static String KEY_DIRECT_TYPE = "KEY_DIRECT_TYPE";

    /**
     * Both extras are read back with `getSerializableExtra` and cast, so they must round-trip as
     * `Serializable`.
     */
    public static void newInstance(Context context, DirectCompanyBean bean, DirectEnumType enumType) {
        Intent intent = new Intent(context, BasicAnnualReportActivity.class);
        intent.putExtra(KEY_COMPANY_DATA, bean);
        intent.putExtra(KEY_DIRECT_TYPE, enumType);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_basic_report_layout;
    }

    @Override
    protected DirectAnnualPresenter initPresenter() {
        return new DirectAnnualPresenter(this);
    }

    /**
     * Left empty; all loading starts from `initData` instead.
     */
    @Override
    protected void getDataForNet(boolean readNet) {

    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        titleTv.setText("基本信息年报");
        titleRight.setText("预览");
        titleRight.setVisibility(View.VISIBLE);
        // `initData` must run before `onClick`, because `onClick` registers a listener on
        // `mAdapter`, which `initData` creates.
        initData();
        onClick();
    }

    private void initData() {
        if (getIntent() != null) {
            // The company extra is required: `updateDirectInfo` and `loadDirectDetailInfo` call
            // `getYear` on this bean without a null check.
            mDirectCompanyBean = (DirectCompanyBean) getIntent().getSerializableExtra(KEY_COMPANY_DATA);
            mEnumType = (DirectEnumType) getIntent().getSerializableExtra(KEY_DIRECT_TYPE);
        }
        updateDirectInfo();

        //设置列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // Replaces the list built at the field declaration; the adapter below is bound to this new
        // instance.
        mBaseList = new ArrayList<>();
        BasicAnnualBean bean = new BasicAnnualBean("基本信息", BasicAnnualType.BASIC_JBXX, R.mipmap.icon_direct_basic_jbxx);
        BasicAnnualBean bean2 = new BasicAnnualBean("专项信息", BasicAnnualType.BASIC_ZXXX, R.mipmap.icon_direct_basic_zzxx);
        BasicAnnualBean bean3 = new BasicAnnualBean("财务信息", BasicAnnualType.BASIC_CWXX, R.mipmap.icon_direct_basic_cwxx);

        mBaseList.add(bean);
        mBaseList.add(bean2);
        mBaseList.add(bean3);

        mAdapter = new BasicAnnualAdapter(mBaseList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        //请求数据
        mPresenter.getDirectDetailTableName(mEnumType);
        loadDirectDetailInfo();
        mPresenter.getDirectEnterpriseInfo(mEnumType);
    }

    private void loadDirectDetailInfo() {

        // An empty year falls back to the manager's current report year. This same fallback is
        // repeated in `updateDirectInfo` and the recall handler, so all three use the same year.
        String year = TextUtils.isEmpty(mDirectCompanyBean.getYear()) ?
                String.valueOf(DirectReportManager.getInstance().getCurrentDirectYear()) : mDirectCompanyBean.getYear();

        mPresenter.getDirectDetailInfo(mDirectCompanyBean, mEnumType, year);
    }

    private void updateDirectInfo() {
        String year = TextUtils.isEmpty(mDirectCompanyBean.getYear()) ?
                String.valueOf(DirectReportManager.getInstance().getCurrentDirectYear()) : mDirectCompanyBean.getYear();

        // Shows the resolved year followed by the 年度 suffix.
        tvBasicYear.setText(year + "年度");
        if (mEnumType != null) {
            tvCorporate.setText(mEnumType.getListTitle());
        }
    }

    private void onClick() {
        ivTitleLeft.setOnClickListener(view -> {
            ActivityUtils.finishActivity(this);
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                handleChildItemClick(view, position);
            }
        });

        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 1 means the report can be recalled. Any other state can be submitted, but
                // only if the manager reports it as editable.
                if (mDirectState == 1) {
                    //收回
                    if (mDirectCompanyBean != null) {
                        new DialogFinishCommon(mContext, R.style.dialog, new DialogFinishCommon.ClickInterface() {
                            @Override
                            public void ok() {
                                // `organizationCode` is sent only when the detail map already has
                                // that key. Its value is taken from the bean's credentials code,
                                // not from the map.
                                Map<String, Object> detailResult = mDirectCompanyBean.getDetailResult();
                                Map<String, Object> map = new HashMap<>();
                                if (detailResult.containsKey("organizationCode")) {
                                    map.put("organizationCode", mDirectCompanyBean.getCompCredentialsCode());
                                }
                                String year = TextUtils.isEmpty(mDirectCompanyBean.getYear()) ?
                                        String.valueOf(DirectReportManager.getInstance().getCurrentDirectYear()) : mDirectCompanyBean.getYear();
                                map.put("year", year);
                                if (mDirectCompanyBean.getDetailResult() != null && mDirectCompanyBean.getDetailResult().containsKey("id")) {
                                    map.put("id", mDirectCompanyBean.getDetailResult().get("id"));
                                }
                                // Recall sends the raw report type under `reportType`, while
                                // submit sends it under `type` with a leading "0". For example, a
                                // type of 3 is sent as "03".
                                map.put("reportType", mEnumType.getType());
                                mPresenter.revocationDirectDetailInfo(mEnumType, map);
                            }

                            @Override
                            public void cancel() {

                            }
                        }, "是否确认收回?", "否", "是").show();

                    }
                } else {
                    //提交
                    if (DirectReportManager.getInstance().isDirectCanEdit(mDirectState)) {
                        if (mDirectCompanyBean == null) {
                            return;
                        }

                        Map<String, Object> detailResult = mDirectCompanyBean.getDetailResult();
                        // A null or empty detail map means nothing has been filled in yet, so the
                        // user gets a toast and no request is sent.
                        if (detailResult == null || detailResult.size() == 0) {
                            ToastUtils.showToastInCenter("请填报后提交");
                            return;
                        }
                        if (mDirectCompanyBean != null) {
                            Map<String, Object> map = new HashMap<>();
                            if (mDirectCompanyBean.getDetailResult() != null && mDirectCompanyBean.getDetailResult().containsKey("id")) {
                                map.put("id", mDirectCompanyBean.getDetailResult().get("id"));
                            }
                            map.put("type", "0" + mEnumType.getType());
                            mPresenter.submitDirectDetailInfo(map);
                        }
                    }
                }
            }
        });

        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview passes `BASIC_ALL` so that it covers every section rather than a
                // single one.
                DirectReportAllDetailActivity.newsInstance(getContext(), mDirectCompanyBean, mEnumType, BasicAnnualType.BASIC_ALL);
            }
        });

    }

    private void handleChildItemClick(View view, int position) {
        if (mBaseList == null) {
            return;
        }
        // Ignores positions outside the list.
        if (mBaseList.size() <= position) {
            return;
        }

        BasicAnnualBean bean = mBaseList.get(position);
        // The finance section first asks for a money unit, unless `isShowFinance` finds
        // `moneyUnit` already set to "1" or "2".
        if (bean.getType() == BasicAnnualType.BASIC_CWXX && isShowFinance()) {
            new DialogDirectFinanceType(this, new DialogDirectFinanceType.OnDialogListener() {
                @Override
                public void onTypeClick(int typeIndex) {
                    //选择
                    if (mDirectCompanyBean != null) {
                        Map<String, Object> detailResult = mDirectCompanyBean.getDetailResult();
                        if (detailResult == null) {
                            // Creates and attaches a detail map when none exists yet, so the
                            // chosen unit has somewhere to be stored.
                            detailResult = new HashMap<>();
                            mDirectCompanyBean.setDetailResult(detailResult);
                        }
                        // Stores the chosen index as a string, such as index 1 stored as "1", on
                        // the same bean that is passed to the detail screen.
                        detailResult.put("localMoneyUnit", "" + typeIndex);
                        DirectReportDetailActivity.newInstance(mContext, mDirectCompanyBean, mEnumType, bean.getType());
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show();
            // Returns here so the detail screen opens only from the dialog choice, not straight
            // away.
            return;
        }

        DirectReportDetailActivity.newInstance(mContext, mDirectCompanyBean, mEnumType, bean.getType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only OK results for request codes 10010 or 10011 reload the record. The reload runs 200
        // ms later, posted through the title view.
        if (resultCode == Activity.RESULT_OK && (requestCode == 10010 || requestCode == 10011)) {
            //返回的是本页，请求数据
            ivTitleLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadDirectDetailInfo();
                }
            }, 200);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getDirectInfoSuccess(Map<String, Object> data) {
        // The state is parsed even when `data` is null. In that case the bean keeps its old detail
        // map, but the button is still refreshed.
        mDirectState = DirectReportManager.getInstance().parseDirectState(data);
        if (data != null && mDirectCompanyBean != null) {
            mDirectCompanyBean.setDetailResult(data);
            if (!TextUtils.isEmpty(tableName)) {
                mDirectCompanyBean.setTableName(tableName);
            }
            if (mDirectDetailComBean != null) {
                mDirectCompanyBean.setDirectInfoComBean(mDirectDetailComBean);
            }
        }
        updateSubmitStateView();
    }

    private void updateSubmitStateView() {
        // State 1 shows recall, editable states show submit, and every other state hides both the
        // button and the reason line.
        if (mDirectState == 1) {
            viewBtn.setText("收回");
            viewBtn.setVisibility(View.VISIBLE);
            txtBackReason.setVisibility(View.GONE);
        } else if (DirectReportManager.getInstance().isDirectCanEdit(mDirectState)) {
            viewBtn.setText("提交");
            viewBtn.setVisibility(View.VISIBLE);
            if (mDirectState == 2) {
                //退回 可以修改
                txtBackReason.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                builder.append("退回意见：");
                if (mDirectCompanyBean != null && mDirectCompanyBean.getDetailResult() != null) {
                    // A missing reason, or the literal string "null", leaves only the "退回意见："
                    // prefix showing.
                    String shyj = (String) mDirectCompanyBean.getDetailResult().get("shyj");
                    if (!TextUtils.isEmpty(shyj) && !"null".equals(shyj)) {
                        builder.append(shyj);
                    }
                }
                txtBackReason.setText(builder.toString());
            } else {
                txtBackReason.setVisibility(View.GONE);
            }

        } else {
            txtBackReason.setVisibility(View.GONE);
            viewBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDirectInfoTabNameSuccess(String tableName) {
        // Stored first so that a detail response arriving later can copy it onto the bean as well.
        this.tableName = tableName;
        tvBasicInfo.setText("表号： " + tableName);
        // The label is hidden when the name is empty, even though its text was already set.
        tvBasicInfo.setVisibility(TextUtils.isEmpty(tableName) ? View.GONE : View.VISIBLE);
        if (mDirectCompanyBean != null) {
            mDirectCompanyBean.setTableName(this.tableName);
        }
    }

    @Override
    public void getDirectEnterpriseInfoSuccess(DirectInfoComBean bean) {
        mDirectDetailComBean = bean;
        if (mDirectCompanyBean != null) {
            mDirectCompanyBean.setDirectInfoComBean(bean);
        }
    }

    @Override
    public void submitDirectSuccess() {
        ToastUtils.showToastInCenter("提交成功");
        // Reloading fetches the new state, which switches the button between submit and recall.
        loadDirectDetailInfo();
    }

    @Override
    public void revocationDirectSuccess() {
        ToastUtils.showToastInCenter("收回成功");
        loadDirectDetailInfo();
    }

    /**
     * 显示外汇 本位币
     */
    private boolean isShowFinance() {
        // Returns true when the bean or its map is null. `String.valueOf` turns an `Integer` 1
        // into "1", so it matches, while a missing key becomes "null" and does not match, giving
        // true.
        if (mDirectCompanyBean != null && mDirectCompanyBean.getDetailResult() != null) {
            Map<String, Object> detailResult = mDirectCompanyBean.getDetailResult();
            String value = null;

            try {
                value = String.valueOf(detailResult.get("moneyUnit"));
                if ("2".equals(value) || "1".equals(value)) {
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
