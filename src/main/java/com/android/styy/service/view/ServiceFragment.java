/*
 * Builds a services home screen with a date header, a two-column grid of common services whose
 * taps open screens or web pages, a horizontal tab strip that drives one child fragment, and a
 * location and weather strip. On every resume it runs a permission flow gated by a timestamp in
 * shared preferences, then starts a single-shot AMap location. Each location result becomes a
 * ServiceEvent and two weather queries. The location listener and weather callbacks post their
 * results on EventBus, and the @Subscribe methods update the city, weather and temperature views
 * on the main thread. Registration in onCreate and unregistration in onDestroy bound the span in
 * which those events reach the fragment.
 */
package com.android.styy.service.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.android.styy.LaunchApp;
import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.dialog.PermissionRemindDialog;
import com.android.styy.event.ServiceEvent;
import com.android.styy.home.model.BuMenum;
import com.android.styy.home.model.CommonService;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.main.EmptyActivity;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.android.styy.message.view.PerformanceQueryActivity;
import com.android.styy.message.view.WorkInfoActivity;
import com.android.styy.mine.view.SecurityCheckActivity;
import com.android.styy.news.cms.CMSNewsDetailActivity;
import com.android.styy.news.res.SafetyCheckBean;
import com.android.styy.news.view.HotTopicsActivity;
import com.android.styy.service.adapter.ServiceAdapter;
import com.android.styy.service.adapter.TabServiceAdapter;
import com.android.styy.service.contract.ServiceBaseView;
import com.android.styy.service.model.ServiceTab;
import com.android.styy.service.presenter.ServicePresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its presenter comes from initPresenter, and the safety-check request that presenter makes
 * reports back through getSafetyInspectionSuccess.
 */
