/*
 * Shows a four-column grid of service tiles for one market type and routes each tap through login
 * checks and a server check made by WorkPresenter, then opens the matching screen. The presenter
 * answers through isExitBusiness, isExitApprovalNum, travelLoginSuccess and getPermissionSuccess.
 * The businessId and dialogContent fields carry a tap's choice forward to apply(), which the
 * approval-count callback opens later. For market types "06" and "01" the fragment listens on
 * EventBus for login and user-info changes and rebuilds the tiles. Permission flags fetched for
 * approvers are saved to shared preferences, and some tile taps read them back.
 */
package com.android.styy.work.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.view.ActivityAlcActivity;
import com.android.styy.activityApplication.view.AddPerformancePlaceActivity;
import com.android.styy.activityPush.view.LivePushListActivity;
import com.android.styy.dialog.DialogApply;
import com.android.styy.event.LoginChangeEvent;
import com.android.styy.event.UserInfoChangeEvent;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.android.styy.input.view.UnifiedSocialCodeActivity;
import com.android.styy.login.response.TravelAgency;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.main.EmptyActivity;
import com.android.styy.main.model.ApprovalPermission;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.onlinePerformance.view.OnlinePerformanceActivity;
import com.android.styy.qualificationBusiness.view.BaseInfoActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.android.styy.work.adapter.WorkAdapter;
import com.android.styy.work.contract.WorkBaseView;
import com.android.styy.work.presenter.WorkPresenter;
import com.base.library.common.BaseLibraryHelp;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint flags R.id values used in annotations and switch statements because they are not constants
 * in library modules; this suppresses that warning for the whole class.
 */
@SuppressLint("NonConstantResourceId")
public class TabWorkFragment extends MvpBaseFragment<WorkPresenter> implements WorkBaseView {

    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    /**
     * Null until initEvent creates it, which is why the EventBus handlers and getPermissionSuccess
     * check it before refreshing.
     */
    private WorkAdapter workAdapter;
    int position;
    String titles;
    /**
     * Read from the arguments. "06" makes the login check require a session id instead of an
     * access token, and both "06" and "01" enable the EventBus subscription.
     */
    String marketType;
    /**
     * Set by a tile tap and read later by apply()'s OK handler, so the most recent tap that set it
     * decides which screen opens.
     */
    String businessId;
    String dialogContent;

    /**
     * Only titles and marketType go into the arguments; initEvent reads them back with
     * empty-string defaults.
     */
    public static TabWorkFragment getInstance(String titles, String marketType) {
        TabWorkFragment tabServiceFragment = new TabWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titles", titles);
        bundle.putString("marketType", marketType);
        tabServiceFragment.setArguments(bundle);
        return tabServiceFragment;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_tab_service;
    }


    public void setPosition(int position) {
        this.position = position;
    }


    public void setTitles(String titles) {
        this.titles = titles;
    }


