/*
 * Shows a paged list of work-progress records for one state, filtered by business type and an
 * application date range, and opens a detail screen for the tapped record. The state comes from
 * the fragment arguments. The type and date pickers feed setParams, which stores the filters and
 * may start a refresh. The refresh and load-more listeners set page and isRefresh, then
 * getDataForNet sends one request through the presenter. The reply arrives in getListSuccess or
 * getListFail, which replace or extend the adapter data, and an optional ListTotalCallBack
 * receives the total count from each successful load.
 */
package com.android.styy.mine.view.workProgress;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.approvalDetail.view.activity.ApprovalAlcDetailActivity;
import com.android.styy.approvalDetail.view.perform.main.ApprovalPerBrokerADetailActivity;
import com.android.styy.approvalDetail.view.perform.main.ApprovalPerMarketDetailActivity;
import com.android.styy.approvalDetail.view.perform.main.ApprovalPerPlaceBDetailActivity;
import com.android.styy.approvalDetail.view.perform.main.ApprovalPersonalBrokersActivity;
import com.android.styy.approvalDetail.view.perform.main.ApprovalPersonalFilingActivity;
import com.android.styy.approvalDetail.view.script.ApprovalScriptDetailActivity;
import com.android.styy.mine.adapter.WorkProgressAdapter;
import com.android.styy.mine.contract.IWorkProgressContract;
import com.android.styy.mine.model.ApplicationParam;
import com.android.styy.mine.model.ReqApplicationData;
import com.android.styy.mine.presenter.WorkProgressPresenter;
import com.android.styy.mine.response.WorkProgress;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Needed because OnClick switches on R.id values, which lint does not treat as constants.
 */
@SuppressLint("NonConstantResourceId")
public class WorkProgressFragment extends MvpBaseFragment<WorkProgressPresenter> implements IWorkProgressContract.View {
    private static final String TAG = "WorkProgressFragment";

