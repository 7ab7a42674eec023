/*
 * Shows the detail page for one map mark. jumpTo packs a search-type code and a
 * PerformanceVenueInfo into the Intent, and initEvent reads them back, turns the code into a
 * category label and fills in the name. When the venue has a main_id, the presenter fetches
 * qualification details, which arrive in getMarkDetailSuccess and fill in the licence number,
 * address and validity period. Without a main_id, the address and time rows are hidden and the
 * approval-number view shows the venue's address instead.
 */
package com.android.styy.map.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.map.contract.IMapMarkDetailView;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.map.presenter.MapMarkDetailPresenter;
import com.android.styy.mine.response.MyQualifications;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * <p/>
 * 文件描述：地图标记详情
 * <p/>
 */
public class MapMarkDetailActivity extends MvpBaseActivity<MapMarkDetailPresenter> implements IMapMarkDetailView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_approval_num)
    TextView tvApprovalNum;
    @BindView(R.id.time_view)
    View viewTime;
    @BindView(R.id.address_view)
    View viewAddress;
    @BindView(R.id.type_view)
    View viewType;

    /**
     * 跳转新的标记详情页
     *
     * @param context
     * @param searchType
     * @param item
     */
    public static void jumpTo(Context context, String searchType, PerformanceVenueInfo item) {
        // The extra keys must match those read in initEvent, and the venue travels as a
        // Serializable copy of all its fields.
        Intent intent = new Intent(context, MapMarkDetailActivity.class);
        intent.putExtra("key_type", searchType);
        intent.putExtra("key_venue_info", item);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_map_mark_detail_layout;
    }

    @Override
    protected MapMarkDetailPresenter initPresenter() {
        return new MapMarkDetailPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true,false);
        tvTitle.setText("");

        // The cast assumes the extra was put there by jumpTo; a missing extra yields null, which
        // the check below handles.
        PerformanceVenueInfo location = (PerformanceVenueInfo) getIntent().getSerializableExtra("key_venue_info");
        String searchType = getIntent().getStringExtra("key_type");
        // getCurrentSearchType switches on the string, so callers of jumpTo must pass a non-null
        // searchType or this line throws NullPointerException.
        tvType.setText(getCurrentSearchType(searchType));
        if (location != null) {
            viewAddress.setVisibility(TextUtils.isEmpty(location.getMain_id()) ? View.GONE : View.VISIBLE);
            viewTime.setVisibility(TextUtils.isEmpty(location.getMain_id()) ? View.GONE : View.VISIBLE);
            // Falls back to compName when the inherited name is empty.
            tvName.setText(TextUtils.isEmpty(location.getName()) ? location.getCompName() : location.getName());
            if (TextUtils.isEmpty(location.getMain_id())) {
                // Without a detail lookup, the approval-number view is reused for the address,
                // with no label prefix.
                tvApprovalNum.setText(location.getAddress());
            } else {
                mPresenter.getMarkDetail(location.getMain_id());
            }
        }
    }

    /**
     * Left empty because all loading starts in initEvent.
     */
    @Override
    protected void getDataForNet(boolean isManualRefresh) {

    }

    @Override
    public void getMarkDetailSuccess(MyQualifications result) {
        // A null result leaves every row unchanged.
        if (result != null) {
            tvApprovalNum.setText("许可/备案证号：" + result.getApprovalNum());
            tvAddress.setText(result.getRegAddressDetail());
            // Joins the start and end with a tilde; an empty end becomes 永久有效, so a start S with
            // no end shows "S~永久有效".
            tvTime.setText(result.getCredentialsValidityStart() + "~" +
                    (TextUtils.isEmpty(result.getCredentialsValidityEnd()) ? "永久有效" : result.getCredentialsValidityEnd()));
        }
    }

    @OnClick({R.id.iv_title_left})
    public void viewOnClick(View view) {
        // Only the back arrow is bound, and it closes this activity.
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Maps codes "1" to "8" to category names, and any other code returns an empty label; for
     * example, "3" gives 演出市场.
     */
    private String getCurrentSearchType(String flag) {
        String title = "";
        switch (flag) {
            case "1":
                title = "旅行社";
                break;
            case "2":
                title = "星级饭店";
                break;
            case "3":
                title = "演出市场";
                break;
            case "4":
                title = "娱乐市场";
                break;
            case "5":
                title = "上网服务";
                break;
            case "6":
                title = "剧本娱乐";
                break;
            case "7":
                title = "艺术品";
                break;
            case "8":
                title = "网络文化";
                break;
        }
        return title;
    }
}