    @Override
    protected WorkPresenter initPresenter() {
        return new WorkPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        position = getArguments().getInt("position", -10);
        titles = getArguments().getString("titles", "");
        marketType = getArguments().getString("marketType", "");
        // Four tiles per row, scrolling vertically.
        tabRv.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        // The adapter gets the same marketType that is later passed to updateWorkList when the
        // tiles are rebuilt.
        workAdapter = new WorkAdapter(marketType);
        workAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        workAdapter.bindToRecyclerView(tabRv);
        workAdapter.setOnItemClickListener((adapter, view1, position1) -> {
            // position1 indexes the adapter's current data list, and a null entry is ignored.
            CommonService homeBean = workAdapter.getData().get(position1);
            if (homeBean == null) {
                return;
            }

            // 旅行社相关登录判断
            if (homeBean.getBuMenum() == BuMenum.AgencyApp) {
                // The three agency tiles need a logged-in user of type 2. They first log into the
                // travel-agency system, and the resulting URL comes back in travelLoginSuccess
                // with the tile title. A logged-in user of any other type gets no response, and a
                // logged-out user is sent to login.
                if (isLogin() && getUserType() == 2) {
                    String userName = SPUtils.getInstance("user_info_spu").getString("user_account");
                    mPresenter.loginTravelAgency("旅行社设立", ToolUtils.reqTravelParams(userName, "agencyapp"));
                } else if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(getContext());
                }
                return;
            } else if (homeBean.getBuMenum() == BuMenum.AgencyAppChange) {
                if (isLogin() && getUserType() == 2) {
                    String userName = SPUtils.getInstance("user_info_spu").getString("user_account");
                    mPresenter.loginTravelAgency("旅行社信息变更", ToolUtils.reqTravelParams(userName, "appagencychange"));
                } else if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(getContext());
                }
                return;
            } else if (homeBean.getBuMenum() == BuMenum.AgencyAppCancel) {
                if (isLogin() && getUserType() == 2) {
                    String userName = SPUtils.getInstance("user_info_spu").getString("user_account");
                    mPresenter.loginTravelAgency("旅行社注销", ToolUtils.reqTravelParams(userName, "appagencycancel"));
                } else if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(getContext());
                }
                return;
            } else if (homeBean.getBuMenum() == BuMenum.AgencyAppApproval) {
                // Agency approval is for type 1 users and opens a web page directly, with the
                // stored session id appended. If the session id is empty, nothing happens. Unlike
                // the three tiles above, a logged-in user of another type is also sent to login.
                if (isLogin() && getUserType() == 1) {
                    String sessionId = SPUtils.getInstance("user_info_spu").getString("user_sessionId");
                    if (!TextUtils.isEmpty(sessionId)) {
                        H5BaseActivity.jumpToWithZoom(getContext(), homeBean.getBuMenum().getName(), BaseLibraryHelp.getInstance().getApprovalTravelEstablish() + "?sessionid=" + sessionId, true);
                    }
                } else {
                    LoginUtils.jumpLoginActivity(getContext());
                }
                return;
            }

