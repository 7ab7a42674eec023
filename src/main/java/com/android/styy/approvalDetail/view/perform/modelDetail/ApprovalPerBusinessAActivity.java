/*
 * Shows one professional broker record from the launching Intent as three read-only text rows:
 * name, gender and certificate number. jumpTo stores the bean under a key that initEvent reads
 * back. initEvent then sets up the toolbar, creates and binds the adapter, and calls initData,
 * which fills the adapter with one setNewData call. The screen uses no presenter and no network
 * load, and it sets no item click listener, because it builds no attachment rows.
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
import com.android.styy.approvalDetail.model.ApprovalPerBusinessABean;
import com.android.styy.utils.StringUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPerBusinessAActivity extends MvpBaseActivity {

    @BindView(R.id.base_info_rv)
    RecyclerView detailsRv;
    ApprovalInfoAdapter infoAdapter;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private ApprovalPerBusinessABean businessABean;

    /**
     * This extra key must match the key read in initEvent, or the list will be empty.
     */
    public static void jumpTo(Context context, ApprovalPerBusinessABean businessABean){
        Intent intent = new Intent(context,ApprovalPerBusinessAActivity.class);
        intent.putExtra("key_business_a_data",businessABean);
        context.startActivity(intent);
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_base_toolbar_recycler_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        titleTv.setText("专职演员经纪人信息");
        tvTitleRight.setVisibility(View.INVISIBLE);

        // If the extra is missing, businessABean is null and initData returns before adding any
        // rows.
        businessABean = (ApprovalPerBusinessABean) getIntent().getSerializableExtra("key_business_a_data");


        detailsRv.setHasFixedSize(true);
        // The adapter has to exist before initData runs; if it were null, the check in initData
        // would skip setNewData and nothing would appear.
        infoAdapter = new ApprovalInfoAdapter(null);
        infoAdapter.bindToRecyclerView(detailsRv);

        initData();
    }

    private void initData(){
        if(businessABean == null){
            return;
        }
        List<ApprovalFormInfo> data = new ArrayList<>();
        // Every row is item type 1, a title with a value. The values come straight from the bean,
        // and no default replaces a null value here.
        data.add(new ApprovalFormInfo(1).setTitle("姓名").setValue(businessABean.getName()));
        data.add(new ApprovalFormInfo(1).setTitle("性别").setValue(StringUtils.covertSexString(businessABean.getGender())));
        data.add(new ApprovalFormInfo(1).setTitle("经纪人证书号").setValue(businessABean.getCertCode()));

        if(infoAdapter != null){
            infoAdapter.setNewData(data);
        }

    }

    /**
     * The toolbar's back arrow closes this screen.
     */
    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }
}