    @BindView(R.id.handling_items_rv)
    RecyclerView evaluateRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.root_rl)
    RelativeLayout rootRl;
    @BindView(R.id.business_type_tv)
    TextView businessTypeTv;
    @BindView(R.id.select_start_time_tv)
    TextView selectStartTimeTv;
    @BindView(R.id.select_end_time_tv)
    TextView selectEndTimeTv;

    WorkProgressAdapter progressAdapter;

    /**
     * Business type options for the type picker; the picker's options1 index maps straight into
     * this list.
     */
    private List<JsonBean> jsonBeanList1;
    private OptionsPickerView<JsonBean> optionsPickerView1;

    /**
     * Selected business type id; "00" is sent as an empty type filter, so it means no type
     * restriction.
     */
    private String mainType = "00";
    /**
     * Filter dates sent with the request. They are null until setParams is first called, then hold
     * the yyyy-MM-dd strings from the pickers, or empty strings for a bound that was not picked.
     */
    private String startApplicationDate;
    private String endApplicationDate;

    /**
     * Progress state from the fragment arguments; it is passed to the adapter and sent as a
     * request filter.
     */
    private int state;


    /**
     * Picked dates, kept so that each time picker can bound its range by the other one.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Formatted picks passed to setParams; they stay empty until a date is chosen.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Optional listener for the total count; it stays null unless setListTotalCallBack is called.
     */
    private ListTotalCallBack mListTotalCallBack;

    public interface ListTotalCallBack {
        public void onLoadTotalChange(int total);
    }


    /**
     * Stores state under the "state" key, which initEvent reads back. A fragment created with new
     * instead would have null arguments and fail there.
     */
    public static WorkProgressFragment getInstance(int state) {
        WorkProgressFragment fragment = new WorkProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Saves the filters and, only when getUserType() returns 1, starts an automatic refresh so the
     * list reloads from page 1 with them; otherwise the values wait for the next refresh. srl must
     * already be bound when the refresh branch runs.
     */
    public void setParams(String typeName, String _startApplicationDate, String _endApplicationDate) {
        mainType = typeName;
        startApplicationDate = _startApplicationDate;
        endApplicationDate = _endApplicationDate;
        if (1 == getUserType()) {
            srl.autoRefresh();
        }

    }

    @Override
    protected WorkProgressPresenter initPresenter() {
        return new WorkProgressPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_handling_items;
    }

    @Override
    protected void initEvent() {
        // Read before the adapter is built, because the adapter takes the state.
        state = getArguments().getInt("state");

        evaluateRv.setHasFixedSize(true);
        progressAdapter = new WorkProgressAdapter(state);
        // Shown whenever the adapter holds no data, such as after a refresh that returns an empty
        // list.
        progressAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        progressAdapter.bindToRecyclerView(evaluateRv);

        progressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read before the fast-click check. isFastClick is keyed by the
                // clicked view id, so rapid repeat taps are dropped.
                WorkProgress model = progressAdapter.getData().get(position);
                if (ToolUtils.isFastClick(view.getId())) {
                    return;
                }
                if (null != model) {
                    handleItemClick(model);
                }
            }
        });

        // Child clicks open the same detail screen, but only for the work_tv child; other child
        // views are ignored.
        progressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WorkProgress model = progressAdapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            if (null != model) {
                if (view.getId() == R.id.work_tv) {
                    handleItemClick(model);
                }
            }
        });
        // 下拉
        srl.setOnRefreshListener(refreshLayout -> {
            // Pull-down restarts at page 1 and marks the load as a refresh, so getListSuccess
            // replaces the list.
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
        // 上拉
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Pull-up asks for the next page, for example 2 after 1. Setting isRefresh to false
            // makes getListSuccess append the results instead of replacing the list.
            isRefresh = false;
            page += 1;
            getDataForNet(true);
        });

        jsonBeanList1 = ToolUtils.getJsonList(mContext, "market_type_1.json");

        // Initial label, shown while mainType is still "00".
        businessTypeTv.setText("演出市场");
    }

    /**
     * Chooses the detail screen by business id. Each group of ids opens one activity with the
     * record's main id, business id and instance id, and an id in no group does nothing.
     */
    private void handleItemClick(WorkProgress model) {
        if (null == model) {
            return;
        }
        switch (model.getBusinessId()) {
            case "012012":
            case "012011":
            case "012111":
            case "012112":
            case "012031":
            case "012131":
            case "012021":
            case "012041":
                ApprovalAlcDetailActivity.jumpTo(mContext, model.getMainId(), model.getBusinessId(), model.getInstId());
                break;
            case "021041":
            case "021042":
            case "022051":
                if (StringUtils.equals("ONLINE", "TEST")) {
                    ApprovalScriptDetailActivity.jumpTo(mContext, model.getMainId(), model.getBusinessId(), model.getInstId());
                }
                break;
            case "011011":
            case "011012":
            case "011013":
            case "011014":
                ApprovalPerMarketDetailActivity.jumpTo(mContext, model.getMainId(), model.getBusinessId(), model.getInstId());
                break;
            case "011021":
            case "011022":
            case "011023":
            case "011024":
                ApprovalPerBrokerADetailActivity.jumpTo(mContext, model.getMainId(), model.getBusinessId(), model.getInstId());
                break;
            case "011031":
            case "011032":
            case "011033":
            case "011034":
                ApprovalPerPlaceBDetailActivity.jumpTo(mContext, model.getMainId(), model.getBusinessId(), model.getInstId());
                break;
            case "011041":
            case "011042":
            case "011043":
            case "011044":
                ApprovalPersonalBrokersActivity.jumpTo(mContext, model.getMainId(), model.getBusinessId(), model.getInstId());
                break;
            case "011051":
            case "011052":
            case "011053":
            case "011054":
                ApprovalPersonalFilingActivity.jumpTo(mContext, model.getMainId(), model.getBusinessId(), model.getInstId());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked after super.onResume(); a refresh starts only when the lifecycle has not yet
        // reported RESUMED and getUserType() returns 1.
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state != Lifecycle.State.RESUMED) {
            if (1 == getUserType()) {
                srl.autoRefresh();
            }
        }
    }

    @OnClick({R.id.business_type_ll, R.id.select_start_time_tv, R.id.select_end_time_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.business_type_ll:
                // The type picker is built once and then reused. isRestoreItem keeps the last
                // choice, and a tap outside does not close the picker.
                if (optionsPickerView1 == null) {
                    optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, options2, options3, v1) -> {
                        // options1 indexes jsonBeanList1: its id becomes the type filter and its
                        // label the shown text. The current date strings are passed too, so both
                        // bounds are kept.
                        mainType = jsonBeanList1.get(options1).getId();
                        businessTypeTv.setText(jsonBeanList1.get(options1).getPickerViewText());
                        setParams(mainType, startTime, endTime);
                    }).setDecorView(rootRl).setOutSideCancelable(false).isRestoreItem(true).build();
                    optionsPickerView1.setPicker(jsonBeanList1);
                }
                optionsPickerView1.show(v, true);
                break;

            case R.id.select_start_time_tv: {
                // Stays null until an end date is picked. Once set, it caps the start picker's
                // range so the start cannot fall after the end.
                Calendar calendar = null;
                if (null != endDate) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(endDate);
                }
                // Only the year, month and day columns are shown. The pick is stored both as a
                // Date, for bounding the other picker, and as a yyyy-MM-dd string for the request.
                new TimePickerBuilder(mContext, (date, v1) -> {//选中事件回调
                    startDate = date;
                    startTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    selectStartTimeTv.setText(startTime);
                    setParams(mainType, startTime, endTime);
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText(StringUtils.getString(R.string.select_start_time))
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootRl)
                        .setDate(Calendar.getInstance())// 起始日期
                        .setRangDate(null, calendar)// 起始终止年月日设定
                        .build()
                        .show(v, true);
                break;
            }
            case R.id.select_end_time_tv: {
                // Defaults to today, or to the picked start date. It serves as both the initial
                // selection and the lower bound, so the end cannot precede the start.
                Calendar calendar = Calendar.getInstance();
                if (null != startDate) {
                    calendar.setTime(startDate);
                }
                // Same handling as the start picker, but it writes the end bound.
                new TimePickerBuilder(mContext, (date, v1) -> {//选中事件回调
                    endDate = date;
                    endTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    selectEndTimeTv.setText(endTime);
                    setParams(mainType, startTime, endTime);
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText(StringUtils.getString(R.string.select_end_time))
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootRl)
                        .setDate(calendar)// 起始日期
                        .setRangDate(calendar, null)// 起始终止年月日设定
                        .build()
                        .show(v, true);
                break;
            }
        }
    }

    @Override
    protected void getDataForNet(boolean isSRL) {
        ReqApplicationData applicationData = new ReqApplicationData();
        ApplicationParam filters = new ApplicationParam(String.valueOf(state), "00".equals(mainType) ? "" : mainType, startApplicationDate, endApplicationDate);
        if (StringUtils.equals("ONLINE", "TEST")) {
        }
        applicationData.setFilters(filters);
        applicationData.setPage(page);
        applicationData.setPageSize(10);

        // The reply arrives in getListSuccess or getListFail.
        mPresenter.getList(applicationData);
    }

    @Override
    public void getListSuccess(int total, List<WorkProgress> data) {
        if (null != mListTotalCallBack) {
            mListTotalCallBack.onLoadTotalChange(total);
        }
        // A refresh replaces the whole list, even with empty data, which then shows the empty
        // view. A load-more with no items marks the end of the list; otherwise the items are
        // appended.
        if (isRefresh) {
            srl.finishRefresh();
            progressAdapter.setNewData(data);
        } else {
            if (data == null || data.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                progressAdapter.addData(data);
            }
        }
    }

    @Override
    public void getListFail(String msg) {
        // Both branches finish the pending action in the no-more-data state, so after a failure
        // the footer reports that no more data remains.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * These contract callbacks do nothing here; loading and empty states rely on the refresh
     * layout and the adapter's empty view.
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    /**
     * Pass null to stop the total reports.
     */
    public void setListTotalCallBack(ListTotalCallBack listTotalCallBack) {
        mListTotalCallBack = listTotalCallBack;
    }
}
