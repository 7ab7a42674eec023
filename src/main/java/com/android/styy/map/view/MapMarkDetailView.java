/*
 * Shows an info panel, hidden by default, for one selected map marker: updateVenueInfo fills it
 * from a PerformanceVenueInfo and the user's location, and click handling then uses the stored
 * venue and selection type to dial, navigate, open details or start an evaluation. The panel is
 * inflated and wired once in initView, which both constructors call, and starts GONE; the code
 * here never shows it, while the close button hides it and notifies the OnMarkCallBack if one is
 * set. The call, navigate and evaluate clicks return early until updateVenueInfo has run.
 */
package com.android.styy.map.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.mine.view.evaluate.EvaluateAActivity;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * @Description: 覆盖物详细信息窗口
 */

public class MapMarkDetailView extends LinearLayout implements View.OnClickListener {

    private TextView tvLabName;
    private ImageView imgClose;
    private TextView tvDistance;
    private TextView tvAddress;
    private TextView tvMobile;
    private TextView tvCallPhone;
    private TextView tvNav;
    private TextView tvShowPlace;       //地址
    private TextView tvShowType;
    private TextView tvShowCompany;      //单位名称
    private TextView tvStartTime;
    private TextView tvEndTime;

    private TextView tvEvaluate, tvLevel;

    /**
     * Both set by updateVenueInfo and read later by the click handlers; null until the first
     * update.
     */
    private LatLng mCurrentLatLng;
    private PerformanceVenueInfo mLabInfo;

    private OnMarkCallBack mOnMarkCallBack;

    public MapMarkDetailView(Context context) {
        super(context);
        initView(context);
    }

    public MapMarkDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Selection type from the last update, passed on to the detail screen.
     */
    private String selectType;

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added explicitly, so this LinearLayout wraps
        // the layout's root as a child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_map_detail_info, this, false);
        addView(view);
        setVisibility(View.GONE);

        tvLabName = view.findViewById(R.id.tv_lab_name);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        imgClose = view.findViewById(R.id.img_close);
        tvDistance = view.findViewById(R.id.tv_distance);
        tvAddress = view.findViewById(R.id.tv_address);
        tvMobile = view.findViewById(R.id.tv_mobile);
        tvCallPhone = view.findViewById(R.id.tv_call_phone);
        tvNav = view.findViewById(R.id.tv_nav);
        tvShowPlace = view.findViewById(R.id.tv_show_place);
        tvShowType = view.findViewById(R.id.tv_show_type);
        tvShowCompany = view.findViewById(R.id.tv_show_company);
        tvEvaluate = view.findViewById(R.id.tv_evaluate);
        tvLevel = view.findViewById(R.id.tv_level);