            // 常规登录判断
            String accessToken = SPUtils.getInstance("user_token").getString("access_token");
            String sessionId = SPUtils.getInstance("user_info_spu").getString("user_sessionId");
            if (!isLogin()) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }

            // Market "06" needs a session id and every other market an access token; for example,
            // marketType "01" with an empty access token is sent to login.
            if (StringUtils.equals("06", marketType) && StringUtils.isEmpty(sessionId)) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }

            if (!StringUtils.equals("06", marketType) && StringUtils.isEmpty(accessToken)) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }

            // Type 1 users may only open team approval, extension and live push. Every other tile
            // shows a toast pointing them to their own case list.
            if (1 == getUserType() && (homeBean.getBuMenum() != BuMenum.TeamApproval && homeBean.getBuMenum() != BuMenum.ExtensionApp && homeBean.getBuMenum() != BuMenum.LivePush)) {
                ToastUtils.showToastViewInCenter("审批人员请前往我的办件中查看");
                return;
            }


            // Cases that call isExistBusiness continue in isExitBusiness, which works only from
            // the returned code, so the first five cases don't store it. Cases that call
            // isExitApprovalNum continue there and usually end in apply(), which reads the
            // businessId and dialogContent set here.
            switch (homeBean.getBuMenum()) {
                case ShowTeam:
                    mPresenter.isExistBusiness("011011");
                    break;
                case PerformanceAgent:
                    mPresenter.isExistBusiness("011021");
                    break;
                case PerformanceVenue:
                    mPresenter.isExistBusiness("011031");
                    break;
                case IndividualPerformance:
                    mPresenter.isExistBusiness("011041");
                    break;
                case IndividualActor:
                    mPresenter.isExistBusiness("011051");
                    break;
                case Game:
                    businessId = "021021";
                    mPresenter.isExistBusiness(businessId);
                    break;
                case Dance:
                    businessId = "021011";
                    mPresenter.isExistBusiness(businessId);
                    break;
                case ArtWork:
                    businessId = "031021";
                    mPresenter.isExistBusiness(businessId);
                    break;
                case Book:
                    businessId = "021041";
                    // dialogContent is likewise read by apply().
                    dialogContent = "剧本娱乐经营场所申请前，请仔细阅读《办事指南》";
                    mPresenter.isExitApprovalNum(businessId);
                    break;
                case ScriptManager:
                case AddScript:
                    EmptyActivity.jumpTo(mContext);
                    break;
                case CrossRegionalTourMainland:
                    businessId = "012031";
                    dialogContent = "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。" +
                            "\n  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    mPresenter.isExitApprovalNum(businessId);
                    break;
                case CrossRegionalTour:
                    businessId = "012131";
                    dialogContent = "  1、涉外/涉港澳台营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、涉外/涉港澳台营业性演出申请须提前20日提交，如您提交的日期距离演出不足20日，" +
                            "审批部门可能不予受理。"
                            + "\n  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，" +
                            "请登录电脑端，在“我的功能”模块进行新增操作。";
                    mPresenter.isExitApprovalNum(businessId);
                    break;
                case BrokerApplication:
                case Change:
                case Enterprise:
                    EmptyActivity.jumpTo(mContext);
                    break;
                case CommercialPerformanceMainland:
                    businessId = "012011";
                    dialogContent = "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。" +
                            "\n  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    mPresenter.isExitApprovalNum(businessId);
                    break;
                case CommercialPerformance:
                    businessId = "012111";
                    dialogContent = "  1、涉外/涉港澳台营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、涉外/涉港澳台营业性演出申请须提前20日提交，如您提交的日期距离演出不足20日，" +
                            "审批部门可能不予受理。" +
                            "\n  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，" +
                            "请登录电脑端，在“我的功能”模块进行新增操作。";
                    mPresenter.isExitApprovalNum(businessId);
                    break;
                case Sing:
                    EmptyActivity.jumpTo(mContext);
                    break;
                case QrcodeMachine:
                    // isExitApprovalNum opens the QR-code page directly for this code instead of
                    // calling apply(), so no dialogContent is needed.
                    businessId = "023011";
                    mPresenter.isExitApprovalNum(businessId);
                    break;
                case DomesticOnlinePerformance:
                    if (StringUtils.equals("TEST", "ONLINE"))
                        OnlinePerformanceActivity.jumpTo(mContext, false);
                    break;
                case ImportOnlinePerformance:
                    if (StringUtils.equals("TEST", "ONLINE"))
                        OnlinePerformanceActivity.jumpTo(mContext, true);
                    break;
                case TeamApproval:
                    // The user_pGroup flag is written by getPermissionSuccess; without it, only a
                    // permission toast is shown.
                    if (SPUtils.getInstance("user_info_spu").getBoolean("user_pGroup")) {
                        H5BaseActivity.jumpTo(mContext, "团队审批",
                                "https://tourgroup.mr.mct.gov.cn/app/gov/index?sessionid=" + sessionId);
                    } else {
                        ToastUtils.showToastResIdInCenter(R.string.approval_permission_tip);
                    }
                    break;
                case ExtensionApp:
                    if (SPUtils.getInstance("user_info_spu").getBoolean("user_pPermissionPttgtj")) {
                        ActivityUtils.startActivity(ExtensionActivity.class);
                    } else {
                        ToastUtils.showToastResIdInCenter(R.string.approval_permission_tip);
                    }
                    break;
                case LivePush:
                    LivePushListActivity.jumpTo(getActivity(), false);
                    break;
                case InternetCulture:
                    businessId = "051011";
                    mPresenter.isExistBusiness(businessId);
                    break;
                case Internet:
                    businessId = "041011";
                    mPresenter.isExistBusiness(businessId);
                    break;
                case Material:
                case AddPerformancePlace:
                    // An empty businessId makes apply() open AddPerformancePlaceActivity instead
                    // of the application form; an empty dialogContent shows the dialog's own notes.
                    businessId = "";
                    dialogContent = "";
                    apply();
                    break;
                default:
                    break;
            }
        });
        // Only these two market types subscribe, and onDestroyView unregisters under the same
        // condition so registration and unregistration stay paired.
        if ("06".equals(marketType) || "01".equals(marketType)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * A failure or an empty code does nothing. Code "023011" opens the QR-code web page; any other
     * code shows the apply() dialog, which reads the businessId and dialogContent fields rather
     * than this code.
     */
    @Override
    public void isExitApprovalNum(String type, boolean isSuccess) {
        if (!isSuccess) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if ("023011".equals(type)) {
            MapEvaluateH5Activity.jumpTo(getContext(), "https://whsc.mr.mct.gov.cn/manage/qrcode/index", true, true);
        } else {
            apply();
        }
    }

    /**
     * A failed check shows a toast saying the filing already exists and that its status should be
     * checked, except for "021011", which proceeds as though it succeeded. The 011 codes open
     * BaseInfoActivity in modes 1 to 5; for example, "011031" opens mode 3.
     */
    @Override
    public void isExitBusiness(String type, boolean isSuccess) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (!isSuccess && !"021011".equals(type)) {
            ToastUtils.showToast("已备过案请到受理状态查看");
            return;
        }
        switch (type) {
            case "011021":
                BaseInfoActivity.jumpTo(mContext, 2, type);
                break;
            case "011031":
                BaseInfoActivity.jumpTo(mContext, 3, type);
                break;
            case "011041":
                BaseInfoActivity.jumpTo(mContext, 4, type);
                break;
            case "011051":
                BaseInfoActivity.jumpTo(mContext, 5, type);
                break;
            case "011011":
                BaseInfoActivity.jumpTo(mContext, 1, type);
                break;
            case "031021":
            case "021011":
            case "021021":
                UnifiedSocialCodeActivity.jumpTo(mContext, type);
                break;
            case "051011":
                MapEvaluateH5Activity.jumpTo(getContext(), "https://whsc.mr.mct.gov.cn/manage/wlwh/index", true);
                break;
            case "041011":
                MapEvaluateH5Activity.jumpTo(getContext(), "https://whsc.mr.mct.gov.cn/manage/swfw/index", true);
                break;
            case "023011":
                MapEvaluateH5Activity.jumpTo(getContext(), "https://whsc.mr.mct.gov.cn/manage/qrcode/index", true);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the tiles after login or logout. Delivery is on the main thread because the handler
     * touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginChangeEvent event) {
        //登录或退出登录
        if (event == null) {
            return;
        }
        if (workAdapter != null)
            workAdapter.updateWorkList(marketType);
    }

    /**
     * Rebuilds the tiles when user information changes, again on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(UserInfoChangeEvent event) {
        //信息变更事件
        if (event == null) {
            return;
        }
        if (workAdapter != null)
            workAdapter.updateWorkList(marketType);
    }

    /**
     * Shows a confirmation dialog with dialogContent, and cancelling only shows a toast. On OK,
     * the businessId field at that moment decides the route: empty opens
     * AddPerformancePlaceActivity for marketType, "021041" opens BaseInfoActivity in mode 0, and
     * any other code opens ActivityAlcActivity with that code, for example "012011" from
     * CommercialPerformanceMainland.
     */
    private void apply() {
        DialogApply dialogApply = new DialogApply(mContext, new DialogApply.OnDialogListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToastViewInCenter("您取消了申请");
            }

            @Override
            public void onOkListener() {
                if (StringUtils.isEmpty(businessId)) {
                    AddPerformancePlaceActivity.jumpTo(mContext, marketType);
                    return;
                }
                switch (businessId) {
                    case "021041":
                        BaseInfoActivity.jumpTo(mContext, 0, businessId);
                        break;
                    default:
                        ActivityAlcActivity.jumpTo(mContext, businessId);
                        break;
                }
            }
        }, dialogContent);
        dialogApply.show();
    }

    /**
     * Only type 1 users in market "06" fetch their permission flags, and the result arrives in
     * getPermissionSuccess.
     */
    @Override
    protected void getDataForNet(boolean needRefresh) {
        if (isLogin() && getUserType() == 1 && "06".equals(marketType)) {
            mPresenter.getPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            getDataForNet(true);
        }
    }

    /**
     * Opens the URL returned by the travel-agency login, titled with the tile name that was passed
     * to loginTravelAgency.
     */
    @Override
    public void travelLoginSuccess(String title, TravelAgency response) {
        String time = String.valueOf(System.currentTimeMillis());
        String userName = SPUtils.getInstance("user_info_spu").getString("user_account");
        H5BaseActivity.jumpTo(mContext, title, response.getGoto_url());
    }

    @Override
    public void onDestroyView() {
        // Mirrors the registration condition in initEvent, so only fragments that subscribed
        // unregister.
        if ("06".equals(marketType) || "01".equals(marketType)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Saves the three permission flags to user_info_spu and rebuilds the tiles. The TeamApproval
     * and ExtensionApp taps read two of these flags back. A null response leaves the stored flags
     * unchanged.
     */
    @Override
    public void getPermissionSuccess(ApprovalPermission response) {
        if (response != null) {
            SPUtils.getInstance("user_info_spu").put("user_pPermissionPttgtj", response.ispPermissionPttgtj());
            SPUtils.getInstance("user_info_spu").put("user_pTravelAgency", response.ispTravelAgency());
            SPUtils.getInstance("user_info_spu").put("user_pGroup", response.ispGroup());
            if (workAdapter != null)
                workAdapter.updateWorkList(marketType);
        }
    }
}
