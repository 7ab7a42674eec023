/*
 * Shows a fixed catalogue of service entries, narrows it by keywords received over EventBus, and
 * opens a screen for whichever entry is tapped once login checks pass. initEvent builds the
 * adapter, the tap handler and the full list of eighteen CommonService entries. search() filters
 * that list into a new list for the adapter, so the full catalogue is never changed. A tap checks
 * login and the stored credential, then switches on the entry's BuMenum. Application types write
 * businessId and dialogContent just before apply(), whose dialog reads them later, so these two
 * fields are state shared between the tap handler and the dialog callback.
 */
package com.android.styy.search.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.view.ActivityAlcActivity;
import com.android.styy.activityApplication.view.AddPerformancePlaceActivity;
import com.android.styy.dialog.DialogApply;
import com.android.styy.event.SearchEvent;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.main.EmptyActivity;
import com.android.styy.web.H5BaseActivity;
import com.android.styy.work.adapter.WorkAdapter;
import com.android.styy.work.view.ExtensionActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SearchWorkFragment extends MvpBaseFragment {

    @BindView(R.id.result_rv)
    RecyclerView resultRv;
    WorkAdapter workAdapter;
    /**
     * Full, unfiltered catalogue, filled once in initEvent and only read afterwards, so every
     * search filters from all eighteen entries and a shorter key can widen the result again.
     */
    List<CommonService> serviceList;

    /**
     * Code handed to ActivityAlcActivity when the dialog is confirmed; an empty value selects
     * AddPerformancePlaceActivity instead.
     */
    String businessId;
    /**
     * Notes text handed to DialogApply when apply() constructs it.
     */
    String dialogContent;
    /**
     * The type is stored in the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static SearchWorkFragment getInstance(int type) {
        SearchWorkFragment searchWorkFragment = new SearchWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        searchWorkFragment.setArguments(bundle);
        return searchWorkFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without it EventBus would keep a reference to a
        // destroyed fragment and still deliver SearchEvents to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_search_work;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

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

    @Override
    public void ShowNoData() {

    }

    /**
     * Runs on the main thread because it replaces adapter data. Matching is a case-sensitive
     * substring test on the entry name, and String.contains("") is true, so an empty key restores
     * all eighteen entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent event) {
        if (event == null) {
            return;
        }

        List<CommonService> temp = new ArrayList<>();
        for (CommonService service : serviceList) {
            if (service.getBuMenum().getName().contains(event.getKey())) {
                temp.add(service);
            }
        }

        // An empty result shows the empty view that initEvent installed.
        workAdapter.setNewData(temp);
    }

    @Override
    protected void initEvent() {
        workAdapter = new WorkAdapter();
        workAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        // resultRv must already be bound by the view binding before this call.
        workAdapter.bindToRecyclerView(resultRv);
        workAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current, possibly filtered, data, so it resolves
            // to the entry the user actually sees.
            CommonService commonService = workAdapter.getData().get(position);
            if (commonService == null) {
                return;
            }
            String token = SPUtils.getInstance("user_token").getString("access_token");
            String sessionId = SPUtils.getInstance("user_info_spu").getString("user_sessionId");
            // The general login check runs first, before any credential check that depends on the
            // service.
            if (!isLogin()) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }
            // approval services need a session id, all others an access token
            if (approval(commonService) && StringUtils.isEmpty(sessionId)) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }
            if (!approval(commonService) && StringUtils.isEmpty(token)) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }
            // Eleven of the types share one placeholder destination. Two are gated on stored
            // permission flags. The rest go through the confirmation dialog in apply().
            switch (commonService.getBuMenum()) {
                case ShowTeam:
                case PerformanceAgent:
                case PerformanceVenue:
                case IndividualPerformance:
                case IndividualActor:
                case Change:
                case Dance:
                case Game:
                case Enterprise:
                case Sing:
                case Internet:
                    EmptyActivity.jumpTo(mContext);
                    break;
                case TeamApproval:
                    // SPUtils.getBoolean returns false for a missing key, so a user without the
                    // stored flag sees the permission toast.
                    if (SPUtils.getInstance("user_info_spu").getBoolean("user_pGroup")) {
                        // The session id is appended as a query parameter of the page address,
                        // which is why approval entries require a non-empty sessionId.
                        H5BaseActivity.jumpTo(mContext, "团队审批", "https://portal.example/app/gov/index?sessionid=" + sessionId);
                    } else {
                        ToastUtils.showToastResIdInCenter(R.string.approval_permission_tip);
                    }
                    break;
                case ExtensionApp:
                    // Same gating pattern as TeamApproval, using a different permission flag.
                    if (SPUtils.getInstance("user_info_spu").getBoolean("user_pPermissionPttgtj")) {
                        ActivityUtils.startActivity(ExtensionActivity.class);
                    } else {
                        ToastUtils.showToastResIdInCenter(R.string.approval_permission_tip);
                    }
                    break;
                case CommercialPerformanceMainland:
                    // The mainland variants here and in CrossRegionalTourMainland use identical
                    // notes text, and the two non-mainland variants share another; only businessId
                    // tells each pair apart.
                    businessId = "012011";
                    dialogContent = "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。\n" +
                            "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    // apply() does not take these values as arguments. It reads the fields, so
                    // they must be assigned before the call.
                    apply();
                    break;
                case CommercialPerformance:
                    businessId = "012111";
                    dialogContent = "  1、涉外/涉港澳台营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、涉外/涉港澳台营业性演出申请须提前20日提交，如您提交的日期距离演出不足20日，审批部门可能不予受理。\n" +
                            "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    apply();
                    break;
                case CrossRegionalTourMainland:
                    businessId = "012031";
                    dialogContent = "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。\n" +
                            "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    apply();
                    break;
                case CrossRegionalTour:
                    businessId = "012131";
                    dialogContent = "  1、涉外/涉港澳台营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、涉外/涉港澳台营业性演出申请须提前20日提交，如您提交的日期距离演出不足20日，审批部门可能不予受理。\n" +
                            "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    apply();
                    break;
                case Book:
                    // For example, confirming the Book dialog opens ActivityAlcActivity with
                    // "021041".
                    businessId = "021041";
                    dialogContent = "剧本娱乐经营场所申请前，请仔细阅读《办事指南》";
                    apply();
                    break;
                case Material:
                    // An empty businessId makes apply() open AddPerformancePlaceActivity instead
                    // of ActivityAlcActivity. dialogContent is cleared, so the dialog shows its
                    // built-in notes, never the text of the last tapped service.
                    businessId = "";
                    dialogContent = "";
                    apply();
                    break;
                case AddPerformancePlace:
                    // Same effect as the Material branch: the place-entry screen opens behind a
                    // dialog showing its built-in notes.
                    businessId = "";
                    dialogContent = "";
                    apply();
                    break;
            }
        });

        // The order of this list sets the order in which matching entries appear after a search.
        serviceList = new ArrayList<>();

        CommonService commonServiceTeamApproval = new CommonService(BuMenum.TeamApproval);
        CommonService commonServiceExtensionApp = new CommonService(BuMenum.ExtensionApp);
        CommonService commonServiceInternet = new CommonService(BuMenum.Internet);
        CommonService commonServiceDance = new CommonService(BuMenum.Dance);
        CommonService commonServiceGame = new CommonService(BuMenum.Game);
        CommonService commonServiceEnterprise = new CommonService(BuMenum.Enterprise);
        CommonService commonServiceSing = new CommonService(BuMenum.Sing);
        CommonService commonServiceShow = new CommonService(BuMenum.ShowTeam);
        CommonService commonServicePerformanceAgent = new CommonService(BuMenum.PerformanceAgent);
        CommonService commonServicePerformanceVenue = new CommonService(BuMenum.PerformanceVenue);
        CommonService commonServiceIndividualPerformance = new CommonService(BuMenum.IndividualPerformance);
        CommonService commonServiceIndividualActor = new CommonService(BuMenum.IndividualActor);
        CommonService commonServiceMaterial = new CommonService(BuMenum.Material);
        CommonService commonServiceCommercialPerformanceMainland = new CommonService(BuMenum.CommercialPerformanceMainland);
        CommonService commonServiceCommercialPerformance = new CommonService(BuMenum.CommercialPerformance);
        CommonService commonServiceCrossRegionalTourMainland = new CommonService(BuMenum.CrossRegionalTourMainland);
        CommonService commonServiceCrossRegionalTour = new CommonService(BuMenum.CrossRegionalTour);
        CommonService commonServiceAddPerformancePlace = new CommonService(BuMenum.AddPerformancePlace);

        serviceList.addAll(Arrays.asList(commonServiceTeamApproval, commonServiceExtensionApp
                , commonServiceInternet, commonServiceDance, commonServiceGame, commonServiceEnterprise, commonServiceSing
                , commonServiceShow, commonServicePerformanceAgent, commonServicePerformanceVenue, commonServiceIndividualPerformance, commonServiceIndividualActor
                , commonServiceMaterial, commonServiceCommercialPerformanceMainland, commonServiceCommercialPerformance, commonServiceCrossRegionalTourMainland
                , commonServiceCrossRegionalTour, commonServiceAddPerformancePlace));
    }

    private void apply() {
        // The listener reads businessId when OK is pressed, not when the dialog is built.
        DialogApply dialogApply = new DialogApply(mContext, new DialogApply.OnDialogListener() {
            @Override
            public void onCancel() {
                // Cancelling only shows a toast; no screen opens and the fields keep their values.
                ToastUtils.showToastViewInCenter("您取消了申请");
            }

            @Override
            public void onOkListener() {
                // A non-empty code opens ActivityAlcActivity with that code; an empty one opens
                // AddPerformancePlaceActivity with the fixed argument "01".
                if (!StringUtils.isEmpty(businessId)) {
                    ActivityAlcActivity.jumpTo(mContext, businessId);
                } else {
                    AddPerformancePlaceActivity.jumpTo(mContext, "01");
                }
            }
        }, dialogContent);
        dialogApply.show();
    }

    /**
     * True only when the entry name equals one of two fixed titles. StringUtils.equals handles a
     * null name and returns false. The tap handler uses the result to choose between requiring a
     * session id and requiring an access token.
     */
    public boolean approval(CommonService CommonService) {
        return StringUtils.equals("团队审批", CommonService.getName()) || StringUtils.equals("推广应用", CommonService.getName());
    }
}
