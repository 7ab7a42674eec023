/*
 * Shows a read-only list of one theater venue's details, handed over by the calling screen. jumpTo
 * puts a TheaterInfo into the Intent under "key_theater_data", and initEvent reads it back under
 * the same key. initEvent then binds an ApprovalInfoAdapter to the RecyclerView and calls
 * initData, which builds eight title/value rows and hands them to the adapter. Nothing is loaded
 * from the network and no presenter is used, so the Intent extra is the only data source.
 */
package com.android.styy.approvalDetail.view.perform.modelDetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPerTheaterDetailActivity extends MvpBaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.base_info_rv)
    RecyclerView detailsRv;
    ApprovalInfoAdapter infoAdapter;
    private TheaterInfo theaterInfo;

    /**
     * The extra key must match the one read in initEvent, or the screen opens with an empty list.
     */
    public static void jumpTo(Context context, TheaterInfo theaterInfo) {

        Intent intent = new Intent(context, ApprovalPerTheaterDetailActivity.class);
        intent.putExtra("key_theater_data", theaterInfo);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        titleTv.setText("剧场信息");
        tvTitleRight.setVisibility(View.INVISIBLE);

        // If the extra is missing, theaterInfo stays null and initData adds no rows.
        theaterInfo = (TheaterInfo) getIntent().getSerializableExtra("key_theater_data");
        //初始化
        detailsRv.setHasFixedSize(true);
        // The adapter starts with no data. initData runs after bindToRecyclerView, so the rows it
        // sets are shown in detailsRv.
        infoAdapter = new ApprovalInfoAdapter(null);

        infoAdapter.bindToRecyclerView(detailsRv);
        initData();

    }

    /**
     * Left empty because all content comes from the Intent extra.
     */
    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    /**
     * Builds the eight rows in a fixed display order, each as item type 1 with a Chinese label and
     * the matching TheaterInfo value. On a null theaterInfo the adapter is left untouched.
     */
    private void initData() {
        if (theaterInfo != null){
            List<ApprovalFormInfo> list = new ArrayList<>();
            list.add(new ApprovalFormInfo(1).setTitle("场所名称").setValue(theaterInfo.getName()));
            list.add(new ApprovalFormInfo(1).setTitle("场所面积（平方米）").setValue(theaterInfo.getPlaceArea()));
            list.add(new ApprovalFormInfo(1).setTitle("观众座位数").setValue(theaterInfo.getSpectators()));
            list.add(new ApprovalFormInfo(1).setTitle("舞台面积（平方米）").setValue(theaterInfo.getStageArea()));
            list.add(new ApprovalFormInfo(1).setTitle("舞台台口高（米）").setValue(theaterInfo.getStageHigh()));
            list.add(new ApprovalFormInfo(1).setTitle("舞台台口宽（米）").setValue(theaterInfo.getStageWidth()));
            list.add(new ApprovalFormInfo(1).setTitle("舞台纵深（米）").setValue(theaterInfo.getStageLength()));
            list.add(new ApprovalFormInfo(1).setTitle("吊杆行程（米）").setValue(theaterInfo.getPostLength()));
            if (infoAdapter != null) {
                infoAdapter.setNewData(list);
            }
        }
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    /**
     * Only the title bar's back arrow is handled, and it closes this activity.
     */
    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }

}
