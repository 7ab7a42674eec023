/*
 * Shows a paged, filterable list of the user's submitted applications and lets each row be opened,
 * edited, evaluated, revoked or deleted. The search box, date pickers and option pickers only
 * store filter values in fields. getDataForNet reads those fields into a ReqWorkProgress and
 * passes it to the presenter. The presenter's answers come back through querySuccess, fail,
 * deleteSuccess and revokeSuccess, which drive the SmartRefreshLayout and the adapter. The radio
 * group switches applyType between "2" and "1" and reloads the list, and a posted EventBus string
 * tag can trigger the same reload from elsewhere.
 */
package com.android.styy.work.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.BuildConfig;
import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.view.ActivityAlcActivity;
import com.android.styy.activityApplication.view.ITourMaterialsActivity;
import com.android.styy.activityApplication.view.PerformancePlaceActivity;
import com.android.styy.activityApplication.view.look.view.LookActivityAlcActivity;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.entertainment.view.EArtWorkInfoActivity;
import com.android.styy.entertainment.view.EVenuesChangeInfoActivity;
import com.android.styy.entertainment.view.EVenuesInfoActivity;
import com.android.styy.main.EmptyActivity;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.mine.response.Evaluate;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.mine.view.evaluate.EvaluateAActivity;
import com.android.styy.qualificationBusiness.model.CompanyInfo;
import com.android.styy.qualificationBusiness.scriptPlace.view.ScriptPlaceActivity;
import com.android.styy.qualificationBusiness.view.QualificationBusinessActivity;
import com.android.styy.qualificationBusiness.view.cancellationView.CancellationActivity;
import com.android.styy.qualificationBusiness.view.continueView.ContinueActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.adapter.QueryWorkProgressAdapter;
import com.android.styy.work.contract.IWorkProgressContract;
import com.android.styy.work.model.MarketJson;
import com.android.styy.work.presenter.WorkProgressPresenter;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.android.styy.work.request.Sorts;
import com.android.styy.work.response.ResWorkProgress;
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

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   申请进度查询
 */
@SuppressLint("NonConstantResourceId")
public class WorkProgressQueryActivity extends MvpBaseActivity<WorkProgressPresenter> implements IWorkProgressContract.View {