@SuppressLint("NonConstantResourceId")
public class ServiceFragment extends MvpBaseFragment<ServicePresenter> implements ServiceBaseView {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.common_services_rv)
    RecyclerView commonServicesRv;
    @BindView(R.id.tab_rv)
    RecyclerView tabRv;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;
    @BindView(R.id.service_bottom_ll)
    LinearLayout serviceBottomLl;
    @BindView(R.id.location_ll)
    LinearLayout locationLl;
    @BindView(R.id.weather_iv)
    ImageView weatherIv;
    @BindView(R.id.car_iv)
    ImageView carIv;
    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.weather_tv)
    TextView weatherTv;
    @BindView(R.id.temperature_tv)
    TextView temperatureTv;
    @BindView(R.id.car_tv)
    TextView carTv;

    // 声明mLocationClient对象
    AMapLocationClient mLocationClient;
    /**
     * One listener instance is kept across initLocation calls so it can be unregistered from the
     * old client before a new client gets it.
     */
    MyLocationListener myLocationListener;
    /**
     * The single child fragment shown in root_fl; it is created in initEvent, and tab clicks then
     * only change its titles and position.
     */
    TabServiceFragment tabServiceFragment;
    /**
     * Last live weather received through EventBus; kept after its text is shown.
     */
    LocalWeatherLive localWeatherLive;
    /**
     * Last same-day forecast received through EventBus; its day and night temperatures fill
     * temperatureTv.
     */
    LocalDayWeatherForecast localDayWeatherForecast;

    //找出天气信息
    private WeatherSearch.OnWeatherSearchListener mWeatherSearchListener = new WeatherSearch.OnWeatherSearchListener() {
        //天气实时
        @Override
        public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
            // Nothing is posted unless rCode is 1000 and a live result exists; the post hands the
            // result to refreshWeather(LocalWeatherLive), which runs on the main thread whatever
            // thread this callback used.
            if (rCode == 1000 && null != weatherLiveResult && null != weatherLiveResult.getLiveResult()) {
                //当前城市天气  各个条件
                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                if (weatherlive == null) {
                    return;
                }
                EventBus.getDefault().post(weatherlive);
            }
        }

        //天气预报
        @Override
        public void onWeatherForecastSearched(LocalWeatherForecastResult forecastResult, int rCode) {
            // The forecast is handled only when rCode is 1000 and both the result and its forecast
            // part are present; an empty day list also ends here.
            if (rCode == 1000 && forecastResult != null && forecastResult.getForecastResult() != null) {
                //预报结果
                List<LocalDayWeatherForecast> localDayWeatherForecastList = forecastResult.getForecastResult().getWeatherForecast();
                if (localDayWeatherForecastList == null || localDayWeatherForecastList.size() <= 0) {
                    return;
                }
                // The days are matched against today's date formatted as yyyy-MM-dd; if tomorrow
                // is listed first and today second, the second entry is posted and the loop stops.
                // If no date matches, nothing is posted and the placeholder text stays.
                String nowString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                for (int i = 0; i < localDayWeatherForecastList.size(); i++) {
                    if (TextUtils.equals(nowString, localDayWeatherForecastList.get(i).getDate())) {
                        //当天预报
                        EventBus.getDefault().post(localDayWeatherForecastList.get(i));
                        break;
                    }
                }
            }
        }
    };
    /**
     * Created lazily in handleLocationClick and reused, so repeated resumes show the same dialog
     * instead of stacking new ones.
     */
    PermissionRemindDialog locationRemind;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_service;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the view exists, means events posted by the location and
        // weather callbacks are delivered for the fragment's whole life until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected ServicePresenter initPresenter() {
        return new ServicePresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvent() {
        // The bottom panel starts hidden, and the header shows the Chinese weekday plus the
        // current date taken from the system clock.
        serviceBottomLl.setVisibility(View.GONE);
        //今天周几
        String week = TimeUtils.getChineseWeek(System.currentTimeMillis());
        //日期
        String todayTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy 年 MM 月 dd 日"));
        todayTv.setText(week);
        yearTv.setText(" / " + todayTime);
        carTv.setText(" 5和0");//TODO NOT DATA
        // Placeholder kept until a same-day forecast event replaces it in
        // refreshWeather(LocalDayWeatherForecast).
        temperatureTv.setText("未获取到天气数据");
        // 常用服务
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        commonServicesRv.setLayoutManager(manager);
        ServiceAdapter serviceAdapter = new ServiceAdapter();
        commonServicesRv.setAdapter(serviceAdapter);
        // Null items, section headers and fast repeated taps on the same view id are ignored; the
        // rest are routed by their BuMenum, and enum values without a case do nothing.
        serviceAdapter.setOnItemClickListener((adapter1, view, position) -> {
            CommonService commonService = serviceAdapter.getData().get(position);
            if (commonService == null || ToolUtils.isFastClick(view.getId()) || commonService.isHeader) {
                return;
            }
            BuMenum buMenum = commonService.getBuMenum();
            switch (buMenum) {
                case ServicePerformanceQuery://演出信息查询 分页查询
                    PerformanceQueryActivity.jumpTo(mContext, buMenum.getName());
                    break;
                case ScriptEntertainmentQuery://剧本娱乐信息查询 分页查询
                    // This entry needs a logged-in user whose getUserType is 1; otherwise the user
                    // is sent to login or shown a toast.
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        return;
                    }
                    if (1 != getUserType()) {
                        ToastUtils.showToastViewInCenter("目前只支持审批端查看");
                        return;
                    }
                    PerformanceQueryActivity.jumpTo(mContext, buMenum.getName());
                    break;
                case TravelPlatformDishonesty://失信主体公示 分页查询
                    DishonestSubjectActivity.jumpTo(mContext, 0);
                    break;
                case ServiceEntityQuery://门店查询 分页查询
                    ActivityUtils.startActivity(CulturalMarketActivity.class);
                    break;
                // These three entries share one query screen, which receives the enum's display
                // name to tell them apart.
                case ServiceTourismSubjectQuery://文旅经营文化和旅游部
                case StarRatedHotels:
                    //星级宾馆
                case ScenicSpot://A级旅游景区
                    QueryTourismMarketActivity.jumpTo(mContext, buMenum.getName());
                    break;
                case OnlinePerformanceDrama:
                    EmptyActivity.jumpTo(mContext);
                    break;
                case PublicityOfPerformanceAgents://演出经纪机构查询
                    ActivityUtils.startActivity(PublicityPerformanceAgentsActivity.class);

                    break;
                case PerformanceBrokerQueryCertificate:
                    ActivityUtils.startActivity(PerformanceBrokerQueryActivity.class);
                    break;
                case SafeCheck://安全检查首页
                    // No screen opens here; the presenter's answer arrives in
                    // getSafetyInspectionSuccess, which decides whether to navigate.
                    mPresenter.getSafetyInspectionInfo();
                    break;
                case MinisterialApproval://部政务公开
                    BjgsDataActivity.jumpTo(mContext);
                    break;
                case ServiceWorkInfo://工作信息
                case Statistical_Data://统计数据
                case ServiceHotTopics://热门专题
                    WorkInfoActivity.jumpTo(mContext, buMenum.getName());
                    break;
                case ServiceOnlineTraining://在线培训
                    // Without a login the user is sent to the login screen and the web page is not
                    // opened.
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(getContext());
                        return;
                    }
                    H5BaseActivity.jumpTo(mContext, "在线培训", "https://zxpxapi.mr.mct.gov.cn/");
                    break;
                case OneHouseFile://一户一档
                    if (!isLogin()) {
                        LoginUtils.jumpLoginActivity(mContext);
                        return;
                    }
                    String name = "https://whsc.mr.mct.gov.cn/manage" + "/yhyd/search";
                    MapEvaluateH5Activity.jumpTo(mContext, name, true);
                    break;
                case Service_Hot_Topics://活动专题
                    HotTopicsActivity.jumpTo(mContext);
                    break;
                case ServicePolicyInterpretation://政策解读
                    String url = "https://whsc.mr.mct.gov.cn/manage" + "/laws";
                    CMSNewsDetailActivity.jumpTo(ServiceFragment.this.getContext(), url);
                    break;
            }
        });
        // tab
        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        tabRv.setLayoutManager(tabLayoutManager);
        TabServiceAdapter tabServiceAdapter = new TabServiceAdapter();
        // The adapter's data must already hold at least one tab, because the first tab's titles
        // are read right away to build the child fragment.
        tabServiceAdapter.bindToRecyclerView(tabRv);

        // The first tab's fragment is added to root_fl with position 0 and committed once, before
        // any tab click.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        tabServiceFragment = TabServiceFragment.getInstance(tabServiceAdapter.getData().get(0).getTitles(), 0);
        fragmentTransaction.add(R.id.root_fl, tabServiceFragment);
        fragmentTransaction.commit();
        // A tab click looks up the tapped ServiceTab. Because initEvent has already created
        // tabServiceFragment, the existing fragment is given the new titles and position instead
        // of being replaced.
        tabServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceTab serviceTab = tabServiceAdapter.getData().get(position);
            if (tabServiceFragment == null) {
                tabServiceFragment = TabServiceFragment.getInstance(serviceTab.getTitles(), position);
                fragmentTransaction.add(R.id.root_fl, tabServiceFragment);
                fragmentTransaction.commit();
            } else {
                tabServiceFragment.setTitles(serviceTab.getTitles());
                tabServiceFragment.setPosition(position);
                fragmentTransaction.show(tabServiceFragment);
            }
            // All check flags are cleared before the tapped one is set, so exactly one tab is
            // marked; notifyDataSetChanged then redraws every tab.
            for (ServiceTab serviceTabe : tabServiceAdapter.getData()) {
                serviceTabe.setCheck(false);
            }
            serviceTab.setCheck(true);
            tabServiceAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Empty: this screen loads nothing from the network here, so the call in onResume has no
     * effect.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // getDataForNet and status bar setup run only when the lifecycle does not yet report
        // RESUMED at this point.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            getDataForNet(true);
            initStatusBar(false, false);
        }
        // The permission and location flow runs on every resume, so returning to the screen can
        // refresh the city and weather.
        handleLocationClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running single-shot location so no callback arrives after destroy, then releases
        // the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void refreshWeather(LocalWeatherLive localWeatherLive) {
        if (localWeatherLive == null) {
            return;
        }
        this.localWeatherLive = localWeatherLive;
        weatherTv.setText(this.localWeatherLive.getWeather());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void refreshWeather(LocalDayWeatherForecast localDayWeatherForecast) {
        if (localDayWeatherForecast == null) {
            return;
        }
        this.localDayWeatherForecast = localDayWeatherForecast;
        String dayTemp = this.localDayWeatherForecast.getDayTemp();
        String nightTemp = this.localDayWeatherForecast.getNightTemp();
        temperatureTv.setText("  / " + dayTemp + "\u00ad°C~" + nightTemp + "\u00ad°C");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void refreshCity(ServiceEvent serviceEvent) {
        if (serviceEvent == null) {
            return;
        }
        cityTv.setText(serviceEvent.getAddress());
        locationLl.setOnClickListener(v -> {
            if (serviceEvent.isSuccess()) {
                return;
            }
            new DialogCommon(mContext, R.style.dialog, () -> ToolUtils.startAppSetting(mContext), StringUtils.getString(R.string.dialog_GPS_permission), "否", "是").show();
        });
    }

    /**
     * 权限判断
     */
    private void handleLocationClick() {
        // A zero value means the remind dialog has never been confirmed. In that case, or once the
        // stored time is older than three days, the dialog is shown and the method returns, so
        // permission is requested only after the user confirms.
        long longSp = SPUtils.getInstance("user_agreement_spu").getLong("service_location_time", 0);
        // The difference is now minus stored time. Within three days of the stored time the dialog
        // is skipped and requestPermission runs directly. 3 * 24 *
        // 60 * 60 * 1000 = 259200000 ms, which fits in an int.
        if (longSp == 0 || System.currentTimeMillis() - longSp > 3 * 24 * 60 * 60 * 1000) {
            if (locationRemind == null) {
                locationRemind = new PermissionRemindDialog(getContext(), new PermissionRemindDialog.OnDialogListener() {
                    @Override
                    public void onOkListener() {
                        requestPermission();
                        // requestPermission runs before this write, so its 36-hour check still
                        // sees the previous timestamp. Cancelling the dialog stores nothing, and
                        // the dialog appears again on the next resume.
                        SPUtils.getInstance("user_agreement_spu").put("service_location_time", System.currentTimeMillis());
                    }

                    @Override
                    public void onCancel() {

                    }
                }, getResources().getString(R.string.service_location_remind_txt));
            }
            if (!locationRemind.isShowing()) {
                locationRemind.show();
            }
            return;
        }
        requestPermission();
    }

    @Override
    public void getSafetyInspectionSuccess(SafetyCheckBean res) {
        // Navigation needs a non-null result whose checkFlag is "1" or "true" and a non-empty
        // check URL; any other case, including a null result, shows the not-open toast.
        if (res != null && ("1".equals(res.getCheckFlag()) || "true".equals(res.getCheckFlag())) && !TextUtils.isEmpty(res.getCheckUrl())) {
            SecurityCheckActivity.jumpTo(getContext(), res.getCheckUrl());
        } else {
            ToastUtils.showToastViewInCenter("该功能暂未开放");
        }
    }

    /**
     * 开始请求权限
     */

    private void requestPermission() {
        // Location starts at once only when both fine and coarse location are granted; if either
        // one is missing, the request path below runs.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) || !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            long longSp = SPUtils.getInstance("user_agreement_spu").getLong("service_location_time", 0);
            // Within 36 hours (129600000 ms) of the stored time, the request is
            // silently skipped. After that window it is asked again and the timestamp is
            // refreshed.
            if (longSp != 0 && System.currentTimeMillis() - longSp < 36 * 60 * 60 * 1000) {
                return;
            }
            // The timestamp is written before any dialog appears, so the 36-hour window starts
            // even if the user then declines.
            SPUtils.getInstance("user_agreement_spu").put("service_location_time", System.currentTimeMillis());

            // The purpose dialog may be shown first; its callback requests both permissions
            // together, and RxPermissions emits one combined result for them.
            PermissionPurposeDialog.showIfNeeded(mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, PermissionPurposeTexts.location(),
                    () -> {
                        RxPermissions rp = new RxPermissions(ServiceFragment.this);
                        rp.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(permission -> {
                                    // A grant starts location. A denial with never-ask-again posts
                                    // a failure ServiceEvent. A plain denial posts nothing, so the
                                    // city text stays as it was.
                                    if (permission.granted) {
                                        initLocation();
                                    } else if (!permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                        EventBus.getDefault().post(new ServiceEvent(false, "定位权限未授权,请点击设置"));
                                    }
                                });
                    });
        } else {
            initLocation();
        }
    }

    /**
     * Checks against the application context, so it works without an attached fragment; below
     * Android M it returns false whatever was granted.
     */
    public static boolean hasPermission(String permission) {
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermission = ContextCompat.checkSelfPermission(LaunchApp.myApplication, permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            hasPermission = false;
        }
        return hasPermission;
    }

    /**
     * 初始化定位参数
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void initLocation() {
        // The listener is created only once, so the unregister call below always refers to the
        // same instance the old client received.
        if (myLocationListener == null) {
            myLocationListener = new MyLocationListener();
        }
        // Any previous client is detached, stopped and destroyed before a new one is made. Repeated
        // resumes would otherwise leave several clients delivering callbacks.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);// 注销掉监听
            mLocationClient.stopLocation(); // 停止定位
            mLocationClient.onDestroy();
        }
        try {
            //初始化client
            mLocationClient = new AMapLocationClient(mContext);
            // 设置定位回调监听
            mLocationClient.setLocationListener(myLocationListener);
            //设置定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

            // 单次定位
            mLocationOption.setOnceLocation(true);
            //设置返回逆地理地址信息
            mLocationOption.setNeedAddress(true);

            //设置配置
            mLocationClient.setLocationOption(mLocationOption);
            //开始定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            LogUtils.e(e);
            // A failure event makes refreshCity show the failure text and turns a tap on the
            // location strip into the settings dialog.
            EventBus.getDefault().post(new ServiceEvent(false, "定位失败"));
        }
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetError() {

    }

    /**
     * Handles the AMap callback: it checks the fix, builds the address event and starts the two
     * weather searches for the city.
     */
    private class MyLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation bdLocation) {

            if (bdLocation == null) {
                return;
            }

            // Any non-zero error code ends handling without an event, so the city text keeps its
            // previous value.
            if (bdLocation.getErrorCode() == 0) {

                // 只处理以下定位类型的结果
                switch (bdLocation.getLocationType()) {
                    case 1:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                        break;

                    default:
                        LogUtils.e("---location.getLocType()---" + bdLocation.getLocationType());
                        return;
                }
                //获取省
                String province = bdLocation.getProvince();
                //获取城市
                String city = bdLocation.getCity();
                //获取区县
                String district = bdLocation.getDistrict();
                //城市编码
                String adCode = bdLocation.getAdCode();
                int errorCode = bdLocation.getErrorCode();
                StringBuilder sb = new StringBuilder();
                // A province containing "市" is left out. Province "浙江省", city "杭州市" and district
                // "西湖区" give "浙江省 > 杭州市 > 西湖区", while province "北京市" with district "朝阳区" gives
                // "北京市 > 朝阳区".
                if (!StringUtils.isEmpty(province) && !province.contains("市")) {
                    sb.append(province).append(" > ");
                }
                if (!StringUtils.isEmpty(city)) {
                    sb.append(city);
                }
                if (!StringUtils.isEmpty(district)) {
                    sb.append(" > ");
                    sb.append(district);
                }
                // Posted as a success even when every part was empty and the address string is "".
                EventBus.getDefault().post(new ServiceEvent(true, sb.toString()));
                LogUtils.e(" errorCode: " + errorCode + " province: " + province + " city: " + city + " district: " + district + " adcode: " + adCode);
                //查询当前城市天气信息
                if (StringUtils.isEmpty(city)) {
                    return;
                }
                try {
                    //天气查询
                    //查询实例类
                    WeatherSearchQuery mquery = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
                    WeatherSearch mweathersearch = new WeatherSearch(mContext);
                    mweathersearch.setOnWeatherSearchListener(mWeatherSearchListener);
                    mweathersearch.setQuery(mquery);
                    //异步搜索
                    mweathersearch.searchWeatherAsyn();

                    //预报查询
                    WeatherSearchQuery mquery2 = new WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_FORECAST);
                    WeatherSearch mweathersearch2 = new WeatherSearch(mContext);
                    mweathersearch2.setOnWeatherSearchListener(mWeatherSearchListener);
                    mweathersearch2.setQuery(mquery2);
                    //异步请求
                    mweathersearch2.searchWeatherAsyn();
                } catch (Exception e) {
                }
                // The client is stopped after a handled fix, even though the options ask for only
                // one location.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation(); // 停止定位
                }
            }
        }
    }
}
