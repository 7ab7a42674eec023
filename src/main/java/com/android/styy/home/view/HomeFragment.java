/*
 * Drives the home screen. initEvent wires the click handlers for the business-matter,
 * common-service, progress and banner lists, then asks HomePresenter for home data, the video list
 * and the CMS channel list. The presenter answers through the IHomeContract.View callbacks, which
 * fill the banners and the progress list, set the direct-report icon, and build one tab per CMS
 * channel. Tab changes, pull-to-refresh and load-more all share mCurrentChannelData, page,
 * isRefresh and mCurrentContentList, so each news callback must be read against the request that
 * last set those fields. A HomeEvent on EventBus refreshes the login-dependent parts: the service
 * grid, the direct-report icon and the channels.
 */
package com.android.styy.home.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.view.ActivityAlcActivity;
import com.android.styy.dialog.DialogApply;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.directreport.DirectAuditH5Activity;
import com.android.styy.directreport.DirectReportHomeActivity;
import com.android.styy.event.HomeEvent;
import com.android.styy.home.adapter.BusinessMatterAdapter;
import com.android.styy.home.adapter.CommonServiceAdapter;
import com.android.styy.home.adapter.WorkProgressAdapter;
import com.android.styy.home.contract.HomePresenter;
import com.android.styy.home.contract.IHomeContract;
import com.android.styy.home.event.TabSwitch;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.BusinessMatters;
import com.android.styy.home.model.CommonService;
import com.android.styy.home.model.HomeBanner;
import com.android.styy.home.model.HomeBean;
import com.android.styy.home.model.WorkProgressBean;
import com.android.styy.login.response.TourismPromotionDay;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.main.manager.HomeCmsDataManger;
import com.android.styy.map.view.MapActivity;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.message.view.MyMsgActivity;
import com.android.styy.message.view.PerformanceQueryActivity;
import com.android.styy.mine.view.MyQualificationsActivity;
import com.android.styy.mine.view.license.MyLocalLicenseActivity;
import com.android.styy.news.adapter.CmsNewsListAdapter;
import com.android.styy.news.cms.CMSSearchActivity;
import com.android.styy.news.cms.util.CMSJumpRoute;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.news.res.CmsContentBean;
import com.android.styy.service.view.CulturalMarketActivity;
import com.android.styy.service.view.DishonestSubjectActivity;
import com.android.styy.service.view.QueryTourismMarketActivity;
import com.android.styy.tourismDay.view.SpecialTemplateActivity;
import com.android.styy.tourismDay.view.TourismDayActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.android.styy.work.view.WorkProgressQueryActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * The NonConstantResourceId suppression covers OnClick, which switches on R.id values as case
 * labels.
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends MvpBaseFragment<HomePresenter> implements IHomeContract.View {

    /**
     * Top carousel whose pages come from getHomeDataSuccess; each page is a HomeBanner, and its
     * type decides both its fallback image and where a tap leads.
     */
    @BindView(R.id.home_banner)
    XBanner xBanner;

    //常用服务
    @BindView(R.id.common_services_rv)
    RecyclerView commonServicesRv;

    /**
     * Business-matter grid. Its clicks in initEvent require login and open the application dialog
     * for the three performance kinds.
     */
    @BindView(R.id.business_matters_rv)
    RecyclerView businessMattersRv;
    /**
     * Progress list, bound through progressAdapter and refilled on every home-data result.
     */
    @BindView(R.id.work_progress_rv)
    RecyclerView workProgressRv;
    /**
     * Header views of the common-service block. initEvent sets them once and hides the empty view,
     * because setHomeService fills the list locally and always adds at least two entries.
     */
    @BindView(R.id.item_titles_iv)
    ImageView serviceBgIv;
    @BindView(R.id.view_empty)
    LinearLayout serviceEmptyView;
    @BindView(R.id.item_titles_tv)
    TextView serviceTv;
    /**
     * One tab per CMS channel, rebuilt in getCmsChannelListSuccess; a tab's position indexes
     * mChannelList.
     */
    @BindView(R.id.tabs_view)
    TabLayout tabsView;
    /**
     * News list. Its layout manager and adapter are attached only when the channel list arrives.
     */
    @BindView(R.id.rv_cms_content)
    RecyclerView rvCmsContent;
    /**
     * A pull reloads the home data and page 1 of the current channel; load-more appends the next
     * page of that channel.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shown whenever mCurrentContentList is empty after a news result or a tab change; tapping it
     * retries a page-1 load.
     */
    @BindView(R.id.view_empty_list)
    View emptyViewList;

    /**
     * Direct-report entry. Its visibility comes from updateDirectReportView and its click target
     * depends on the user type.
     */
    @BindView(R.id.img_direct_report)
    ImageView viewDirectReport;

    /**
     * 视频列表相关
     */
    @BindView(R.id.video_banner)
    XBanner videoBanner;
    /**
     * Hidden together with videoBanner until getVideoSuccess receives a non-empty list; a tap only
     * shows a toast.
     */
    @BindView(R.id.video_more_iv)
    ImageView videoMoreIv;

    /**
     * Kept as a field because setHomeService rebuilds its data on every HomeEvent, not only in
     * initEvent.
     */
    private CommonServiceAdapter commonServiceAdapter;

    //用于控制页面跳转
    private String businessId;
    //申请活动的对话框的内容
    private String dialogContent;
    private int currentPage;

    /**
     * Either the server's banners or three local fallback banners, as decided in
     * getHomeDataSuccess.
     */
    private List<HomeBanner> picList;
    /**
     * Rebuilt on each home-data result; index 0 is always a header item.
     */
    List<WorkProgressBean> workProgressList;
    WorkProgressAdapter progressAdapter;

    /**
     * 视频数据
     */
    private List<TourismPromotionDay> videoList;

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;

    /**
     * 判断直报页面的显示，值为 "true" 时显示
     */
    private String isDirectEnter = "false";

    /**
     * Same switch as isDirectEnter, but for user type 1 (the audit role named in
     * updateDirectReportView). Both start as "false", so the icon stays hidden until home data
     * arrives.
     */
    private String isAuditDirectEnter = "false";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription spans onCreate to onDestroy, so HomeEvent posts reach refreshData for
        // the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected HomePresenter initPresenter() {
        // The presenter gets this view and the context; its results come back through the
        // callbacks further down.
        return new HomePresenter(this, mContext);
    }

    @Override
    protected void initEvent() {

        // Status data read by ToolUtils from form_status.json and handed to WorkProgressAdapter
        // below.
        List<JsonBean> jsonBeanList = ToolUtils.getJsonList(mContext, "form_status.json");

        //业务事项
        BusinessMatterAdapter businessMatterAdapter = new BusinessMatterAdapter();
        businessMattersRv.setAdapter(businessMatterAdapter);
        // Null items are ignored. Login is checked before the switch, so even the MORE entry needs
        // a logged-in user.
        businessMatterAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessMatters businessMatters = businessMatterAdapter.getData().get(position);
            if (businessMatters == null) {
                return;
            }
            if (!isLogin()) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }
            // Each performance kind stores businessId and dialogContent before calling apply();
            // the confirm button reads businessId later, so these fields must be set first.
            switch (businessMatters.getBuMenum()) {
                case CommercialPerformanceMainland://内地营业性演出项目申请
                    businessId = "012011";
                    dialogContent = "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。\n" +
                            "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    apply();

                    break;
                case CommercialPerformance://涉外及涉港澳台营业性演出项目申请
                    businessId = "012111";
                    dialogContent = "  1、涉外/涉港澳台营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、涉外/涉港澳台营业性演出申请须提前20日提交，如您提交的日期距离演出不足20日，审批部门可能不予受理。\n" +
                            "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    apply();

                    break;
                // Uses the same dialog text as the first mainland case; only businessId differs.
                case CrossRegionalTourMainland://内地异地演出
                    businessId = "012031";
                    dialogContent = "  1、内地营业性演出申请前，请仔细阅读《办事指南》。\n" +
                            "  2、内地营业性演出申请须提前3日提交，如您提交的日期距离演出不足3日，审批部门可能不予受理。\n" +
                            "  3、项目负责人和委托代理人添加方式为下拉菜单选择。若需新增，请登录电脑端，在“我的功能”模块进行新增操作。";
                    apply();

                    break;
                // MORE starts no activity here; it posts TabSwitch(1) for whatever subscriber
                // handles tab switching.
                case MORE:
                    EventBus.getDefault().post(new TabSwitch(1));
                    break;
                default:
                    break;
            }


        });


        //常用服务
        serviceTv.setText("常用服务");
        serviceEmptyView.setVisibility(View.GONE);
        serviceBgIv.setImageResource(R.mipmap.bg_title_service);

        commonServiceAdapter = new CommonServiceAdapter();
        commonServicesRv.setAdapter(commonServiceAdapter);
        // Must run after commonServiceAdapter is created and attached, because it writes directly
        // into that adapter.
        setHomeService();
        commonServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonService data = commonServiceAdapter.getData().get(position);

            if (data == null) {
                return;
            }

            // Header items in the service list carry no action.
            if (data.isHeader) {
                return;
            }
            switch (data.getBuMenum()) {
                case NINE_1:
                    //涉外营业性演出活动查询
                    PerformanceQueryActivity.jumpTo(mContext, "涉外营业性演出活动查询");

                    break;
                // Needs login. User type 1 goes to an H5 audit page; every other type goes to the
                // qualification list.
                case NINE:
                    //审批部门的 内地（港澳台）经营单位资信评估
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        return;
                    }
                    if (1 == getUserType()) {
                        //进入审核进入
                        MapEvaluateH5Activity.jumpTo(getContext(), "https://whsc.mr.mct.gov.cn/manage/auditView", true);
                    } else {
                        //进入资质列表
                        ActivityUtils.startActivity(MyQualificationsActivity.class);

                    }
                    break;
                case NINE_2:
                    //内地当地营业性演出活动查询
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        return;
                    }
                    ActivityUtils.startActivity(MyLocalLicenseActivity.class);
                    break;
                // Unlike the qualification entries, this one opens without a login check.
                case NINE_4:
                    //失信主体名单
                    DishonestSubjectActivity.jumpTo(mContext, 0);
                    break;
                case NINE_USER:
                    //进入资质列表
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        return;
                    }
                    ActivityUtils.startActivity(MyQualificationsActivity.class);
                    break;
                // Like MORE above, this entry switches tabs through EventBus with TabSwitch(3).
                case NINE_3:
                    EventBus.getDefault().post(new TabSwitch(3));


                    break;
                // Tourist_Identity_1 and Tourist_Identity_3 open the same activity and differ only
                // in the title passed to it.
                case Tourist_Identity_1:
                    QueryTourismMarketActivity.jumpTo(mContext, "旅行社查询");
                    break;
                case Tourist_Identity_2:
                    ActivityUtils.startActivity(CulturalMarketActivity.class);
                    break;
                case Tourist_Identity_3:
                    QueryTourismMarketActivity.jumpTo(mContext, "星级饭店查询");
                    break;

                default:
                    break;
            }

        });


        //我办理的
        progressAdapter = new WorkProgressAdapter(jsonBeanList);
        progressAdapter.bindToRecyclerView(workProgressRv);
        // Any row, header included, opens the progress query page once the user is logged in; the
        // position is not used.
        progressAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isLogin()) {
                LoginUtils.jumpLoginActivity(getContext());
                return;
            }
            ActivityUtils.startActivity(WorkProgressQueryActivity.class);
        });

        //轮播图设置
        xBanner.setPageTransformer(Transformer.Default);
        // The placeholder and error image are chosen per banner type, so the fallback banners
        // built with an empty URL in getHomeDataSuccess still show a type-specific picture. Types
        // 4, 6 and any other unlisted type use a plain background drawable. Disk caching is off
        // for every type.
        xBanner.loadImage((banner, model, view, position) -> {
            ImageView imageView = view.findViewById(R.id.iv_home_top);
            HomeBanner homeBanner = (HomeBanner) model;

            switch (homeBanner.getType()) {
                case 1:
                    Glide.with(mContext)
                            .load(homeBanner.getXBannerUrl())
                            .placeholder(R.mipmap.icon_banner_online)
                            .error(R.mipmap.icon_banner_online)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                    break;
                case 2:
                    Glide.with(mContext)
                            .load(homeBanner.getXBannerUrl())
                            .placeholder(R.mipmap.icon_banner_query)
                            .error(R.mipmap.icon_banner_query)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                    break;
                case 3:
                    Glide.with(mContext)
                            .load(homeBanner.getXBannerUrl())
                            .placeholder(R.mipmap.icon_banner_tourism_day)
                            .error(R.mipmap.icon_banner_tourism_day)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                    break;
                case 5:
                    Glide.with(mContext)
                            .load(homeBanner.getXBannerUrl())
                            .placeholder(R.mipmap.icon_banner_tourism_day_guide)
                            .error(R.mipmap.icon_banner_tourism_day_guide)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                    break;
                case 1001:
                    Glide.with(mContext)
                            .load(homeBanner.getXBannerUrl())
                            .placeholder(R.mipmap.icon_banner_examination_registration)
                            .error(R.mipmap.icon_banner_examination_registration)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                    break;

                default:
                    Glide.with(mContext)
                            .load(homeBanner.getXBannerUrl())
                            .placeholder(R.drawable.bg_8_e9eefa)
                            .error(R.drawable.bg_8_e9eefa)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                    break;
            }

        });

        //首页轮播图
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            HomeBanner homeBanner = (HomeBanner) model;
            switch (homeBanner.getType()) {
                case 1:
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        return;
                    }

                    H5BaseActivity.jumpTo(mContext,
                            TextUtils.isEmpty(homeBanner.getTitle()) ? "在线培训" : homeBanner.getTitle(),
                            "https://zxpxapi.mr.mct.gov.cn/");
                    break;
                case 2:
                    //查询系统
                    ActivityUtils.startActivity(MapActivity.class);
                    break;
                case 3:
                    /**
                     * 旅游日活动
                     */
                    break;
                case 4:
                    if (!TextUtils.isEmpty(homeBanner.getLinkUrl())) {
                        H5BaseActivity.jumpTo(mContext,
                                homeBanner.getTitle(), homeBanner.getLinkUrl());
                    } else {
                        LogUtils.e("Banner OnItemClick LinkUrl is null. ");
                    }

                    break;
                case 5:
                    /**
                     * 旅游日指南
                     */
                    ActivityUtils.startActivity(TourismDayActivity.class);
                    break;
                case 6:
                    //针对该类型进行判断
                    if (TextUtils.equals("Native_Special", homeBanner.getLinkUrl()) && homeBanner.getSpecialConfig() != null) {
                        SpecialTemplateActivity.jumpTo(mContext, homeBanner.getSpecialConfig());
                    }
                    break;
                case 1001:
                    //报名
                    H5BaseActivity.jumpTo(mContext, "考试报名",
                            "https://c-dy.exam-sp.com/#/default/daoyouzgj");
                    break;

                default:
                    LogUtils.e("Banner OnItemClick: " + homeBanner.getType());
                    break;
            }

        });

        // The loader and click handler are registered before any video data exists;
        // getVideoSuccess later supplies the data.
        setVideoBanner();

        // The hasBg flag is not read; the call requests both the home data and the video list.
        getDataForNet(false);
        // The success callback builds the tabs and then triggers the first news load, so the news
        // list stays empty until channels arrive.
        mPresenter.getCmsNewsChannelIds();

        //直报的点击事件
        viewDirectReport.setOnClickListener(v -> {
            // Reads as (not logged in) or (logged in and type 2): guests and type 2 users get the
            // native report home, type 1 gets the H5 audit page, and any other type gets no
            // action.
            if (!isLogin() || isLogin() && getUserType() == 2) {
                DirectReportHomeActivity.newInstance(getContext());
            } else if (isLogin() && getUserType() == 1) {
                DirectAuditH5Activity.jumpTo(getContext(), null);
            }
        });
        // Runs with the "false" defaults, so the icon starts hidden for every role.
        updateDirectReportView();

        //今日头条点击事件
        mCmsNewsListAdapter.setOnContentClickListener(bean -> {
            CMSJumpRoute.openCmsDetailActivity(getContext(), bean);
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getDataForNet(false);
            loadCmsListContent(true);
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadCmsListContent(false));

        // Lets the user retry from the empty state without pulling the list down.
        emptyViewList.setOnClickListener(v -> loadCmsListContent(true));

    }

    /**
     * 获取今日头条数据
     */
    private void loadCmsListContent(boolean isRefresh) {
        // Nothing can be requested until getCmsChannelListSuccess or a tab change has set a
        // channel, for example when a refresh fires before the channels arrive.
        if (mCurrentChannelData == null) {
            return;
        }
        // isRefresh tells getCmsNewsSuccess whether to replace or append the list. page moves
        // before the request, and getCmsNewsFailed steps it back for load-more. Example: on page
        // 2, load-more requests pageNo 3; if that fails, page returns to 2.
        if (isRefresh) {
            this.isRefresh = true;
            page = 1;
        } else {
            this.isRefresh = false;
            page++;
        }

        Map<String, Object> params = new HashMap<>();
        if (mCurrentChannelData != null) {
            params.put("channelId", mCurrentChannelData.getId());
        }
        params.put("pageNo", page);
        params.put("pageSize", size);
        mPresenter.getCmsNewsList(params);
    }

    /**
     * 更新直报入口显示图标
     */
    private void updateDirectReportView() {
        // User type 2 is the operator role and type 1 the audit role. Each sees the icon only when
        // its own flag from HomeBean equals "true"; a null flag therefore hides it.
        if (!isLogin() || isLogin() && getUserType() == 2) {//未登录或操作员角色
            if ("true".equals(isDirectEnter)) {//当值为true时才显示
                viewDirectReport.setVisibility(View.VISIBLE);
            } else {//否则隐藏
                viewDirectReport.setVisibility(View.GONE);
            }
        } else if (isLogin() && getUserType() == 1) {//审核角色
            if ("true".equals(isAuditDirectEnter)) {
                viewDirectReport.setVisibility(View.VISIBLE);
            } else {
                viewDirectReport.setVisibility(View.GONE);
            }
        } else {//其他角色  隐藏直报入口
            viewDirectReport.setVisibility(View.GONE);
        }
    }

    /**
     * 视频轮播
     */
    public void setVideoBanner() {
        videoBanner.setPageTransformer(Transformer.Default);
        // Each page shows the promotion's file name as its title over an image with a fixed
        // placeholder. Disk caching is off, as in the top banner.
        videoBanner.loadImage((banner, model, view, position) -> {
            ImageView imageView = view.findViewById(R.id.iv_home_top);
            TextView titleTv = view.findViewById(R.id.video_title_tv);

            TourismPromotionDay promotionDay = (TourismPromotionDay) model;

            titleTv.setText(promotionDay.getFileName());

            Glide.with(mContext)
                    .load(promotionDay.getXBannerUrl())
                    .placeholder(R.mipmap.icon_home_banner_test)
                    .error(R.mipmap.icon_home_banner_test)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);

        });

        //视频轮播点击
        videoBanner.setOnItemClickListener((banner, model, view, position) -> {
            // Ignores taps when no video list has been received.
            if (videoList == null || videoList.isEmpty()) {
                return;
            }
            VideoPlayActivity.jumpTo(mContext, videoList.get(position));
        });
    }

    /**
     * Channel whose news is shown and requested. It is set to the first channel when the channels
     * load and then by each tab selection.
     */
    private CmsChannelData mCurrentChannelData;
    /**
     * Copy of the latest channel list, kept in the same order as the tabs so that a tab's position
     * indexes it.
     */
    private List<CmsChannelData> mChannelList = new ArrayList<>();
    /**
     * Handed to the adapter at construction and afterwards only changed in place with clear and
     * addAll, each followed by notifyDataSetChanged.
     */
    private List<CmsContentBean> mCurrentContentList = new ArrayList<>();
    private CmsNewsListAdapter mCmsNewsListAdapter = new CmsNewsListAdapter(mCurrentContentList);

    /**
     * Shows dialogContent in an apply dialog. Cancel only shows a toast; confirm opens the
     * application form with the businessId stored by the click handler.
     */
    private void apply() {
        new DialogApply(mContext, new DialogApply.OnDialogListener() {
            @Override
            public void onCancel() {
                ToastUtils.showToastViewInCenter("您取消了申请");
            }

            @Override
            public void onOkListener() {
                ActivityAlcActivity.jumpTo(mContext, businessId);
            }
        }, dialogContent).show();
    }

    @Override
    protected void getDataForNet(boolean hasBg) {
        // Both requests report back separately, through getHomeDataSuccess and getVideoSuccess.
        mPresenter.getHomeData();
        mPresenter.getVideoList("10", "1");
    }


    /**
     * Runs on the main thread because it touches views. Every event updates the direct-report
     * icon, channels and services, which depend on login state; home data is reloaded only when
     * the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(HomeEvent event) {
        if (event == null) {
            return;
        }
        updateDirectReportView();

        if (event.isRefresh()) {
            getDataForNet(false);
        }

        mPresenter.getCmsNewsChannelIds();

        setHomeService();
    }

    /**
     * The service grid depends on login and user type. Types 4, 5 and 6 get the same four entries
     * as a guest; type 1 gets NINE first; other logged-in types get NINE_USER and NINE_2. Each
     * branch adds four entries and two shared ones follow, so the grid always holds six items.
     */
    private void setHomeService() {
        List<CommonService> commonServices = new ArrayList<>();
        if (isLogin()) {
            if (4 == getUserType() || 5 == getUserType() || 6 == getUserType()) {
                commonServices.add(new CommonService(BuMenum.Tourist_Identity_2));
                commonServices.add(new CommonService(BuMenum.NINE_1));
                commonServices.add(new CommonService(BuMenum.Tourist_Identity_1));
                commonServices.add(new CommonService(BuMenum.Tourist_Identity_3));
            } else {
                if (1 == getUserType()) {
                    //审核角色
                    commonServices.add(new CommonService(BuMenum.NINE));
                    commonServices.add(new CommonService(BuMenum.Tourist_Identity_2));
                    commonServices.add(new CommonService(BuMenum.NINE_1));
                    commonServices.add(new CommonService(BuMenum.Tourist_Identity_1));
                } else {//其他角色
                    commonServices.add(new CommonService(BuMenum.NINE_USER));
                    commonServices.add(new CommonService(BuMenum.NINE_2));
                    commonServices.add(new CommonService(BuMenum.Tourist_Identity_2));
                    commonServices.add(new CommonService(BuMenum.NINE_1));
                }
            }

        } else {
            commonServices.add(new CommonService(BuMenum.Tourist_Identity_2));
            commonServices.add(new CommonService(BuMenum.NINE_1));
            commonServices.add(new CommonService(BuMenum.Tourist_Identity_1));
            commonServices.add(new CommonService(BuMenum.Tourist_Identity_3));
        }

        // These two are appended after every branch, so they always close the grid.
        commonServices.add(new CommonService(BuMenum.NINE_4));
        commonServices.add(new CommonService(BuMenum.NINE_3));

        // Replaces the previous entries, which lets a login or logout switch the grid on the next
        // HomeEvent.
        commonServiceAdapter.setNewData(commonServices);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_home;
    }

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

    @Override
    public void onResume() {
        super.onResume();
        // Both carousels autoplay only while the fragment is resumed; onStop pauses them.
        initStatusBar(false, false);
        xBanner.startAutoPlay();
        videoBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
        videoBanner.stopAutoPlay();
    }

    @SuppressLint("CheckResult")
    private void checkCameraPermission() {
        // Shows the purpose dialog first if needed, then requests the camera permission. A grant
        // with a usable camera opens the scanner. A denial that still allows asking again shows a
        // toast. A permanent denial, or a grant while the camera cannot be used, offers the app
        // settings.
        PermissionPurposeDialog.showIfNeeded(mContext, new String[]{Manifest.permission.CAMERA},
                PermissionPurposeTexts.scanCamera(), () -> {
                    new RxPermissions(HomeFragment.this)
                            .requestEachCombined(Manifest.permission.CAMERA
                            ).subscribe(permission -> {
                                if (permission.granted && ToolUtils.isCameraCanUse()) {
                                    ScanActivity.jumpTo(mContext, "扫一扫", false);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showToastResIdInCenter(R.string.dialog_storage_permission);
                                } else {
                                    DialogCommon dialog = new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_photo_permission)
                                            , "否", "是");
                                    dialog.show();
                                }
                            });
                });
    }

    @OnClick({R.id.video_more_iv, R.id.home_scan_iv, R.id.home_msg_iv, R.id.work_progress_ll, R.id.home_search_ll})
    public void OnClick(View view) {
        // The ids in the OnClick annotation are the only ones routed here; any other id is only
        // logged.
        switch (view.getId()) {
            case R.id.video_more_iv:
                ToastUtils.showToastViewInCenter("查看更多视频");
                break;
            case R.id.home_search_ll:
                CMSSearchActivity.jumpTo(mContext);
                break;
            case R.id.home_scan_iv:
                // A width and height of -2 equal WRAP_CONTENT. The popup is anchored to the scan
                // icon and offers scanning, which goes through the camera check, and messages,
                // which need login.
                QuickPopupBuilder.with(mContext)
                        .width(-2)
                        .height(-2)
                        .contentView(R.layout.layout_home_right_top)
                        .config(new QuickPopupConfig()
                                .blurBackground(false)
                                .offsetY(200)
                                .gravity(Gravity.END | Gravity.CENTER_VERTICAL)
                                .withClick(R.id.home_scan_tv, view1 -> {
                                    checkCameraPermission();
                                }, true)
                                .withClick(R.id.home_msg_tv, view1 -> {

                                    if (!isLogin()) {
                                        LoginUtils.jumpLoginActivity(getContext());
                                        return;
                                    }

                                    ActivityUtils.startActivity(MyMsgActivity.class);
                                }, true))
                        .show(R.id.home_scan_iv);
                break;
            case R.id.home_msg_iv:
                // Unlike the popup's message entry, this button opens messages without a login
                // check.
                ActivityUtils.startActivity(MyMsgActivity.class);
                break;
            case R.id.work_progress_ll:
                // The progress header behaves like a row of the progress list: login first, then
                // the query page.
                if (!isLogin()) {
                    LoginUtils.jumpLoginActivity(getContext());
                    return;
                }

                ActivityUtils.startActivity(WorkProgressQueryActivity.class);
                break;
            default:
                LogUtils.e("OnClick view is not find");
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getHomeDataSuccess(HomeBean homeBean) {
        // A null result changes nothing, so the previous banners, flags and progress list stay.
        if (homeBean == null) {
            return;
        }

        workProgressList = new ArrayList<>();

        // Both flags are replaced on every result and the icon is updated at once, so a role
        // change picked up by the server shows on the next load.
        isDirectEnter = homeBean.getIsFilling();
        isAuditDirectEnter = homeBean.getIsManageFilling();
        updateDirectReportView();

        // When the server sends no pictures, three local banners of types 1, 2 and 1001 with empty
        // URLs keep the carousel filled. Their images come from the per-type placeholders in the
        // loader, and their taps use the same type routing.
        if (homeBean.getPicList() != null && homeBean.getPicList().size() > 0) {
            picList = homeBean.getPicList();
        } else {
            picList = new ArrayList<>();
            picList.add(new HomeBanner("").setType(1));
            picList.add(new HomeBanner("").setType(2));
            picList.add(new HomeBanner("").setType(1001));
        }
        // Uses the video banner layout because both loaders look up iv_home_top in the page view.
        xBanner.setBannerData(R.layout.layout_home_video_banner, picList);


        //业务办理
        List<WorkProgressBean> workBeanList = homeBean.getBusinessReceiveListDtoList();
        // The header goes first, so even with no server items the list shows one header row.
        workProgressList.add(0, new WorkProgressBean(true, StringUtils.getString(R.string.work_progress)));
        if (workBeanList != null && !workBeanList.isEmpty()) {
            workProgressList.addAll(workBeanList);
        }

        progressAdapter.setNewData(workProgressList);
    }

    @Override
    public void getVideoSuccess(List<TourismPromotionDay> list) {
        // Both views are hidden first, so a null or empty result leaves them hidden; videoList
        // then keeps its previous value but cannot be tapped.
        videoBanner.setVisibility(View.GONE);
        videoMoreIv.setVisibility(View.GONE);

        if (list == null || list.isEmpty()) {
            return;
        }
        videoList = list;
        videoBanner.setVisibility(View.VISIBLE);
        videoMoreIv.setVisibility(View.VISIBLE);
        videoBanner.setBannerData(R.layout.layout_home_video_banner, list);
    }

    @Override
    public void getCmsChannelListSuccess(List<CmsChannelData> cmsChannelDatas) {
        if (cmsChannelDatas == null) {
            return;
        }
        // The channel cache is set up from the new list before the tabs are rebuilt, so
        // handleTabChange can read it.
        HomeCmsDataManger.getInstance().initCmsContentData(cmsChannelDatas);
        tabsView.removeAllTabs();
        // mChannelList is refilled in the same order as the tabs added below, keeping tab position
        // i equal to list index i.
        mChannelList.clear();
        mChannelList.addAll(cmsChannelDatas);
        for (int i = 0; i < cmsChannelDatas.size(); i++) {
            CmsChannelData cmsChannelData = cmsChannelDatas.get(i);
            // The first channel becomes current. With an empty list the loop does not run and
            // mCurrentChannelData keeps its previous value.
            if (i == 0) {
                mCurrentChannelData = cmsChannelData;
            }
            tabsView.addTab(tabsView.newTab().setText(cmsChannelData.getName()));
        }
        // This method runs again after each HomeEvent, so old listeners are removed to avoid
        // stacking duplicate handlers.
        tabsView.clearOnTabSelectedListeners();
        tabsView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                int pos = tab.getPosition();
                // Guards against a tab position past the end of mChannelList.
                if (mChannelList.size() <= pos) {
                    return;
                }
                CmsChannelData cmsChannelData = mChannelList.get(pos);
                handleTabChange(cmsChannelData);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvCmsContent.setLayoutManager(linearLayoutManager);
        rvCmsContent.setAdapter(mCmsNewsListAdapter);

        // Requests page 1 of the first channel, which also clears the list and refills the cache
        // for that channel.
        loadCmsListContent(true);
    }

    @Override
    public void getCmsChannelListFailed() {
        // On a channel failure, load-more is turned off and both indicators are stopped so the
        // pull gesture does not stay spinning.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Makes no request. It switches the current channel and shows whatever the cache holds for it,
     * which is page 1 from that channel's last refresh. A pull is needed to fetch fresh content.
     */
    private void handleTabChange(CmsChannelData cmsChannelData) {
        if (cmsChannelData == null) {
            return;
        }
        mCurrentChannelData = cmsChannelData;
        List<CmsContentBean> cachedCmsContentList = HomeCmsDataManger.getInstance().getCmsContentData(cmsChannelData);
        // Resets paging so the list is cleared before the cached items go in, and the next
        // load-more asks for page 2.
        isRefresh = true;
        page = 1;
        if (isRefresh) {
            mCurrentContentList.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            if (cachedCmsContentList == null || cachedCmsContentList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }

        if (cachedCmsContentList != null) {
            mCurrentContentList.addAll(cachedCmsContentList);
        }
        if (mCurrentContentList.size() == 0) {
            emptyViewList.setVisibility(View.VISIBLE);
        } else {
            emptyViewList.setVisibility(View.GONE);
        }
        if (mCmsNewsListAdapter != null) {
            mCmsNewsListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getCmsNewsSuccess(List<CmsContentBean> cmsContentList) {
        // Results that arrive after the activity has gone or is finishing are dropped without
        // touching the views.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A refresh replaces both the shown list and the channel's cache with this page, so the
        // cache only ever holds page 1.
        if (isRefresh) {
            mCurrentContentList.clear();
            smartRefreshLayout.setEnableLoadMore(true);
            HomeCmsDataManger.getInstance().updateCmsContentData(mCurrentChannelData, cmsContentList);
        } else {
            // An empty or null load-more page marks the end of the list; the refresh branch
            // instead re-enables load-more.
            if (cmsContentList == null || cmsContentList.size() == 0) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }

        // A null result adds nothing, but the empty view and the adapter are still updated below.
        if (cmsContentList != null) {
            mCurrentContentList.addAll(cmsContentList);
        }
        if (mCurrentContentList.size() == 0) {
            emptyViewList.setVisibility(View.VISIBLE);
        } else {
            emptyViewList.setVisibility(View.GONE);
        }
        if (mCmsNewsListAdapter != null) {
            mCmsNewsListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getCmsNewsFailed() {
        // Only load-more advanced page before the request, so only it is stepped back; after a
        // failed refresh, page stays at 1.
        if (!isRefresh) {
            page--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // After a failure the current list is kept as it was, and the empty view shows only when
        // nothing has been loaded.
        if (mCurrentContentList.size() == 0) {
            emptyViewList.setVisibility(View.VISIBLE);
        } else {
            emptyViewList.setVisibility(View.GONE);
        }
        if (mCmsNewsListAdapter != null) {
            mCmsNewsListAdapter.notifyDataSetChanged();
        }
    }
}
