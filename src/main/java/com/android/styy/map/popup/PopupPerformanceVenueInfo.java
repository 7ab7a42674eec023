/*
 * Builds a full-screen popup that describes one venue marker on the map. The constructor stores
 * the context, the venue and the user's current position, then runs init, which inflates the
 * layout, fills its fields, hides the rows not used here and wraps the view in a
 * CommonPopupWindow. init does not show the window; callers reach it through getPopupWindow. Taps
 * on close, navigate, call and evaluate are all handled by onClick on this same object.
 */
package com.android.styy.map.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.dialog.CommonPopupWindow;
import com.android.styy.login.utils.LoginUtils;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.mine.view.evaluate.EvaluateAActivity;
import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;
import java.util.Locale;

/**
 * 地图标注演出场所信息
 */
public class PopupPerformanceVenueInfo implements View.OnClickListener {
    private final Context mContext;
    /**
     * Assigned once in init, so it is non-null whenever the constructor has returned.
     */
    private CommonPopupWindow popupWindow;

    public CommonPopupWindow getPopupWindow() {
        return popupWindow;
    }

    private final PerformanceVenueInfo labInfo;
    /**
     * The user's position, used only as the start point of the distance shown.
     */
    private final LatLng curLatLng;

    /**
     * init runs here, so everything it reads must be assigned first; otherwise it would see null
     * fields.
     */
    public PopupPerformanceVenueInfo(@NonNull Context context, @NonNull PerformanceVenueInfo labInfo, LatLng curLatLng) {
        mContext = context;
        this.labInfo = labInfo;
        this.curLatLng = curLatLng;
        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        View popUpView = View.inflate(mContext, R.layout.view_map_detail_info, null);

        TextView tvName = popUpView.findViewById(R.id.tv_lab_name);
        TextView tvStartTime = popUpView.findViewById(R.id.tv_start_time);
        TextView TvEndTime = popUpView.findViewById(R.id.tv_end_time);
        ImageView imgClose = popUpView.findViewById(R.id.img_close);
        TextView tvDistance = popUpView.findViewById(R.id.tv_distance);
        TextView tvAddress = popUpView.findViewById(R.id.tv_address);
        TextView tvMobile = popUpView.findViewById(R.id.tv_mobile);
        TextView tvCallPhone = popUpView.findViewById(R.id.tv_call_phone);
        TextView tvNav = popUpView.findViewById(R.id.tv_nav);
        TextView tvShowPlace = popUpView.findViewById(R.id.tv_show_place);
        TextView tvShowType = popUpView.findViewById(R.id.tv_show_type);
        TextView tvShowCompany = popUpView.findViewById(R.id.tv_show_company);
        TextView tvEvaluate = popUpView.findViewById(R.id.tv_evaluate);
        TextView tvLevel = popUpView.findViewById(R.id.tv_level);

        imgClose.setOnClickListener(this);
        tvCallPhone.setOnClickListener(this);
        tvNav.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);

        tvName.setText(labInfo.getName());
        tvStartTime.setText("开始时间: " + labInfo.getShowBegindate());
        TvEndTime.setText("结束时间: " + labInfo.getShowEnddate());
        // AMapUtils.calculateLineDistance returns the straight-line distance in meters. For
        // example, 850.6 shows as "850米" and 2345 as "2.3公里".
        float distance = AMapUtils.calculateLineDistance(curLatLng, new LatLng(labInfo.getLatitude(), labInfo.getLongitude()));
        // 不足 1000 米按米显示，否则按公里保留一位小数
        tvDistance.setText(distance < 1000 ? (int) distance + "米" : String.format(Locale.getDefault(), "%.1f公里", distance / 1000));
        tvAddress.setText(labInfo.getAddress());
        tvMobile.setText(labInfo.getCompName());
        tvShowType.setText(getShowType(labInfo.getShowType()));
        // The type code "3" labels the address row as a venue; every other code labels it as a
        // plain address.
        tvShowPlace.setText(StringUtils.equals("3", labInfo.getType()) ? "演出场所" : "地址");
        tvShowCompany.setText("单位名称");

        // These rows were filled above but are hidden here, so the text set on them, including the
        // show type lookup, is never seen.
        TvEndTime.setVisibility(View.GONE);
        tvStartTime.setVisibility(View.GONE);
        tvShowCompany.setVisibility(View.GONE);
        tvShowType.setVisibility(View.GONE);
        tvMobile.setVisibility(View.GONE);

        // The level row is shown only when the type is "2". It stays as the layout left it for
        // every other type.
        if (!StringUtils.equals("3", labInfo.getType()) && StringUtils.equals("2", labInfo.getType())) {
            tvLevel.setText(labInfo.getStarStr());
            tvLevel.setVisibility(View.VISIBLE);
        }

        // MATCH_PARENT on both sides makes the popup cover the screen, and the view is attached
        // only through this builder.
        popupWindow = new CommonPopupWindow.Builder(mContext)
                .setView(popUpView)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.bottom_dialog_animation)
                .setBackGroundLevel(1F)
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * 根据字典项获取节目类型
     */
    private String getShowType(String showType) {
        // This is the fallback when no entry's id equals showType.
        String type = "其他";
        // The dictionary asset is read again on every call, and the loop stops at the first
        // matching id.
        List<JsonBean> performType = ToolUtils.getJsonList(mContext, "program_type.json");
        for (JsonBean typeBean : performType) {
            if (TextUtils.equals(showType, typeBean.getId())) {
                type = typeBean.getTitle();
                break;
            }
        }
        return type;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A tap that ToolUtils.isFastClick flags for this view id is ignored, so repeated taps do
        // not open the dialer or other screens twice.
        if (ToolUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_close:
                popupWindow.dismiss();
                break;
            case R.id.tv_nav://导航
                if (labInfo == null) return;
                ToolUtils.startBaiDuNav(mContext, labInfo.getAddress());
                break;
            case R.id.tv_call_phone://拨打电话
                if (labInfo == null) return;
                // ACTION_DIAL only fills in the dialer and does not place the call.
                // FLAG_ACTIVITY_NEW_TASK lets it start when mContext is not an Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            case R.id.tv_evaluate:
                if (labInfo == null) return;
                // The "isLogin" flag in the "user_info_spu" preferences decides the route. A
                // missing key counts as false and opens login instead of the evaluation screen.
                if (SPUtils.getInstance("user_info_spu").getBoolean("isLogin", false)) {
                    EvaluateAActivity.jumpTo(mContext, labInfo);
                } else {
                    LoginUtils.jumpLoginActivity(mContext, 0);
                }
                break;
        }
    }
}
