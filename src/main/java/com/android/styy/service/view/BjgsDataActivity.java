/*
 * Shows a yearly list fetched through BjgsDataPresenter, with one year selector and
 * pull-to-refresh but no paging. Every reload goes through the refresh listener set in initEvent,
 * which calls getDataForNet; that sends the current year to the presenter. The presenter answers
 * through getListSuccess or getListFail, and these close the refresh state. The year picker writes
 * a new value into the shared year field, then starts a refresh so the list follows the selection.
 */
package com.android.styy.service.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.service.adapter.BjgsDataAdapter;
import com.android.styy.service.contract.IBjgsDataContract;
import com.android.styy.service.presenter.BjgsDataPresenter;
import com.android.styy.service.req.ReqBjgsData;
import com.android.styy.service.res.BjgsData;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.Nullable;

import java.util.Calendar;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BjgsDataActivity extends MvpBaseActivity<BjgsDataPresenter> implements IBjgsDataContract.View {

    /**
     * Starts this screen from any Context; it takes no extras because the year is chosen on the
     * screen itself.
     */
    public static void jumpTo(Context from) {
        from.startActivity(new Intent(from, BjgsDataActivity.class));
    }

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.activity_tv)
    TextView activityTv;
    @BindView(R.id.activity_select_tv)
    TextView activitySelectTv;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.bjgs_data_rv)
    RecyclerView bjgsDataRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    BjgsDataAdapter bjgsDataAdapter;

    /**
     * Holds the selected year as a four-digit string; it is read by getDataForNet and by the
     * picker, and initEvent overwrites this starting value with the current calendar year.
     */
    String year = "2024";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("部级审批公示");
        activityTv.setText("统计年度");
        // Shows whatever year holds at this point; the picker callback keeps the label and the
        // field in step afterwards.
        activitySelectTv.setText(year);
        initStatusBar(false, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_bjgs_data;
    }

    @Override
    protected BjgsDataPresenter initPresenter() {
        return new BjgsDataPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        JOperateManager.onEvent("部级审批公示");
        // For example, a device clock in 2025 gives "2025", so the first request asks for the
        // current year.
        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        bjgsDataAdapter = new BjgsDataAdapter();
        // An empty or null result then shows this tip view instead of a blank list.
        bjgsDataAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_tip, null));
        bjgsDataAdapter.bindToRecyclerView(bjgsDataRv);

        // The refresh listener registered just below is what issues the request, so the data
        // arrives through that path and not through a direct call here.
        srl.autoRefresh();
        // There is one list per year, so only refresh is offered and getListSuccess normally takes
        // its isRefresh branch.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> {
            // isRefresh and page are shared with the base activity; getListSuccess and getListFail
            // read isRefresh to decide how to end the refresh.
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
    }

    @Override
    protected void getDataForNet(boolean showDialog) {
        // Only the year and the fixed "gb" code go into the request; showDialog and page have no
        // effect on it.
        mPresenter.getList(new ReqBjgsData(year, "gb"));
    }

    @OnClick({R.id.iv_title_left, R.id.activity_select_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.activity_select_tv:
                Calendar startDate = Calendar.getInstance();
                // Seeds the picker with the selected year; for example "2023" makes the wheel open
                // on 2023. parseInt cannot fail here because year only ever comes from Calendar or
                // from the "yyyy" format.
                startDate.set(Integer.parseInt(year), 1, 1);

                // The callback keeps only the year of the picked date, updates the label and
                // auto-refreshes, so the next request uses the new year. The boolean array turns
                // on the year wheel only. setDecorView attaches the picker inside rootFl, and null
                // range bounds keep the library's default range.
                TimePickerView startTimePickerView = new TimePickerBuilder(mContext, (date, view) -> {
                    year = TimeUtils.date2String(date, "yyyy");
                    activitySelectTv.setText(year);
                    srl.autoRefresh();
                })
                        .setType(new boolean[]{true, false, false, false, false, false})
                        .setTitleText("选择年份")
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2f)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootFl)
                        .setDate(startDate)
                        .setRangDate(null, null)
                        .build();
                startTimePickerView.show(v, true);
                break;
        }
    }

    @Override
    public void getListSuccess(List<BjgsData> list) {
        // A refresh replaces the whole list, so results from an earlier year never stay mixed in
        // with new ones.
        if (isRefresh) {
            srl.finishRefresh();
            bjgsDataAdapter.setNewData(list);
        } else {
            // Outside a refresh, a non-empty page is appended and an empty or null one ends the
            // refresh in the no-more-data state.
            if (list != null && !list.isEmpty()) {
                srl.finishLoadMore();
                bjgsDataAdapter.addData(list);
            } else {
                srl.finishRefreshWithNoMoreData();
            }
        }
    }

    /**
     * The error text is not shown; the layout leaves its loading state, marked as having no more
     * data, and a failed refresh clears the list so no other year's records stay shown.
     */
    @Override
    public void getListFail(String error) {
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
            bjgsDataAdapter.setNewData(null);
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }

    }
}
