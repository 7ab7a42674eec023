/*
 * Map-based query of nearby cultural and tourism market units. The map is centred on the user's
 * position (a single location fix; until it arrives, or when it fails, the city centre is used).
 * Picking a market type (performance venues, star-rated hotels, travel agencies, internet
 * service, script entertainment, song and dance entertainment) asks the presenter for the units
 * around the centre within the distance chosen in the list window, draws a marker for each and
 * fills the list window. Tapping a list row opens the detail window for that unit. The search
 * panel finds a place by input tips; a picked place (or a search-history row) becomes the new
 * centre, is added to the search history and re-runs the current type's query.
 */
package com.android.styy.map.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.android.styy.R;
import com.android.styy.map.adapter.MapMarketTypeAdapter;
import com.android.styy.map.adapter.SearchAddressAdapter;
import com.android.styy.map.adapter.SearchHistoryAdapter;
import com.android.styy.map.contract.IMapContract;
import com.android.styy.map.manager.MapSearchHistoryManager;
import com.android.styy.map.model.DistanceBean;
import com.android.styy.map.model.LatLngData;
import com.android.styy.map.model.LocationSearchBean;
import com.android.styy.map.model.MapMarketTypeBean;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.map.model.ReqMapAddress;
import com.android.styy.map.model.SearchAddress;
import com.android.styy.map.presenter.MapPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 文件描述：地图查询（周边演出场所、星级饭店、旅行社等）
 * <p/>
 */
@SuppressLint("NonConstantResourceId")
public class MapActivity extends MvpBaseActivity<MapPresenter> implements IMapContract.View {

    ImageView ivTitleLeft;
    TextView tvTitle;
    TextView tvEmptyTip;
    TextView ivTitleRight;
    StatusBarHeightView statusBar;
    MapView mapView;
    RelativeLayout rlRoot;
    EditText editSearchAddress;
    RecyclerView addressRv;
    View viewSearchCommon;
    RecyclerView historyRecyclerView;
    View searchViewEnter;
    View searchView;
    View searchViewResult;
    TextView txtSearchLocation;
    TextView txtSearchType;
    /**
     * The list window and the detail window are meant to be shown one at a time, and most paths
     * that show one of them hide the other first.
     */
    MapMarkListView mapMarkListView;
    MapMarkDetailView mapMarkDetailView;
    RecyclerView marketTypeRecycler;
    ImageView viewPage1;
    ImageView viewPage2;

    /**
     * Every camera move in moveCamera uses this level, so each recentring also resets the zoom to
     * 13.
     */
    public static final float DEFAULT_ZOOM = 13f;
    /**
     * 定位未成功前使用的中心点（北京市中心）
     */
    private static final LatLng DEFAULT_CENTER = new LatLng(39.9042, 116.4074);

    /**
     * Null when the MapView is missing or gave no map; every use of it in this class checks for
     * null first and skips the map work.
     */
    AMap mAMap;
    /**
     * Created only after location permission is granted. It is stopped after its first callback
     * and released and nulled in onDestroy.
     */
    AMapLocationClient mLocationClient;
    /**
     * 用户当前位置，详情窗口以它计算距离
     */
    private LatLng mMyLatLng = DEFAULT_CENTER;
    /**
     * 当前查询中心：用户位置或搜索选中的地点
     */
    private LatLng mCenterLatLng = DEFAULT_CENTER;
    /**
     * 当前选中的市场类型，空表示还未选择
     */
    private String mCurrentType = "";
    /**
     * Search radius sent in ReqMapAddress. It starts at 5 and is replaced whenever the list window
     * reports a new distance choice.
     */
    private int mDistance = 5;

