/*
 * Runs the address picker, which shows a map and a list of search results and returns the chosen
 * address to the caller. initEvent sets up the map and asks for location permission. If granted, a
 * one-shot location fix fills suggestionInfo and centres a marker on it. Pressing Enter in the
 * search box sends an input-tip query, and its results replace the list. Tapping a row checks it,
 * stores it in suggestionInfo and moves the marker there. The confirm button returns whichever
 * address was written last under the "suggestionInfo" extra with RESULT_OK, and the lifecycle
 * overrides pass each stage on to the MapView.
 */
package com.android.styy.map.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.android.styy.R;
import com.android.styy.map.adapter.SearchAddressAdapter;
import com.android.styy.map.model.LatLngData;
import com.android.styy.map.model.SearchAddress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.permission.PermissionPurposeDialog;
import com.base.library.permission.PermissionPurposeTexts;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SearchAddressActivity extends MvpBaseActivity {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.key_et)
    EditText keyEt;
    @BindView(R.id.address_rv)
    RecyclerView addressRv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Set only by initMap and cleared in onDestroy, so getTravelBitmap and the location callback
     * check it for null before drawing.
     */
    AMap mAMap;
    /**
     * Replaced on each initLocation call; the old client is stopped and unhooked first.
     */
    AMapLocationClient mLocationClient;
    MyLocationListener myLocationListener;
    SearchAddressAdapter addressAdapter;

    /**
     * Shared by the location callback, row taps and the confirm button; the latest writer wins,
     * and null blocks confirmation.
     */
    SearchAddress suggestionInfo;
    /**
     * Trimmed search text, captured on Enter and read by the query builders when the search
     * starts.
     */
    String keyStr;
    String preKey;
    /**
     * map缩放的等级
     */
    public static final float DetailZoom = 17f;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search_address;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void getDataForNet(boolean more) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("检索地址");
        tvTitleRight.setText("确认");
        initStatusBar(true, false);
        if (null != mapView) {
            mapView.onCreate(savedInstanceState);
        }

        if (null != mAMap) {
            //设置地图的最小级别
            mAMap.setMinZoomLevel(DetailZoom);
        }
    }

    @Override
    protected void initEvent() {
        // The map is set up before the list so mAMap exists when a row tap or location result
        // reaches getTravelBitmap.
        initMap();
        addressAdapter = new SearchAddressAdapter();
        // The empty view appears whenever a search yields no usable rows, for example when every
        // tip lacks coordinates.
        addressAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        addressAdapter.bindToRecyclerView(addressRv);
        // Every path returns false, so the EditText still handles the key itself after a search is
        // started.
        keyEt.setOnKeyListener((v, keyCode, event) -> {
            // Testing ACTION_DOWN makes one Enter press start one search, not a second one on
            // key-up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(v);//隐藏系统软键盘
                keyStr = keyEt.getText().toString().trim();
                // Input that is blank after trimming, such as "   ", ends here without a query.
                if (StringUtils.isEmpty(keyStr) || StringUtils.equals(preKey, keyStr)) {
                    return false;
                }
                searchInput();
            }
            return false;
        });
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchAddress item = addressAdapter.getData().get(position);
            if (item == null) {
                return;
            }
            LatLngData pt = item.getPt();
            // A point is rejected if either coordinate is exactly 0, so such a row shows the toast
            // and leaves the selection and map unchanged.
            if (pt != null && 0 != pt.getLatitude() && 0 != pt.getLongitude()) {
                suggestionInfo = item;
                //重置选择状态
                for (SearchAddress address : addressAdapter.getData()) {
                    address.setCheck(false);
                }
                suggestionInfo.setCheck(true);
                addressAdapter.notifyDataSetChanged();
                //更新地图信息
                getTravelBitmap(suggestionInfo);
            } else {
                ToastUtils.showToastViewInCenter("经纬度为空,请重新筛选地址");
            }
        });
    }

    private void searchPoi() {
        try {
            PoiSearchV2.Query query = new PoiSearchV2.Query(keyStr, "", "北京");
            PoiSearchV2 poiSearchV2 = new PoiSearchV2(getContext(), query);
            poiSearchV2.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
                    if (poiResultV2 == null) {
                        return;
                    }
                    List<PoiItemV2> pois = poiResultV2.getPois();
                    List<SearchAddress> list = new ArrayList<>();
                    if (pois != null && !pois.isEmpty()) {
                        list.clear();
                        for (PoiItemV2 item : pois) {
                            if (item == null) {
                                continue;
                            }
                            LatLonPoint point = item.getLatLonPoint();
                            SearchAddress address = new SearchAddress(item.getSnippet(), new LatLngData(point.getLatitude(), point.getLongitude(), point.getLatitude(), point.getLongitude()),
                                    item.getPoiId(), item.getTitle(), item.getCityName(), "", item.getAdCode());
                            list.add(address);
                        }
                    }
                    addressAdapter.setNewData(list);
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

                }
            });
            poiSearchV2.searchPOIAsyn();
        } catch (Exception ignored) {
        }

    }

    /**
     * Queries input tips for keyStr with an empty city and no city limit, so tips are not
     * restricted to one city. The answer arrives asynchronously in onGetInputtips, which replaces
     * the adapter data. A new search does not reset suggestionInfo, so confirm can still return an
     * earlier pick or the located address.
     */
    private void searchInput() {
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyStr, "");
        inputtipsQuery.setCityLimit(false);
        //构造 Inputtips 对象，并设置监听
        Inputtips inputTips = new Inputtips(getContext(), inputtipsQuery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                List<SearchAddress> list = new ArrayList<>();
                // A null or empty tip list falls through to setNewData with an empty list, which
                // clears old rows and shows the empty view.
                if (tipList != null && tipList.size() > 0) {
                    for (int i = 0; i < tipList.size(); i++) {
                        Tip tip = tipList.get(i);
                        // Tips without a point are dropped because a row needs coordinates for the
                        // marker; with 5 tips of which 2 lack points, the list gets 3 rows.
                        if (tip.getPoint() != null) {
                            // Both coordinate pairs of LatLngData receive the same tip point, and
                            // the POI id is passed in two argument slots.
                            SearchAddress address = new SearchAddress(tip.getName(), new LatLngData(tip.getPoint().getLatitude(), tip.getPoint().getLongitude(),
                                    tip.getPoint().getLatitude(), tip.getPoint().getLongitude()),
                                    tip.getPoiID(), tip.getName(), tip.getAddress(), tip.getAddress(), tip.getPoiID());
                            list.add(address);
                        }
                    }
                }
                addressAdapter.setNewData(list);
            }
        });
        inputTips.requestInputtipsAsyn();
    }


    /**
     * The back icon finishes without setting a result. Confirm refuses to finish until
     * suggestionInfo is non-null, which needs either a located fix or a tapped row.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                if (suggestionInfo == null) {
                    ToastUtils.showToastViewInCenter("请搜索并选择地址后继续操作 ");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("suggestionInfo", suggestionInfo);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Turns off rotate gestures and zoom controls, then hides child view 1 of the MapView if it is
     * an ImageView or ZoomControls. Location permission is requested after the purpose dialog, and
     * initLocation runs only when the combined fine and coarse request is granted. On denial
     * nothing more happens, so the map keeps its default view and suggestionInfo stays null until
     * a row is tapped.
     */
    public void initMap() {
        mAMap = mapView.getMap();
        UiSettings settings = mAMap.getUiSettings();
        settings.setRotateGesturesEnabled(false);
        settings.setZoomControlsEnabled(false);
        View child = mapView.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        PermissionPurposeDialog.showIfNeeded(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                PermissionPurposeTexts.location(),
                () -> new RxPermissions(this)
                        .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                initLocation();
                            } else if (permission.shouldShowRequestPermissionRationale) { // Denied permission without ask never again
                                // 只是拒绝了权限申请
                            } else { // Denied permission with ask never again
                                // 拒绝了权限
                            }
                        }));
    }

    /**
     * 单次定位
     */
    private void initLocation() {

        // One listener instance is reused across calls, so unregistering it from the old client
        // matches the instance that was registered.
        if (myLocationListener == null) {
            myLocationListener = new MyLocationListener();
        }

        // The previous client is unhooked and stopped before it is replaced, so two clients never
        // report into the same listener.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.stopLocation();//停止定位
        }
        try {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationListener(myLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置为单次定位
            option.setOnceLocation(true);
            // Address data is requested so that getAddress, getCity and getAdCode are filled in
            // for the SearchAddress built from the fix.
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            // Any exception from creating or starting the client is swallowed, leaving the screen
            // without a located address and without a message.
            mLocationClient.startLocation();
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }


    @Override
    protected void onPause() {
        // The map is paused before super.onPause, the reverse of onResume, where it resumes after
        // super.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Location is stopped and the client destroyed before the map is cleared, so a late fix
        // cannot reach a map that is being torn down.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(myLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        //清理地图
        if (mAMap != null) {
            mAMap.clear();
            mAMap = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        myLocationListener = null;
        super.onDestroy();
    }


    private class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes that arrive while the activity is finishing or destroyed are discarded, so no
            // marker is drawn on a dead screen.
            if (null == aMapLocation || isFinishing() || isDestroyed()) {
                return;
            }
            // Only an error code of 0 is used, and within it only the listed source types; any
            // other result leaves suggestionInfo untouched.
            if (aMapLocation.getErrorCode() == 0) {
                int locationType = aMapLocation.getLocationType();//获取当前定位结果来源
                // 仅接受这些来源的定位结果
                switch (locationType) {
                    case 6:
                    case 5:
                    case 4:
                    case 1:
                    case 8:
                        // If the fix arrives after the user has already tapped a row, it
                        // overwrites that choice and moves the marker back to the located
                        // position.
                        suggestionInfo = new SearchAddress(aMapLocation.getAddress(), new LatLngData(aMapLocation.getLatitude(), aMapLocation.getLongitude(),
                                aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                                "", aMapLocation.getAddress(), aMapLocation.getCity(), "", aMapLocation.getAdCode());
                        if (mAMap != null) {
                            getTravelBitmap(suggestionInfo);
                        }
                        if (mLocationClient != null) {
                            mLocationClient.stopLocation();
                        }
                        break;
                    default:
                        break;
                }
            }
            // Location is stopped here too, so failed or rejected fixes also end the request.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
        }
    }


    //在地图上添加地址标记并移动镜头
    private void getTravelBitmap(SearchAddress info) {
        // Clearing the map first keeps a single marker on screen; the camera then animates to the
        // point at DetailZoom (17).
        if (mAMap == null || info == null || info.getPt() == null) {
            return;
        }
        mAMap.clear();
        LatLngData pt = info.getPt();
        LatLng drivingPoint = new LatLng(pt.getLatitude(), pt.getLongitude());
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_farm_default_normal);
        Marker mAzimuthMarker = mAMap.addMarker(new MarkerOptions().position(drivingPoint).icon(bitmapDescriptor));
        // The address object is attached to the marker so it can be read back from the marker
        // later.
        mAzimuthMarker.setObject(info);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(mAzimuthMarker.getPosition(), DetailZoom);
        mAMap.animateCamera(update);
    }

    public static void jumpTo() {
    }

}
