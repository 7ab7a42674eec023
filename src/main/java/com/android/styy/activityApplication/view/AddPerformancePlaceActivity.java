/*
 * Lists performance activities in a pull-to-refresh, paged list, filtered by search text, activity
 * type, program type and a start and end date, and routes each row's buttons to other screens. The
 * filter fields are filled by pickers and the search box, and getDataForNet copies them into a
 * request that the presenter sends; results return through getListSuccess or getListFail. The page
 * counter and isRefresh flag come from the base class and tell the callbacks whether to replace or
 * append rows. A row click stores businessId, titleStr and showActivityId, and isExitChange later
 * reads them, so it depends on the last row clicked.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.R;
import com.android.styy.activityApplication.adapter.FindPerformanceAdapter;
import com.android.styy.activityApplication.contract.IAddPerformancePlaceContract;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.presenter.AddPerformancePlacePresenter;
import com.android.styy.activityApplication.request.ReqPerformanceData;
import com.android.styy.activityApplication.response.FindPerformanceData;
import com.android.styy.activityApplication.view.look.view.LookActivityAlcActivity;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.ContainsEmojiEditText;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：增加演出地/活动管理
 */
@SuppressLint("NonConstantResourceId")
public class AddPerformancePlaceActivity extends MvpBaseActivity<AddPerformancePlacePresenter> implements IAddPerformancePlaceContract.View {

