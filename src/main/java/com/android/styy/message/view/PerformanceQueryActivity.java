/*
 * Shows one of several search screens, chosen by the query class string passed in the launch
 * intent, and loads paged results from the presenter into a pull-to-refresh list. initEvent reads
 * the query class, configures labels and binds the adapter for that class, then starts an
 * automatic refresh. The refresh and load-more callbacks set the inherited page and isRefresh
 * fields and call getDataForNet, which builds a class-specific request and hands it to the
 * presenter. The presenter answers through the success and fail callbacks, which end the refresh
 * or load-more state and replace or append adapter data. Picker callbacks and the search box fill
 * the filter fields that the next request reads.
 */
package com.android.styy.message.view;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.main.model.ResFilters;
import com.android.styy.main.model.ResSort;
import com.android.styy.message.adapter.PerformanceQueryAdapter;
import com.android.styy.message.contract.IPerformanceQueryContract;
import com.android.styy.message.presenter.PerformanceQueryPresenter;
import com.android.styy.message.req.ReqPerformanceQuery;
import com.android.styy.message.response.PerformanceQuery;
import com.android.styy.service.adapter.QueryScriptAdapter;
import com.android.styy.service.model.QuerySelectBean;
import com.android.styy.service.req.ReqScriptPage;
import com.android.styy.service.res.ScriptPage;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.ContainsEmojiEditText;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @describe 查询类（涉外营业性演出、剧本娱乐场所、文化市场经营主体、旅游市场主体）
 */