    /**
     * Bound by ButterKnife from activity_work_progress; onCreate uses titleTv and the other views
     * right after super.onCreate, so binding must be complete by then.
     */
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Passed as the decor view to every time and option picker, so the pickers are shown inside
     * this frame.
     */
    @BindView(R.id.root_fl)
    FrameLayout rootView;
    @BindView(R.id.activity_application_rb)
    RadioButton activityApplicationRb;
    @BindView(R.id.qualification_business_rb)
    RadioButton qualificationBusinessRb;
    @BindView(R.id.add_performances_rv)
    RecyclerView addPerformancesRv;
    @BindView(R.id.progress_rg)
    RadioGroup progressRg;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.search_et)
    ContainsEmojiEditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.market_type_tv)
    TextView marketTypeTv;
    @BindView(R.id.form_status_tv)
    TextView formStatusTv;
    @BindView(R.id.business_type_tv)
    TextView businessTypeTv;
    @BindView(R.id.show_time_title_tv)
    TextView showTimeTitleTv;
    @BindView(R.id.select_start_time_tv)
    TextView selectStartTimeTv;
    @BindView(R.id.select_end_time_tv)
    TextView selectEndTimeTv;

    /**
     * Form-status picker, built on the first tap and then reused, so isRestoreItem can keep the
     * last chosen row.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Market-type picker, built lazily and reused in the same way as optionsPickerView.
     */
    private OptionsPickerView<JsonBean> optionsPickerView1;
    /**
     * Form-status options read from form_status.json; the index the picker returns is looked up in
     * this list to get the id and text.
     */
    private List<JsonBean> jsonBeanList;
    /**
     * Market-type options read from market_type_1.json; also handed to the adapter together with
     * jsonBeanList.
     */
    private List<JsonBean> jsonBeanList1;
    /**
     * Market groups for applyType "1"; each group's id is compared with marketTypeId, and its
     * content supplies the business types for that market.
     */
    List<MarketJson> marketJsonList;
    /**
     * Business types for the currently chosen market type, rebuilt every time the business-type
     * picker opens; the picker callback indexes into this list.
     */
    List<JsonBean> selectList;
    /**
     * Flat list of business types, used only to look up a display title by business id in
     * handleWorkProgressClick; seeded in initEvent and appended to on every tab switch.
     */
    List<JsonBean> businessTypes = new ArrayList<>();

    /**
     * Each date limits the other picker: startDate is the lower bound of the end picker and
     * endDate is the upper bound of the start picker.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Filter values copied unchanged into Filters; a field that was never set stays null.
     */
    private String searchStr;
    private String startTime;
    private String endTime;
    private String formStatusId;
    private String marketTypeId;
    private String businessTypesId;
    /**
     * Market groups for applyType "2", the tab selected by default.
     */
    List<MarketJson> showJsonList;
    /**
     * Business-type picker, created once; its options are replaced each time it opens.
     */
    private OptionsPickerView<JsonBean> optionsPickerView2;
    /**
     * Sent as Filters.applyType and also decides which market list the business-type picker uses
     * and how the evaluate button behaves.
     */
    private String applyType ="2";   // 1-资质业务 2-活动申请

    QueryWorkProgressAdapter progressAdapter;
    /**
     * Index of the last row whose child button was clicked; deleteSuccess removes this index, so
     * it must still point at the deleted row when the response arrives.
     */
    int editPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class has to run first because the bound views are used on the following lines.
        super.onCreate(savedInstanceState);
        titleTv.setText(StringUtils.getString(R.string.work_progress));
        tvTitleRight.setText("查询");
        showTimeTitleTv.setText("申请时间");

        initStatusBar(true, false);
        // Registers for refresh tags; onDestroy unregisters, so events stop arriving after the
        // activity is gone.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus, on the main thread; only the exact tag
     * refresh_work_progress_list starts an auto refresh, which reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String tag) {
        if (StringUtils.equals(tag, "refresh_work_progress_list")) {
            srl.autoRefresh();
        }
    }

    @Override
    protected WorkProgressPresenter initPresenter() {
        return new WorkProgressPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Option lists loaded through ToolUtils from the named JSON files; they must be ready
        // before the adapter and the pickers are built.
        jsonBeanList = ToolUtils.getJsonList(mContext, "form_status.json");
        jsonBeanList1 = ToolUtils.getJsonList(mContext, "market_type_1.json");

        marketJsonList = ToolUtils.getJsonList1(mContext, "market_business.json");
        showJsonList = ToolUtils.getJsonList1(mContext, "market_show.json");

        // The activity-application tab is the default, so the lookup list starts with that tab's
        // business types.
        if (null != showJsonList && !showJsonList.isEmpty()) {
            for (MarketJson marketType : showJsonList) {
                businessTypes.addAll(marketType.getContent());
            }
        }

        addPerformancesRv.setHasFixedSize(true);
        progressAdapter = new QueryWorkProgressAdapter(jsonBeanList1, jsonBeanList);
        progressAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        progressAdapter.bindToRecyclerView(addPerformancesRv);

        progressAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ResWorkProgress progress = progressAdapter.getData().get(position);

            // The fast-click guard is keyed by the clicked view id; a null item is ignored.
            if (ToolUtils.isFastClick(view.getId()) || progress == null) {
                return;
            }
            // Stored before handling the click, so a later deleteSuccess knows which row to
            // remove.
            editPosition = position;
            handleWorkProgressClick(view, progress);


        });
        // Each tab sets applyType, appends that tab's business types to the lookup list and
        // reloads; if the tab's JSON list is null or empty, no reload is started.
        progressRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.activity_application_rb:
                    applyType = "2";
                    if (null != showJsonList && !showJsonList.isEmpty()) {
                        for (MarketJson marketType : showJsonList) {
                            businessTypes.addAll(marketType.getContent());
                        }
                        srl.autoRefresh();
                    }
                    break;
                case R.id.qualification_business_rb:
                    applyType = "1";
                    if (null != marketJsonList && !marketJsonList.isEmpty()) {
                        for (MarketJson marketType : marketJsonList) {
                            businessTypes.addAll(marketType.getContent());
                        }
                        srl.autoRefresh();
                    }
                    break;
                default:
                    break;
            }
        });

        // Starts the first load when the screen opens.
        srl.autoRefresh();
        srl.setEnableOverScrollDrag(true);
        // A pull-down sets page back to 1 and isRefresh to true, so querySuccess replaces the
        // adapter data instead of appending to it.
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishLoadMore();
            }

        });
        // A pull-up raises the inherited page counter, for example from 1 to 2 after the first
        // load, and clears isRefresh, so querySuccess appends the result.
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    protected void getDataForNet(boolean hasMobile) {
        ReqWorkProgress req = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setCompName(searchStr);
        filters.setBeginDate(startTime);
        filters.setEndDate(endTime);
        filters.setAppStatus(formStatusId);
        filters.setMarketType(marketTypeId);
        filters.setApplyType(applyType);
        filters.setBusinessId(businessTypesId);
        req.setFilters(filters);
        List<Sorts> sortsList = new ArrayList<>();
        sortsList.add(new Sorts("desc", "creatime"));

        req.setSorts(sortsList);
        req.setPage(page);

        mPresenter.queryProgress(req);

    }


    /**
     * 处理申请进度的点击事件
     */
    private void handleWorkProgressClick(View view, ResWorkProgress progress) {
        // Linear search for the title of the row's business id; the first match wins and the title
        // stays empty when no match is found.
        String businessTypeName = "";
        for (JsonBean type : businessTypes) {
            if (TextUtils.equals(type.getId(), progress.getBusinessId())) {
                businessTypeName = type.getTitle();
                break;
            }
        }
        // Chooses the action from the id of the child view clicked inside the row.
        switch (view.getId()) {
            case R.id.update_tv://修改
                handleUpdateOrLook(progress, false, businessTypeName);
                break;
            case R.id.look_tv: //查看
                handleUpdateOrLook(progress, true, businessTypeName);
                break;
            case R.id.evaluate_tv: //评价
                // For qualification-business rows on a build whose IS_ONLINE is ONLINE, evaluate
                // only opens EmptyActivity.
                if (StringUtils.equals(applyType, "1")&& StringUtils.equals(BuildConfig.IS_ONLINE, "ONLINE")) {
                    EmptyActivity.jumpTo(mContext);
                } else {
                    // When the application status is "2", the same button revokes instead of
                    // evaluating.
                    if (StringUtils.equals(progress.getAppStatus(), "2")) { //撤回
                        handleRevokeClick(progress);
                    } else {
                        // The Evaluate object carries the row's name, status, main id, business id
                        // and inst id to the evaluation screen.
                        Evaluate evaluate = new Evaluate(progress.getBusinessName(), progress.getAppStatus(),
                                progress.getMainId(), progress.getBusinessId(), progress.getInstId());
                        EvaluateAActivity.jumpTo(mContext, evaluate);
                    }
                }
                break;
            case R.id.delete_tv://删除
                // Deletion is sent only after the dialog is confirmed; the row is removed later in
                // deleteSuccess.
                new DialogCommon(mContext, R.style.dialog, () -> {
                    mPresenter.deleteProgress(progress.getMainId());
                }, "确定删除吗?", "取消", "确定").show();
                break;
        }
    }


    /**
     * 处理修改或者查看逻辑
     *
     * @param progress
     * @param look
     * @param businessTypeName 业务类型名称
     */
    private void handleUpdateOrLook(ResWorkProgress progress, boolean look, String businessTypeName) {
        // A null row does nothing.
        if (progress == null) return;

        // Routes by business id to the screen that handles it; ids not listed fall through to
        // EmptyActivity.
        switch (progress.getBusinessId()) {
            case "011011":
            case "011021":
            case "011031":
            case "011041":
            case "011051":
                // This group and the next open the same screen with the type from
                // parseProgressType; they differ only in the boolean passed after look, false here
                // and true in the next group.
                CompanyInfo companyInfo = new CompanyInfo();
                companyInfo.setCompCredentialsCode("");
                QualificationBusinessActivity.jumpTo(mContext, businessTypeName, companyInfo, parseProgressType(progress),
                        progress.getMainId(), progress.getBusinessId(), look, false, null);
                break;
            case "011012":
            case "011022":
            case "011032":
            case "011042":
            case "011052":
                CompanyInfo companyInfo1 = new CompanyInfo();
                companyInfo1.setCompCredentialsCode("");
                QualificationBusinessActivity.jumpTo(mContext, businessTypeName, companyInfo1, parseProgressType(progress),
                        progress.getMainId(), progress.getBusinessId(), look, true, null);
                break;
            case "011013":
            case "011023":
            case "011033":
            case "011043":
            case "011053":
            case "021013":
            case "031023":
                // Both branches build the same MyQualifications; viewing passes the flags (true,
                // false) and editing passes (false, true).
                if (look) {
                    MyQualifications myQualifications = new MyQualifications(null);
                    myQualifications.setBusinessId(progress.getBusinessId());
                    myQualifications.setMainId(progress.getMainId());
                    CancellationActivity.jumpTo(getContext(), myQualifications, true, false);
                } else {
                    MyQualifications myQualifications = new MyQualifications(null);
                    myQualifications.setBusinessId(progress.getBusinessId());
                    myQualifications.setMainId(progress.getMainId());
                    CancellationActivity.jumpTo(getContext(), myQualifications, false, true);
                }
                break;
            case "011014":
            case "011024":
            case "011034":
            case "011044":
            case "011054":
            case "021014":
            case "031024":
                // Only viewing opens a screen for these ids; editing does nothing.
                if (look) {
                    MyQualifications myQualifications = new MyQualifications(null);
                    myQualifications.setBusinessId(progress.getBusinessId());
                    myQualifications.setMainId(progress.getMainId());
                    ContinueActivity.jumpTo(getContext(), myQualifications, true);
                }
                break;
            case "012011":
            case "012012":
            case "012031":
            case "012032":
            case "012111":
            case "012112":
            case "012131":
            case "012132":
                // Viewing opens the read-only screen with the type from parseProgressType, for
                // example 3 for "012031"; editing opens ActivityAlcActivity with both flags false.
                if (look) {
                    int type = parseProgressType(progress);
                    LookActivityAlcActivity.jumpTo(mContext, businessTypeName, progress.getMainId(), type, progress.getBusinessId());
                } else {
                    ActivityAlcActivity.jumpTo(mContext, businessTypeName, progress.getBusinessId(), progress.getMainId(), false, false);
                }
                break;

            case "012021":
                // Opens the place screen only when the build's IS_ONLINE is TEST; otherwise
                // EmptyActivity.
                if(BuildConfig.IS_ONLINE.equals("TEST")){
                    PerformancePlaceActivity.jumpTo(mContext, progress.getMainId(), progress.getMarketType(), false);
                } else {
                    EmptyActivity.jumpTo(mContext);
                }
                break;
            case "021011":
            case "021012":
                // Viewing a "021012" row opens the change-info screen; editing it and both actions
                // on "021011" open EVenuesInfoActivity.
                if (look && "021012".equals(progress.getBusinessId())) {
                    EVenuesChangeInfoActivity.jumpTo(mContext, progress.getMainId());
                } else {
                    EVenuesInfoActivity.jumpTo(mContext, progress.getBusinessId(), progress.getMainId(), look);
                }
                break;

            case "021021":
                EVenuesInfoActivity.jumpTo(mContext, progress.getBusinessId(), progress.getMainId(), look);
                break;
            case "021041":
                if (look) {
                    // Viewing uses the overload that takes the main id twice and 4; editing uses
                    // the shorter overload with 2.
                    ScriptPlaceActivity.jumpTo(mContext, progress.getMainId(), progress.getBusinessId(), progress.getMainId(), 4);
                } else {
                    ScriptPlaceActivity.jumpTo(mContext, progress.getMainId(), progress.getBusinessId(), 2);
                }

                break;
            case "021042": //变更里面的查看修改
                // On a TEST build, viewing passes 4 and editing passes 3; other builds get
                // EmptyActivity.
                if(BuildConfig.IS_ONLINE.equals("TEST")){
                    if (look) {
                        ScriptPlaceActivity.jumpTo(mContext, progress.getMainId(), progress.getBusinessId(), progress.getMainId(), 4);
                    } else {
                        ScriptPlaceActivity.jumpTo(mContext, progress.getMainId(), progress.getBusinessId(), progress.getMainId(), 3);
                    }
                } else {
                    EmptyActivity.jumpTo(mContext);
                }
                break;
            case "022051":
                if(BuildConfig.IS_ONLINE.equals("TEST")){
                    // On a TEST build only viewing opens a screen; editing does nothing.
                    if (look) {
                        ScriptPlaceActivity.jumpTo(mContext, progress.getMainId(), progress.getBusinessId(), progress.getMainId(), 4);
                    }
                } else {
                    EmptyActivity.jumpTo(mContext);
                }
                break;

            case "012041":
                if(BuildConfig.IS_ONLINE.equals("TEST")){
                    // On a TEST build the tour-materials screen gets the type from
                    // parseProgressType, which is 0 for "012041" because that id is not in its
                    // table.
                    int type = parseProgressType(progress);
                    ITourMaterialsActivity.jumpTo(mContext, type, progress.getMainId());
                } else {
                    EmptyActivity.jumpTo(mContext);
                }
                break;
            case "031021":
            case "031022":
                // "031022" always opens EmptyActivity, whether viewing or editing.
                if ("031022".equals(progress.getBusinessId())) {
                    EmptyActivity.jumpTo(mContext);
                } else {
                    EArtWorkInfoActivity.jumpTo(mContext, progress.getBusinessId(), progress.getMainId(), look);
                }
                break;
            case "041011":
                // Builds a web page address with the row's main id as a query parameter; viewing
                // also appends &type=detail, so main id A1 gives ...?mainId=A1&type=detail.
                StringBuilder reviewURL = new StringBuilder();
                reviewURL.append("https://portal.example/manage/").append("swfw/index");
                reviewURL.append("?mainId=").append(progress.getMainId());
                if (look) {
                    reviewURL.append("&type=detail");
                }
                MapEvaluateH5Activity.jumpTo(getContext(), reviewURL.toString(), true);

                break;
            case "051011":
                // Same pattern as the previous case with a different page path.
                StringBuilder wlwhUrl = new StringBuilder();
                wlwhUrl.append("https://portal.example/manage/").append("wlwh/index");
                wlwhUrl.append("?mainId=").append(progress.getMainId());
                if (look) {
                    wlwhUrl.append("&type=detail");
                }
                MapEvaluateH5Activity.jumpTo(getContext(), wlwhUrl.toString(), true);

                break;
            case "023011":
                // This page gets the main id only, so viewing and editing open the same address.
                String mainId = progress.getMainId();
                StringBuilder builder = new StringBuilder();
                builder.append("https://portal.example/manage/")
                        .append("qrcode/index")
                        .append("?mainId=")
                        .append(mainId);
                MapEvaluateH5Activity.jumpTo(getContext(), builder.toString(), true);

                break;

            default:
                // Any business id not listed above opens EmptyActivity.
                EmptyActivity.jumpTo(mContext);
                break;
        }

    }

    /**
     * 处理撤回
     *
     * @param progress
     */
    private void handleRevokeClick(ResWorkProgress progress) {
        // A null row does nothing.
        if (progress == null) return;
        // The ten listed ids pass true to revokeProgress and warn that the application will be
        // deleted; every other id passes false with a plain confirmation.
        switch (progress.getBusinessId()) {
            case "011013":
            case "011023":
            case "011033":
            case "011043":
            case "011053":
            case "011014":
            case "011024":
            case "011034":
            case "011044":
            case "011054":
                new DialogCommon(mContext, R.style.dialog, () -> {
                    mPresenter.revokeProgress(progress.getMainId(), true);
                }, "确定撤回吗?撤回将删除此次申请", "取消", "确定").show();
                break;
            default:
                new DialogCommon(mContext, R.style.dialog, () -> {
                    mPresenter.revokeProgress(progress.getMainId(), false);
                }, "确定撤回吗?", "取消", "确定").show();
                break;
        }
    }



    /**
     * Maps a business id to a number from 1 to 5, for example "011031" or "012032" gives 3 and
     * "011052" gives 5; any id not listed gives 0.
     */
    private int parseProgressType(ResWorkProgress progress) {
        int type = 0;
        switch (progress.getBusinessId()) {
            case "012011":
            case "012012":
            case "011011":
            case "011012":
                type = 1;
                break;
            case "012111":
            case "012112":
            case "011021":
            case "011022":
                type = 2;
                break;
            case "012031":
            case "012032":
            case "011031":
            case "011032":
                type = 3;
                break;
            case "012131":
            case "012132":
            case "011041":
            case "011042":
                type = 4;
                break;
            case "011051":
            case "011052":
                type = 5;
                break;
            default:
                break;
        }
        return type;
    }

    @Override
    public void querySuccess(ResWorkProgress data) {
        // The list comes straight from the response and may be null or empty.
        List<ResWorkProgress> progressList = data.getList();

        // A refresh replaces all rows and turns load-more back on for the new result set.
        if (isRefresh) {
            srl.finishRefresh();
            srl.setEnableLoadMore(true);
            progressAdapter.setNewData(progressList);

        } else {
            // An empty or null page ends loading with the no-more-data state; the page counter
            // keeps its increased value.
            if (null != progressList && !progressList.isEmpty()) {
                srl.finishLoadMore();
                progressAdapter.addData(progressList);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void fail(String msg) {
        // Ends whichever animation is running after 300 ms, marked as failed. A failed refresh sets
        // noMoreData; a failed load-more steps the page back so the next load-more asks for it again.
        if (isRefresh) {
            srl.finishRefresh(300, false, true);
        } else {
            page--;
            srl.finishLoadMore(300, false, false);
        }
    }

    @Override
    public void deleteSuccess(String des) {
        // Removes the stored row locally instead of reloading the list.
        progressAdapter.remove(editPosition);
        ToastUtils.showToastViewInCenter(des);
    }

    @Override
    public void revokeSuccess(String des) {
        // A revoke reloads the whole list, because the row's status changes or the row is deleted.
        srl.autoRefresh();
        ToastUtils.showToastViewInCenter(des);

    }


    @OnClick({R.id.iv_title_left, R.id.select_start_time_tv,
            R.id.select_end_time_tv, R.id.tv_title_right, R.id.clear_iv,R.id.business_type_ll,
            R.id.form_status_ll, R.id.market_type_ll})
    public void OnClick(View view) {
        // The keyboard is hidden for every bound click, even when the fast-click guard then
        // ignores the click.
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.select_start_time_tv:
                // The start picker has no lower bound and is capped at the chosen end date; if no
                // end date is set, it has no upper bound either.
                Calendar end = null;
                if (endDate != null) {
                    end = Calendar.getInstance();
                    end.setTime(endDate);
                }

                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, (date, v) -> {
                    startDate = date;
                    // Kept both as a Date, which bounds the end picker, and as a yyyy-MM-dd
                    // string, which is sent as beginDate.
                    startTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    selectStartTimeTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("申请开始时间")//标题文字
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootView)
                        .setDate(Calendar.getInstance())
                        .setRangDate(null, end);


                TimePickerView pickerView = timePickerBuilder.build();
                pickerView.show(view,true);

                break;

            case R.id.select_end_time_tv:
                // Without a start date, the end picker starts at the current time and has no
                // lower bound.
                Calendar start1 = Calendar.getInstance();
                if (startDate != null) {
                    start1.setTime(startDate);
                }

                TimePickerBuilder timePickerBuilder2 = new TimePickerBuilder(mContext, (date, v) -> {
                    endDate = date;
                    endTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    selectEndTimeTv.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("申请截至时间")//标题文字
                        .setTitleSize(16)
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .setCancelColor(getResources().getColor(R.color.color_999999))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setDecorView(rootView)
                        .setDate(start1)
                        .setRangDate(startDate != null ? start1 : null, null);

                TimePickerView pickerView2 = timePickerBuilder2.build();
                pickerView2.show(view,true);
                break;
            case R.id.clear_iv:
                // Clearing the text fires viewOnTextChanged, which empties searchStr and hides the
                // clear icon.
                searchEt.setText("");
                break;
            case R.id.form_status_ll:
                // Built once; the callback's first index selects the entry in jsonBeanList.
                if (optionsPickerView == null) {
                    optionsPickerView =
                            new OptionsPickerBuilder(mContext, (v1, options2, option3, v) -> {
                                formStatusId = jsonBeanList.get(v1).getId();
                                formStatusTv.setText(jsonBeanList.get(v1).getPickerViewText());
                            })
                                    .setDecorView(rootView)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();

                    optionsPickerView.setPicker(jsonBeanList);
                }

                optionsPickerView.show(view,true);
                break;
            case R.id.market_type_ll:
                if (optionsPickerView1 == null) {
                    optionsPickerView1 =
                            new OptionsPickerBuilder(mContext, (v12, options2, option3, v) -> {
                                // Setting marketTypeId here is what allows the business-type
                                // picker to open.
                                marketTypeId = jsonBeanList1.get(v12).getId();
                                marketTypeTv.setText(jsonBeanList1.get(v12).getPickerViewText());
                            })
                                    .setDecorView(rootView)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();

                    optionsPickerView1.setPicker(jsonBeanList1);
                }

                optionsPickerView1.show(view,true);
                break;

            case R.id.business_type_ll:
                // Business types depend on the market type, so the picker refuses to open until
                // one is chosen.
                if(StringUtils.isEmpty(marketTypeId)){
                    ToastUtils.showToastViewInCenter("请选择市场类型");
                    return;
                }
                if (optionsPickerView2 == null) {
                    optionsPickerView2 =
                            new OptionsPickerBuilder(mContext, (v13, options2, option3, v) -> {
                                businessTypesId = selectList.get(v13).getId();
                                businessTypeTv.setText(selectList.get(v13).getPickerViewText());
                            })
                                    .setDecorView(rootView)
                                    .setOutSideCancelable(false)
                                    .isRestoreItem(true)
                                    .build();
                 }
                // 查询当前市场类型对应的业务类型
                switch (applyType) {
                    // Collects the content of the first group whose id equals marketTypeId; if no
                    // group matches, setPicker is not called and the picker keeps its previous
                    // options.
                    case "1":
                        if (null != marketJsonList && !marketJsonList.isEmpty()) {
                            selectList = new ArrayList<>();

                            for (MarketJson marketType : marketJsonList) {
                                if(StringUtils.equals(marketTypeId, marketType.getId())){
                                    selectList.addAll(marketType.getContent());
                                    optionsPickerView2.setPicker(selectList);
                                    break;
                                }
                            }

                        }
                        break;
                    // Same lookup as for "1", using the activity-application groups.
                    case "2":
                        if (null != showJsonList && !showJsonList.isEmpty()) {
                            selectList = new ArrayList<>();

                            for (MarketJson marketType : showJsonList) {
                                if(StringUtils.equals(marketTypeId, marketType.getId())){
                                    selectList.addAll(marketType.getContent());
                                    optionsPickerView2.setPicker(selectList);
                                    break;
                                }
                            }

                        }
                        break;
                }

                // Shows the picker only when the chosen market type has business types.
                if (selectList == null || selectList.isEmpty()) {
                    return;
                }
                optionsPickerView2.show(view,true);
                break;

            case R.id.tv_title_right:
                // The query button reloads page 1 with the current filter values through the
                // refresh listener.
                srl.autoRefresh();
                break;
            default:
                break;
        }

    }

    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void viewOnTextChanged(Editable editable) {
        // The trimmed text is only stored here; it reaches the server on the next refresh or
        // load-more. Empty text hides the clear icon.
        searchStr = editable.toString().trim();
        clearIv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(searchStr)) {
            clearIv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int attachLayoutRes() {
        // Layout that contains every bound view above.
        return R.layout.activity_work_progress;
    }

}
