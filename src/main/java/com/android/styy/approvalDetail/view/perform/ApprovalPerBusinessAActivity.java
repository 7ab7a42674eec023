/*
 * Shows one full-time broker's name, gender and certificate number as a read-only list. The data
 * comes only from a Serializable extra passed to jumpTo, and no presenter or network load is
 * involved. initEvent sets up the toolbar, reads the extra, attaches the adapter and then fills it
 * through initData.
 */
package com.android.styy.approvalDetail.view.perform;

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
import com.android.styy.approvalDetail.model.ApprovalPerBusinessABean;
import com.android.styy.utils.StringUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专职演员经纪人信息
 */
public class ApprovalPerBusinessAActivity extends MvpBaseActivity {

    private ApprovalPerBusinessABean businessABean;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.base_info_rv)
    RecyclerView detailsRv;

    ApprovalInfoAdapter infoAdapter;

    /**
     * The bean goes in as a Serializable extra, so ApprovalPerBusinessABean must be serializable
     * for this to work.
     */
    public static void jumpTo(Context context, ApprovalPerBusinessABean businessABean) {
        Intent intent = new Intent(context, ApprovalPerBusinessAActivity.class);
        intent.putExtra("key_business_a_data", businessABean);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        titleTv.setText("专职演员经纪人信息");
        tvTitleRight.setVisibility(View.INVISIBLE);
        // Read before initData runs. If the extra is missing, the cast yields null and the list
        // stays empty.
        businessABean = (ApprovalPerBusinessABean) getIntent().getSerializableExtra("key_business_a_data");
        detailsRv.setHasFixedSize(true);
        // The adapter starts with no data and is attached to the RecyclerView before initData
        // supplies the rows.
        infoAdapter = new ApprovalInfoAdapter(null);
        infoAdapter.bindToRecyclerView(detailsRv);

        initData();
    }

    @Override
    protected void getDataForNet(boolean isFresh) {

    }

    private void initData() {

        if (businessABean != null) {
            List<ApprovalFormInfo> infos = new ArrayList<>();
            // Three rows of type 1, in a fixed order; gender is converted through
            // StringUtils.covertSexString before display.
            infos.add(new ApprovalFormInfo(1).setTitle("姓名").setValue(businessABean.getName()));
            infos.add(new ApprovalFormInfo(1).setTitle("性别").
                    setValue(StringUtils.covertSexString(businessABean.getGender())));
            infos.add(new ApprovalFormInfo(1).setTitle("经纪人证书号").setValue(businessABean.getCertCode()));

            if (infoAdapter != null) {
                infoAdapter.setNewData(infos);
            }
        }
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns no presenter, because everything on the screen comes from the intent extra.
        return null;
    }

    /**
     * Only the back arrow is bound, and it closes this screen.
     */
    @OnClick(R.id.iv_title_left)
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