@SuppressLint("NonConstantResourceId")
public class PerformanceQueryActivity extends MvpBaseActivity<PerformanceQueryPresenter> implements IPerformanceQueryContract.View {
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.activity_tv)
    TextView activityTv;
    @BindView(R.id.activity_select_tv)
    TextView activitySelectTv;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.business_type_tv)
    TextView businessTypeTv;
    @BindView(R.id.business_type_ll)
    LinearLayout businessTypeLl;
    @BindView(R.id.select_start_time_tv)
    TextView selectStartTimeTv;
    @BindView(R.id.select_end_time_tv)
    TextView selectEndTimeTv;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.search_et)
    ContainsEmojiEditText searchEt;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.work_info_rv)
    RecyclerView workInfoRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    @BindView(R.id.show_time_title_tv)
    TextView showTimeTitleTv;
    /**
     * Id of the chosen activity type; initEvent uses the initial value to pick the matching
     * sub-list, and the activity picker overwrites it.
     */
    private String activityType = "1";
    /**
     * Built once on first use of the activity-type picker and reused afterwards.
     */
    private OptionsPickerView<QuerySelectBean> optionsPickerView;
    /**
     * Built once, but its data is set again on every open because the list it shows changes with
     * the activity type.
     */
    private OptionsPickerView<JsonBean> optionsPickerView1;
    /**
     * Activity types loaded from query_activity_type.json; each entry carries its own list of
     * business types.
     */
    private List<QuerySelectBean> jsonBeanList;
    /**
     * Business types of the currently selected activity type; null or empty until a matching
     * activity id is found, which blocks the business-type picker.
     */
    private List<JsonBean> jsonBeanList1;
    /**
     * Filter dates as yyyy-MM-dd text copied from the date labels; null until picked and empty
     * after a reset, and sent as-is in the request filters.
     */
    private String endTime;
    private String startTime;
    /**
     * Trimmed search box text, kept up to date by viewOnTextChanged and read by getDataForNet.
     */
    String searchStr;
    /**
     * Only the foreign-performance query binds adapter and only the script query binds
     * scriptAdapter; the other query classes bind neither.
     */
    PerformanceQueryAdapter adapter;
    QueryScriptAdapter scriptAdapter;

    private String businessType="012011";
    String browseId;//浏览事件编号
    /**
     * Title passed in by jumpTo; it is matched exactly against the case strings in initEvent and
     * getDataForNet.
     */
    String queryClass;

    /**
     * The passed string becomes the screen title and decides which request and adapter are used,
     * so it must equal one of the case labels to get a working list.
     */
    public static void jumpTo(Context context, String queryClass) {
        Intent intent = new Intent(context, PerformanceQueryActivity.class);
        intent.putExtra("queryClass", queryClass);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_performance_query;
    }

    @Override
    protected PerformanceQueryPresenter initPresenter() {
        return new PerformanceQueryPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Read before the switch because the activity picker and the sub-list lookup at the end of
        // this method depend on it.
        jsonBeanList = ToolUtils.getJsonList2(mContext, "query_activity_type.json");
        // This local shadows the field of the same name, so the adapter built below receives the
        // form_status.json list, while the later loop writes this.jsonBeanList to reach the
        // activity types.
        List<JsonBean> jsonBeanList = ToolUtils.getJsonList(mContext, "form_status.json");

        queryClass = getIntent().getStringExtra("queryClass");

        workInfoRv.setHasFixedSize(true);

        // An empty or null query class falls back to a generic title and skips all the per-class
        // setup below.
        tvTitle.setText(StringUtils.isEmpty(queryClass) ? "查询类" : queryClass);
        if (!StringUtils.isEmpty(queryClass)) {
            String eventName=null;
            switch (queryClass) {
                case "涉外营业性演出活动查询":{
                    browseId = "0038";
                    activitySelectTv.setText("演出活动设立");
                    businessTypeTv.setText("演出活动内地设立");
                    searchEt.setHint("请输入涉外演出活动名称");

                    // An empty-tip view is set before binding so an empty result shows the tip
                    // instead of a blank list.
                    adapter = new PerformanceQueryAdapter(jsonBeanList);
                    View inflate = View.inflate(mContext, R.layout.view_empty_tip, null);
                    adapter.setEmptyView(inflate);
                    adapter.bindToRecyclerView(workInfoRv);

                    eventName="涉外演出活动查询";
                    break;
                }
                case "剧本娱乐场所查询":{
                    browseId = "0039";
                    // The script query has no activity or business filters, so both rows are
                    // hidden and only the name and date filters remain.
                    activityLl.setVisibility(View.GONE);
                    businessTypeLl.setVisibility(View.GONE);
                    searchEt.setHint("请输入剧本/脚本名称");
                    showTimeTitleTv.setText("备案时间区间");

                    scriptAdapter = new QueryScriptAdapter();
                    View inflate = View.inflate(mContext, R.layout.view_empty_tip, null);
                    scriptAdapter.setEmptyView(inflate);
                    scriptAdapter.bindToRecyclerView(workInfoRv);

                    eventName="剧本娱乐场所查询";
                    break;
                }
                // These two classes only record a browse id and an event name; no adapter is bound
                // and getDataForNet sends no request for them.
                case "文化市场经营单位查询":
                    browseId = "0040";
                    eventName="文化市场主体查询";
                    break;
                case "旅游市场主体查询":
                    browseId = "0041";
                    eventName="旅游市场主体查询";
                    break;
                default:
                    break;
            }
            // Unknown query classes leave eventName null, so no event is reported for them.
            if(!TextUtils.isEmpty(eventName)){
                JOperateManager.onEvent(eventName);
            }
        }

        // Triggers the onRefresh callback registered below, which loads page 1 with the current
        // filters.
        srl.autoRefresh();
        // Users who are not logged in only ever see the first page.
        srl.setEnableLoadMore(isLogin());
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more moves to the next page and appends, while refresh returns to page 1
                // and replaces; the success callbacks read isRefresh to choose between the two.
                isRefresh = false;
                page += 1;
                getDataForNet(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getDataForNet(true);
            }
        });

        // Picks the business-type list that belongs to the initial activityType, so the business
        // picker works before the user changes the activity.
        if (this.jsonBeanList != null && !this.jsonBeanList.isEmpty()) {
            for (QuerySelectBean selectBean : this.jsonBeanList) {
                if (selectBean == null) continue;
                if (StringUtils.equals(selectBean.getId(), activityType)) {
                    jsonBeanList1 = selectBean.getContent();
                    break;
                }
            }
        }


    }

    @Override
    protected void getDataForNet(boolean cancel) {
        // Builds a request only for the two query classes that have a list; the page field, set by
        // the refresh callbacks, selects which block of 10 rows is asked for.
        if(!StringUtils.isEmpty(queryClass)){
            switch (queryClass){
                case "涉外营业性演出活动查询":{
                    ReqPerformanceQuery reqPerformanceQuery = new ReqPerformanceQuery();
                    // Filters may be null (never set) or empty (after a reset); both are passed
                    // through unchanged.
                    ReqPerformanceQuery.FiltersDTO filtersDTO = new ReqPerformanceQuery.FiltersDTO(searchStr, startTime, endTime);

                    List<ReqPerformanceQuery.SortsDTO> sortsList = new ArrayList<>();
                    // A single ascending sort with an empty field name is sent.
                    ReqPerformanceQuery.SortsDTO sortsDTO = new ReqPerformanceQuery.SortsDTO("", "asc");
                    sortsList.add(sortsDTO);

                    reqPerformanceQuery.setFilters(filtersDTO);
                    reqPerformanceQuery.setSorts(sortsList);
                    reqPerformanceQuery.setPage(String.valueOf(page));
                    reqPerformanceQuery.setPageSize(String.valueOf(10));

                    mPresenter.getShowList(reqPerformanceQuery);
                    break;
                }
                case "剧本娱乐场所查询":{
                    ReqScriptPage reqScriptPage = new ReqScriptPage();
                    ResFilters filters = new ResFilters();
                    filters.setScriptName(searchStr);
                    filters.setApprovalDateBegin(startTime);
                    filters.setApprovalDateEnd(endTime);

                    List<ResSort> sortList = new ArrayList<>();
                    // Script results are sorted newest first by approval date.
                    ResSort sort = new ResSort("desc","approvalDate");
                    sortList.add(sort);
                    reqScriptPage.setSorts(sortList);

                    reqScriptPage.setFilters(filters);
                    reqScriptPage.setPage(page);
                    reqScriptPage.setPageSize(10);
                    mPresenter.getScriptList(reqScriptPage);
                    break;
                }
            }
        }
    }

    @OnClick({R.id.iv_title_left, R.id.activity_select_tv, R.id.business_type_ll, R.id.select_start_time_tv, R.id.select_end_time_tv, R.id.clear_iv, R.id.query_tv, R.id.resetting_tv})
    public void OnClick(View view) {
        // The soft keyboard is hidden for every handled click, so pickers open over the layout and
        // not under the keyboard.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.activity_select_tv: {
                if (jsonBeanList == null || jsonBeanList.isEmpty()) {
                    ToastUtils.showToastViewInCenter("活动类型数据为空");
                    return;
                }
                if (optionsPickerView == null) {
                    optionsPickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        // Changing the activity invalidates the chosen business type, so its text
                        // and id are cleared before the new sub-list is looked up.
                        businessTypeTv.setText("");
                        businessType="";
                        activityType = jsonBeanList.get(options1).getId();
                        activitySelectTv.setText(jsonBeanList.get(options1).getPickerViewText());

                        for (QuerySelectBean selectBean : jsonBeanList) {
                            if (selectBean == null) continue;
                            if (StringUtils.equals(selectBean.getId(), activityType)) {
                                jsonBeanList1 = selectBean.getContent();
                                break;
                            }
                        }

                    })
                            .setDecorView(rootView)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                    // Set only once, because the activity list never changes after initEvent.
                    optionsPickerView.setPicker(jsonBeanList);
                }
                optionsPickerView.show(view, true);
                break;

            }
            case R.id.business_type_ll: {
                if (jsonBeanList1 == null || jsonBeanList1.isEmpty()) {
                    ToastUtils.showToastViewInCenter("请先选择活动类型");
                    return;
                }
                if (optionsPickerView1 == null) {
                    optionsPickerView1 = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                        // Indexes jsonBeanList1 as it is when the user confirms, which is the list
                        // that was set on the picker just before it opened.
                        businessType = jsonBeanList1.get(options1).getId();
                        businessTypeTv.setText(jsonBeanList1.get(options1).getPickerViewText());
                    })
                            .setDecorView(rootView)
                            .setOutSideCancelable(false)
                            .isRestoreItem(true)
                            .build();
                }
                // Re-set on every open so the picker shows the business types of the activity
                // chosen most recently.
                optionsPickerView1.setPicker(jsonBeanList1);
                optionsPickerView1.show(view, true);
                break;
            }
            case R.id.select_start_time_tv: {
                Calendar cal = Calendar.getInstance();
                // Calendar months start at 0, so this is the first day of that year and is the
                // earliest date either picker allows.
                cal.set(2022, 0, 1);

                Calendar cal1 = Calendar.getInstance();
                // The upper bound of the start date is the chosen end date; with no end date the
                // upper bound is null and only the lower bound applies.
                Date date=endDate;
                if(date!=null){
                    cal1.setTime(date);
                }else {
                    cal1=null;
                }

                TimePickerView pvTime = new TimePickerBuilder(mContext, (date1, v) -> {
                    // startDate is stored as a Date so the end picker can use it as its lower
                    // bound.
                    startDate = date1;
                    selectStartTimeTv.setText(TimeUtils.date2String(date1, "yyyy-MM-dd"));
                    // startTime is read back from the label, so the request gets the same
                    // yyyy-MM-dd text the user sees.
                    startTime=selectStartTimeTv.getText().toString().trim();

                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText(StringUtils.equals("涉外营业性演出活动查询", queryClass) ? "演出开始日期" : "备案开始时间")
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootView)
                        .setRangDate(cal, cal1)
                        .setDate(Calendar.getInstance())
                        .build();
                pvTime.show(view, true);
                break;
            }
            case R.id.select_end_time_tv: {
                Calendar cal = Calendar.getInstance();
                // The end date cannot be earlier than the chosen start date, or than the fixed
                // earliest date when no start date is set; there is no upper bound.
                Date date=startDate;
                if(date!=null){
                    cal.setTime(date);
                }else {
                    cal.set(2022, 0, 1);
                }

                TimePickerView pvTime = new TimePickerBuilder(mContext, (date1, v) -> {
                    endDate = date1;
                    selectEndTimeTv.setText(TimeUtils.date2String(date1, "yyyy-MM-dd"));
                    endTime=selectEndTimeTv.getText().toString().trim();

                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText(StringUtils.equals("涉外营业性演出活动查询", queryClass) ? "演出结束日期" : "备案结束日期")
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootView)
                        .setDate(Calendar.getInstance())
                        .setRangDate(cal, null)
                        .build();
                pvTime.show(view, true);
                break;
            }
            case R.id.clear_iv:
                // Setting empty text fires viewOnTextChanged, which clears searchStr and hides
                // this icon.
                searchEt.setText("");
                break;
            case R.id.query_tv://查询
                // Reloads from page 1 with whatever filters are currently set.
                srl.autoRefresh();
                break;
            // Clears the filter values and their labels but does not reload the list; the user
            // must press query to see unfiltered results.
            case R.id.resetting_tv://重置
                endTime = "";
                startTime = "";
                businessType = "";
                activityType = "";
                // Also clears searchStr through the text watcher.
                searchEt.setText("");
                activitySelectTv.setText("");
                businessTypeTv.setText("");
                selectEndTimeTv.setText("");
                selectStartTimeTv.setText("");
                break;

        }
    }

    /**
     * Only the date-picker callbacks assign these; they bound each picker's range against the
     * other.
     */
    private Date startDate, endDate;

    @SuppressLint("NonConstantResourceId")
    @OnTextChanged(value = {R.id.search_et}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void viewOnTextChanged(Editable s) {
        // Trimming means a query of only spaces is sent as an empty string and does not show the
        // clear icon.
        searchStr = s.toString().trim();

        clearIv.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(searchStr)){
            clearIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getShowListSuccess(List<PerformanceQuery> data) {
        // A refresh replaces the list, so an empty or null result shows the empty-tip view.
        if (isRefresh) {
            //拿到数据，结束刷新
            srl.finishRefresh();

            adapter.setNewData(data);
        } else {
            // An empty page on load more means the end of the results was reached.
            if (null != data && !data.isEmpty()) {
                srl.finishLoadMore();
                adapter.addData(data);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Load more stops once page 3 has been requested, so at most three pages of 10, or 30
            // rows, can be shown.
            if (3 == page) srl.setEnableLoadMore(false);
        }

    }

    @Override
    public void getShowListFail(String info) {
        fail();
    }

    @Override
    public void getScriptListSuccess(List<ScriptPage> data) {
        // Mirrors getShowListSuccess for the script list, including the three-page limit.
        if (isRefresh) {
            //拿到数据，结束刷新
            srl.finishRefresh();

            scriptAdapter.setNewData(data);
        } else {
            if (null != data && !data.isEmpty()) {
                srl.finishLoadMore();
                scriptAdapter.addData(data);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            if (3 == page) srl.setEnableLoadMore(false);
        }

    }

    @Override
    public void getScriptListFail(String info) {
        fail();
    }

    /**
     * Ends whichever operation is running, refresh or load more, and marks that there is no more
     * data, so the spinner does not stay on after an error.
     */
    public void fail() {
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }
}