        imgClose.setOnClickListener(this);
        tvCallPhone.setOnClickListener(this);
        tvNav.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
        // This view has no field; onClick matches it by id.
        view.findViewById(R.id.tv_message_detail).setOnClickListener(this);
    }

    /**
     * labInfo is dereferenced throughout, so it must not be null.
     */
    public void updateVenueInfo(String selectType, LatLng currentLatLng, PerformanceVenueInfo labInfo) {
        this.mLabInfo = labInfo;
        this.mCurrentLatLng = currentLatLng;
        this.selectType = selectType;

        // Falls back to the company name when the venue name is null or empty; navigation names
        // its destination by the same rule.
        tvLabName.setText(TextUtils.isEmpty(labInfo.getName()) ? labInfo.getCompName() : labInfo.getName());
        tvStartTime.setText("开始时间: " + labInfo.getShowBegindate());
        tvEndTime.setText("结束时间: " + labInfo.getShowEnddate());

        int meters = (int) AMapUtils.calculateLineDistance(currentLatLng, new LatLng(labInfo.getLatitude(), labInfo.getLongitude()));
        String distance;
        if (meters < 1000) {
            distance = meters + "米";
        } else {
            // Under 1000 the value shows in metres; otherwise kilometres with one truncated, not
            // rounded, decimal: 2345 m gives 2345 / 1000 = 2 and (2345 % 1000) / 100 = 3, so
            // "2.3公里", and 1099 m gives "1.0公里".
            distance = meters / 1000 + "." + (meters % 1000) / 100 + "公里";
        }
        tvDistance.setText(distance);
        tvAddress.setText(labInfo.getAddress());
        tvMobile.setText(labInfo.getCompName());
        tvShowType.setText(getShowType(labInfo.getShowType()));
        // The label depends only on whether the type is "3"; every other type, including null,
        // gets the second label.
        tvShowPlace.setText(StringUtils.equals("3", labInfo.getType()) ? "演出场所" : "地址");
        tvShowCompany.setText("单位名称");

        // Their text is still set above, but each update hides them again; of these, only tvLevel
        // can be shown again by this method.
        tvStartTime.setVisibility(View.GONE);
        tvEndTime.setVisibility(View.GONE);
        tvShowCompany.setVisibility(View.GONE);
        tvShowType.setVisibility(View.GONE);
        tvMobile.setVisibility(View.GONE);
        tvLevel.setVisibility(View.GONE);
        if (!StringUtils.equals("3", labInfo.getType())) {
            // Only type "2" shows the star level. tvLevel is hidden above first, so it does not
            // stay visible on later updates for other types.
            if (StringUtils.equals("2", labInfo.getType())) {
                tvLevel.setText(labInfo.getStarStr());
                tvLevel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the title of the first entry whose id equals showType in the list from
     * ToolUtils.getJsonList, loaded on every call; no match, or an empty list, yields "其他".
     */
    private String getShowType(String showType) {
        String typeValue = "其他";
        List<JsonBean> stringList = ToolUtils.getJsonList(getContext(), "program_type.json");
        for (JsonBean item : stringList) {
            if (TextUtils.equals(showType, item.getId())) {
                typeValue = item.getTitle();
                break;
            }
        }
        return typeValue;
    }

    @Override
    public void onClick(View v) {
        // Taps that ToolUtils.isFastClick reports as too quick for this view id are dropped before
        // any action runs.
        if (ToolUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_close:
                // The panel is hidden before the callback runs, so the listener sees it already
                // gone.
                setVisibility(View.GONE);
                if (mOnMarkCallBack != null) {
                    mOnMarkCallBack.onDetailClose();
                }
                break;
            case R.id.tv_call_phone:
                if (mLabInfo == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "13000000000"));
                // NEW_TASK lets the dialer start even when this view's context is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
            case R.id.tv_message_detail:
                // Opens the detail screen with the selection type and venue from the last update.
                MapMarkDetailActivity.jumpTo(getContext(), selectType, mLabInfo);
                break;
            case R.id.tv_nav:
                if (mLabInfo == null) {
                    return;
                }
                ToolUtils.startGeoMap(getContext(),
                        mLabInfo.getLatitude(),
                        mLabInfo.getLongitude(),
                        TextUtils.isEmpty(mLabInfo.getName()) ? mLabInfo.getCompName() : mLabInfo.getName());
                break;
            case R.id.tv_evaluate:
                if (mLabInfo == null) {
                    return;
                }
                // Login state is the "isLogin" flag in the user_info_spu preferences, false when
                // absent; without it the user is sent to login and no evaluation screen opens.
                if (!SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false)) {
                    LoginUtils.jumpLoginActivity(getContext());
                    return;
                }
                EvaluateAActivity.jumpTo(getContext(), mLabInfo);
                break;
            default:
                break;
        }
    }


    /**
     * Holds a single listener; a later call replaces it and null disables the close notification.
     */
    public void setOnMarkCallBack(OnMarkCallBack callBack) {
        mOnMarkCallBack = callBack;
    }

    public interface OnMarkCallBack {
        void onDetailClose();
    }
}