    private SearchAddressAdapter addressAdapter;
    private SearchHistoryAdapter historyAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_map_layout;
    }

    @Override
    protected MapPresenter initPresenter() {
        // The presenter receives this activity as its view; query results come back through the
        // getShowPlaceSuccess, getHotelSuccess and getTravelSuccess callbacks below.
        return new MapPresenter(this, mContext);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        // The MapView has to get onCreate with the saved state before initMap calls getMap. When
        // the view is absent, all map and location setup is skipped.
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            initMap();
        }
    }

    @Override
    protected void initEvent() {
        tvTitle.setText("地图查询");
        ivTitleRight.setText("列表");

        //市场类型
        List<MapMarketTypeBean> typeList = new ArrayList<>();
        for (String[] type : MARKET_TYPES) {
            typeList.add(new MapMarketTypeBean(type[1], R.mipmap.map_farm_default_normal));
        }
        MapMarketTypeAdapter typeAdapter = new MapMarketTypeAdapter(typeList);
        // Three columns, so the six types fill two rows.
        marketTypeRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        typeAdapter.setOnItemClickListener((adapter, view, position) -> selectMarketType(MARKET_TYPES[position][0]));
        marketTypeRecycler.setAdapter(typeAdapter);

        //覆盖物列表与详情
        mapMarkListView.setOnClickCallback(new MapMarkListView.OnClickCallback() {
            @Override
            public void onDistanceChange(DistanceBean distanceBean) {
                // The new radius is always stored, but it only triggers a query once a type has
                // been chosen; before that, it just waits for the first query.
                mDistance = distanceBean.getDistance();
                if (!TextUtils.isEmpty(mCurrentType)) {
                    requestMarks();
                }
            }

            @Override
            public void onMarkClick(PerformanceVenueInfo labInfo) {
                showMarkDetail(labInfo);
            }
        });
        // When the detail window calls back, the list window is made visible again.
        mapMarkDetailView.setOnMarkCallBack(() -> mapMarkListView.setVisibility(View.VISIBLE));

        //搜索结果
        addressAdapter = new SearchAddressAdapter();
        addressRv.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter.bindToRecyclerView(addressRv);
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A hit without a point, or with exactly 0 in either coordinate, is rejected with a
            // toast, because 0 is treated as no coordinate.
            SearchAddress address = addressAdapter.getData().get(position);
            LatLngData pt = address == null ? null : address.getPt();
            if (pt == null || 0 == pt.getLatitude() || 0 == pt.getLongitude()) {
                ToastUtils.showToastViewInCenter("经纬度为空,请重新筛选地址");
                return;
            }
            LatLng latLng = new LatLng(pt.getLatitude(), pt.getLongitude());
            // The label uses the address text and falls back to the district field when that text
            // is empty.
            String name = TextUtils.isEmpty(address.getAddress()) ? address.getDistrict() : address.getAddress();
            // The place is saved to history before it becomes the centre, so it is listed the next
            // time the search panel opens, since showSearchView refreshes the history adapter.
            MapSearchHistoryManager.getInstance().addSearchHistory(name, latLng);
            onPlaceSelected(name, latLng);
        });

        //搜索历史
        MapSearchHistoryManager.getInstance().initHistoryFromLocal();
        historyAdapter = new SearchHistoryAdapter(MapSearchHistoryManager.getInstance().getSearchHistory());
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        historyRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationSearchBean bean = historyAdapter.getData().get(position);
            // Entries without a coordinate are ignored, so tapping them does nothing.
            if (bean == null || bean.getLatLng() == null) {
                return;
            }
            onPlaceSelected(bean.getName(), bean.getLatLng());
        });

        editSearchAddress.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a lookup. Returning false leaves the action
            // unconsumed, so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchInput();
            }
            return false;
        });
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * 市场类型：类型编号与名称（编号与标记详情页一致）
     */
    private static final String[][] MARKET_TYPES = {
            {"3", "演出场所"}, {"2", "星级饭店"}, {"1", "旅行社"},
            {"5", "上网服务"}, {"6", "剧本娱乐"}, {"4", "娱乐场所"}};

    /**
     * Linear search by code over MARKET_TYPES. For example, "5" gives 上网服务, while an unknown code
     * or the empty none-chosen value gives "".
     */
    private String getTypeName(String type) {
        for (String[] item : MARKET_TYPES) {
            if (item[0].equals(type)) {
                return item[1];
            }
        }
        return "";
    }

    /**
     * Dispatches clicks by view id; any id not listed falls to default and does nothing.
     */
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                //显示或隐藏列表
                if (TextUtils.isEmpty(mCurrentType)) {
                    ToastUtils.showToastViewInCenter("请先选择要查询的市场类型");
                    return;
                }
                mapMarkDetailView.setVisibility(View.GONE);
                mapMarkListView.setVisibility(mapMarkListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.view_search_enter:
            case R.id.view_search_enter_txt:
            case R.id.view_search_result:
                showSearchView(true);
                break;
            case R.id.btn_search_back:
                showSearchView(false);
                break;
            case R.id.txt_search:
                searchInput();
                break;
            case R.id.btn_history_clear:
                MapSearchHistoryManager.getInstance().clearSearchHistory();
                // Redraws the visible history after the manager has cleared its stored entries.
                historyAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_search_result_back:
                //回到我的位置
                searchViewResult.setVisibility(View.GONE);
                searchViewEnter.setVisibility(View.VISIBLE);
                // Restores the user position, which is still DEFAULT_CENTER if no location result
                // arrived, and re-runs the query there when a type is chosen.
                mCenterLatLng = mMyLatLng;
                moveCamera(mCenterLatLng);
                if (!TextUtils.isEmpty(mCurrentType)) {
                    requestMarks();
                }
                break;
            // These buttons use the same codes as MARKET_TYPES, for example btn_market_type_song
            // selects "4". A new type has to be added both here and in the array.
            case R.id.btn_market_type_show:
                selectMarketType("3");
                break;
            case R.id.btn_market_type_hotel:
                selectMarketType("2");
                break;
            case R.id.btn_market_type_agency:
                selectMarketType("1");
                break;
            case R.id.btn_market_type_net:
                selectMarketType("5");
                break;
            case R.id.btn_market_type_script:
                selectMarketType("6");
                break;
            case R.id.btn_market_type_song:
                selectMarketType("4");
                break;
            default:
                break;
        }
    }

    private void selectMarketType(String type) {
        // The type is stored before the request because requestMarks and showMarks both read
        // mCurrentType. Picking the same type again simply repeats the query.
        mCurrentType = type;
        txtSearchType.setText(getTypeName(type));
        requestMarks();
    }

    /**
     * 查询当前中心点周边的当前类型
     */
    private void requestMarks() {
        // A fresh request is built on each call from the current centre, radius and type. For
        // example, centre 39.9042/116.4074 with radius 5 and type "2" sends lat "39.9042", lng
        // "116.4074", distance "5" and type "2".
        ReqMapAddress address = new ReqMapAddress(mCenterLatLng.latitude, mCenterLatLng.longitude, mDistance, mCurrentType);
        // Hotels ("2") and travel agencies ("1") have their own presenter calls. Every other code,
        // including "3", "4", "5" and "6", goes through getShowPlace with the type inside the
        // request and a loading text such as 获取周边演出场所中......
        switch (mCurrentType) {
            case "2":
                mPresenter.getHotel(address);
                break;
            case "1":
                mPresenter.getTravel(address);
                break;
            default:
                mPresenter.getShowPlace(address, "获取周边" + getTypeName(mCurrentType) + "中......");
                break;
        }
    }

    /**
     * All three presenter replies are handled the same way by showMarks.
     */
    @Override
    public void getShowPlaceSuccess(List<PerformanceVenueInfo> list) {
        showMarks(list);
    }

    @Override
    public void getHotelSuccess(List<PerformanceVenueInfo> list) {
        showMarks(list);
    }

    @Override
    public void getTravelSuccess(List<PerformanceVenueInfo> list) {
        showMarks(list);
    }

    private void showMarks(List<PerformanceVenueInfo> list) {
        // The summary text, the list and the window state are updated even without a map; only the
        // markers need mAMap.
        boolean empty = list == null || list.isEmpty();
        // A 4-item reply for type "2" reads 共找到4家星级饭店, and a null or empty list gives 周边暂无星级饭店.
        // size() is only reached when the list is non-null.
        tvEmptyTip.setText(empty ? "周边暂无" + getTypeName(mCurrentType) : "共找到" + list.size() + "家" + getTypeName(mCurrentType));
        mapMarkDetailView.setVisibility(View.GONE);
        // The whole list, including rows without coordinates, goes to the list window, so it can
        // hold more rows than the map has markers.
        mapMarkListView.updateMarkList(mCurrentType, list);
        mapMarkListView.setVisibility(View.VISIBLE);
        if (mAMap == null) {
            return;
        }
        // Clears every earlier marker and overlay before the new set is drawn, so markers from a
        // previous type or centre do not stay on the map.
        mAMap.clear();
        if (!empty) {
            for (PerformanceVenueInfo info : list) {
                // Skips null rows and rows with a 0 coordinate, which cannot be placed.
                if (info == null || info.getLatitude() == 0 || info.getLongitude() == 0) {
                    continue;
                }
                Marker marker = mAMap.addMarker(new MarkerOptions()
                        .position(new LatLng(info.getLatitude(), info.getLongitude()))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_farm_default_normal)));
                // Attaches the venue to its marker so it can be read back from the Marker object.
                marker.setObject(info);
            }
        }
    }

    private void showMarkDetail(PerformanceVenueInfo info) {
        if (info == null) {
            return;
        }
        // Hides the list so only the detail window is up. The camera follows the venue only when
        // both of its coordinates are non-zero.
        mapMarkListView.setVisibility(View.GONE);
        mapMarkDetailView.updateVenueInfo(mCurrentType, mMyLatLng, info);
        mapMarkDetailView.setVisibility(View.VISIBLE);
        if (info.getLatitude() != 0 && info.getLongitude() != 0) {
            moveCamera(new LatLng(info.getLatitude(), info.getLongitude()));
        }
    }

    private void showSearchView(boolean show) {
        // Opening always resets the panel to the history view with the result list hidden, and it
        // refreshes history so newly added entries appear. Closing only hides the panel and leaves
        // the old results in the adapter.
        KeyboardUtils.hideSoftInput(this);
        searchView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            addressRv.setVisibility(View.GONE);
            viewSearchCommon.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 输入提示搜索地点
     */
    private void searchInput() {
        // The input is trimmed, so whitespace-only input counts as empty and the field's hint is
        // shown as the toast instead.
        String key = editSearchAddress.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showToastViewInCenter(editSearchAddress.getHint().toString());
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        viewSearchCommon.setVisibility(View.GONE);
        addressRv.setVisibility(View.VISIBLE);
        // An empty city together with setCityLimit(false) means the tips are not restricted to one
        // city.
        InputtipsQuery inputtipsQuery = new InputtipsQuery(key, "");
        inputtipsQuery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(mContext, inputtipsQuery);
        // This listener runs asynchronously after requestInputtipsAsyn. Tips without a point are
        // dropped, and the adapter always gets a new list, which is empty when tipList is null.
        inputTips.setInputtipsListener((tipList, rCode) -> {
            List<SearchAddress> list = new ArrayList<>();
            if (tipList != null) {
                for (Tip tip : tipList) {
                    if (tip.getPoint() != null) {
                        list.add(new SearchAddress(tip.getName(), new LatLngData(tip.getPoint().getLatitude(), tip.getPoint().getLongitude(),
                                tip.getPoint().getLatitude(), tip.getPoint().getLongitude()),
                                tip.getPoiID(), tip.getName(), tip.getAddress(), tip.getAddress(), tip.getPoiID()));
                    }
                }
            }
            addressAdapter.setNewData(list);
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * 选中搜索地点或历史记录：作为新的查询中心
     */
    private void onPlaceSelected(String name, LatLng latLng) {
        // The panel is closed and the entry bar is swapped for the result bar first. That visible
        // result bar is what stops a late location result from replacing this centre.
        showSearchView(false);
        searchViewEnter.setVisibility(View.GONE);
        searchViewResult.setVisibility(View.VISIBLE);
        txtSearchLocation.setText(name);
        mCenterLatLng = latLng;
        moveCamera(latLng);
        if (!TextUtils.isEmpty(mCurrentType)) {
            requestMarks();
        }
    }

    private void moveCamera(LatLng latLng) {
        if (mAMap != null) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }

    private void initMap() {
        mAMap = mapView.getMap();
        // Rotation gestures and zoom buttons are turned off; zoom gestures are left at their
        // default.
        if (mAMap != null) {
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
        }
        // The camera starts at DEFAULT_CENTER, so the map shows the city centre while waiting for
        // permission and location.
        moveCamera(mCenterLatLng);
        // The purpose dialog comes first, and only its callback asks for the permissions.
        // requestEachCombined emits one combined result that is granted only if both permissions
        // are granted; a refusal leaves the centre at DEFAULT_CENTER.
        PermissionPurposeDialog.showIfNeeded(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                PermissionPurposeTexts.location(),
                () -> new RxPermissions(this)
                        .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                initLocation();
                            }
                        }));
    }

    /**
     * 单次定位，成功后以当前位置为查询中心
     */
    private void initLocation() {
        // The AMapLocationClient constructor declares a checked Exception. Any failure while
        // creating or starting the client is swallowed, which leaves the default centre in place.
        try {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 is the SDK's success code. On any other result, mMyLatLng keeps
                    // its previous value.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        mMyLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        // A searched place stays the centre; otherwise the fix becomes it.
                        if (searchViewResult.getVisibility() != View.VISIBLE) {
                            mCenterLatLng = mMyLatLng;
                            moveCamera(mCenterLatLng);
                            if (!TextUtils.isEmpty(mCurrentType)) {
                                requestMarks();
                            }
                        }
                    }
                    // Stops after the first callback, whether or not it succeeded. With
                    // once-location set, this is a second guard against repeated updates.
                    if (mLocationClient != null) {
                        mLocationClient.stopLocation();
                    }
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Only one location result is requested; the address details it asks for are not read
            // anywhere in this class.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView mirrors the activity lifecycle: it resumes after super.onResume and pauses
        // before super.onPause.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped, destroyed and nulled before the map is destroyed. A
        // callback arriving afterwards then finds mLocationClient null and does not call
        // stopLocation on it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
}