    /**
     * Filter values sent with every list request; each stays null until its picker is confirmed,
     * and startTime and endTime hold the picked dates as yyyy-MM-dd text.
     */
    private String activityType, programType, startTime, endTime;
    /**
     * The picked dates bound each other's picker: endDate caps the start picker and startDate is
     * the floor of the end picker.
     */
    private Date startDate, endDate;
    /**
     * Set from the last clicked row and read later by isExitChange, after the presenter's change
     * check returns.
     */
    String businessId, showActivityId, titleStr;
    List<JsonBean> businessTypes;
    private String typeId, searchStr;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.activity_tv)
    TextView activityTv;
    @BindView(R.id.activity_select_tv)
    TextView activitySelectTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.program_tv)
    TextView programTv;
    @BindView(R.id.program_select_tv)
    TextView programSelectTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.select_start_time_tv)
    TextView selectStartTimeTv;
    @BindView(R.id.select_end_time_tv)
    TextView selectEndTimeTv;
    @BindView(R.id.add_performances_rv)
    RecyclerView addPerformancesRv;
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    @BindView(R.id.search_et)
    ContainsEmojiEditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Built on first use in OnClick and reused afterwards, so each picker keeps its last selected
     * item.
     */
    private OptionsPickerView<JsonBean> optionsPickerView, optionsPickerView1;
    private List<JsonBean> jsonBeanList, jsonBeanList1;
    FindPerformanceAdapter adapter;

    /**
     * @param typeId 备案类型
     * @des 跳转
     **/
    public static void jumpTo(Context context, String typeId) {
        Intent intent = new Intent(context, AddPerformancePlaceActivity.class);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);

        titleTv.setText("活动管理");
        tvTitleRight.setText("查询");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_performance_place;
    }

    @Override
    protected AddPerformancePlacePresenter initPresenter() {
        return new AddPerformancePlacePresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        typeId = getIntent().getStringExtra("typeId");

        // Option lists for the two filter pickers; picker positions index straight into these
        // lists.
        jsonBeanList = ToolUtils.getJsonList(mContext, "activity_type.json");
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "program_type.json");
        businessTypes = ToolUtils.getJsonList(mContext, "business_type.json");

        addPerformancesRv.setHasFixedSize(true);
        adapter = new FindPerformanceAdapter();
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        adapter.bindToRecyclerView(addPerformancesRv);
        // All row buttons share this listener; the row's businessId picks the target business id,
        // title and look type used by the buttons below.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            KeyboardUtils.hideSoftInput(view);
            FindPerformanceData data = (FindPerformanceData) adapter1.getData().get(position);
            // Rows without a businessId are ignored, as are repeated fast clicks on the same view
            // id.
            if (ToolUtils.isFastClick(view.getId()) || data == null || StringUtils.isEmpty(data.getBusinessId()))
                return;
            // Defaults for a businessId not listed below; for example "012131" becomes "012132"
            // with type 4, while an unlisted id keeps "012012" and type 1.
            businessId = "012012";
            titleStr = "演出活动内地变更";
            showActivityId = data.getShowId();
            int type = 1;
            switch (data.getBusinessId()) {
                case "012011":
                    businessId = "012012";
                    titleStr = "演出活动内地变更";
                    type = 1;
                    break;
                case "012031":
                    businessId = "012032";
                    titleStr = "跨地区巡演内地变更";
                    type = 3;
                    break;
                case "012111":
                    businessId = "012112";
                    titleStr = "演出活动非内地变更";
                    type = 2;
                    break;
                case "012131":
                    businessId = "012132";
                    titleStr = "跨地区巡演非内地变更";
                    type = 4;
                    break;
            }
            switch (view.getId()) {
                case R.id.add_performances_tv://增加演出
                    PerformancePlaceActivity.jumpTo(mContext, showActivityId, typeId, true);
                    break;
                case R.id.look_performances_tv://查看备案
                    LookActivityAlcActivity.jumpTo(mContext, type, showActivityId);
                    break;
                case R.id.update_performances_tv://变更
                    // The result arrives through isExitChange, which then opens the change form.
                    mPresenter.isExistChange(showActivityId);
                    break;
                case R.id.record_of_tour_materials_tv:
                    DialogTourMaterialsActivity.jumpTo(mContext, type, showActivityId, data.getShowName());
                    break;
            }
        });

        srl.autoRefresh();
        srl.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1; each load-more adds one, so after a refresh and two
            // load-mores the request asks for page 3.
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page += 1;
            getDataForNet(true);
        });

        JOperateManager.onEvent("增加演出地备案_浏览");
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        // Builds the request from the current filter fields; page and size come from the base
        // class.
        ReqPerformanceData req = new ReqPerformanceData();
        req.setShowName(searchStr);
        req.setBusinessId(activityType);
        req.setShowType(programType);
        req.setShowBegindate(startTime);
        req.setShowEnddate(endTime);

        mPresenter.getList(req, page, size);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.select_start_time_tv, R.id.select_end_time_tv,
            R.id.activity_select_tv, R.id.program_select_tv, R.id.clear_iv})
    public void OnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        // Keyboard is hidden even when a fast repeat click is then dropped.
        if (ToolUtils.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                // The query button only starts a refresh, which runs the refresh listener and so
                // resets to page 1 with the current filters.
                srl.autoRefresh();
                break;
            case R.id.select_start_time_tv:
                // Start dates range from today up to the chosen end date, or have no upper bound
                // when none is chosen yet.
                Calendar endCa = Calendar.getInstance();
                if (endDate != null) {
                    endCa.setTime(endDate);
                } else {
                    endCa = null;
                }
                new TimePickerBuilder(mContext, (date, v) -> {
                    selectStartTimeTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    startDate = date;
                    // Reads the formatted text back so the request gets the same yyyy-MM-dd string
                    // the user sees.
                    startTime = selectStartTimeTv.getText().toString().trim();
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("演出开始日期")
                        .setTitleSize(16).setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2f).setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootView)
                        .setDate(Calendar.getInstance()).setRangDate(Calendar.getInstance(), endCa).build().show(view, true);
                break;
            case R.id.select_end_time_tv:
                // End dates start at the chosen start date, or at today if none is chosen, with no
                // upper bound.
                Calendar startCa = Calendar.getInstance();
                if (startDate != null) {
                    startCa.setTime(startDate);
                }
                new TimePickerBuilder(mContext, (date, v) -> {
                    selectEndTimeTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    endDate = date;
                    endTime = selectEndTimeTv.getText().toString().trim();
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("演出结束日期")
                        .setTitleSize(16).setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2f).setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootView)
                        .setDate(startCa).setRangDate(startCa, null).build().show(view, true);
                break;
            case R.id.activity_select_tv:
                if (optionsPickerView == null) {
                    optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        // Stores the item's id for the request and shows its display text.
                        activityType = jsonBeanList.get(options1).getId();
                        activitySelectTv.setText(jsonBeanList.get(options1).getPickerViewText());
                    }).setDecorView(rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                    optionsPickerView.setPicker(jsonBeanList);
                }
                optionsPickerView.show(view, true);
                break;
            case R.id.program_select_tv:
                if (optionsPickerView1 == null) {
                    optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        programType = jsonBeanList1.get(options1).getId();
                        programSelectTv.setText(jsonBeanList1.get(options1).getPickerViewText());
                    }).setDecorView(rootView).setOutSideCancelable(false).isRestoreItem(true).build();
                    optionsPickerView1.setPicker(jsonBeanList1);
                }
                optionsPickerView1.show(view, true);
                break;
            case R.id.clear_iv:
                // Clearing the text fires viewOnTextChanged, which sets searchStr to an empty
                // string and hides the clear icon.
                searchEt.setText("");
                break;
        }
    }

    @OnTextChanged(value = {R.id.search_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void viewOnTextChanged(Editable s) {
        // The clear icon is shown only while the trimmed text is non-empty.
        searchStr = s.toString().trim();
        clearIv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(searchStr))
            clearIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void getListSuccess(FindPerformanceData repData) {
        List<FindPerformanceData> list = repData.getList();
        // A refresh replaces all rows and turns load-more back on; a load-more appends, and an
        // empty or null page marks the list as having no more data.
        if (isRefresh) {
            srl.finishRefresh();
            srl.setEnableLoadMore(true);
            adapter.setNewData(list);
        } else {
            if (list == null || list.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                adapter.addData(list);
            }
        }
    }

    @Override
    public void isExitChange(String data) {
        ActivityAlcActivity.jumpTo(mContext, titleStr, businessId, showActivityId, true, true);
    }

    @Override
    public void getListFail(String msg) {
        // Ends whichever gesture is running after 300 ms, marked unsuccessful; a failed refresh
        // sets the library's no-more-data flag, while a failed load-more steps the page back.
        if (isRefresh) {
            srl.finishRefresh(300, false, true);
        } else {
            page -= 1;
            srl.finishLoadMore(300, false, false);
        }
    }
}
