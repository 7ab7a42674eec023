/*
 * Shows one management member from the launching Intent as five read-only text rows: duty, name,
 * gender, category and credential. These may be followed by at most one identity-document row.
 * jumpTo stores the ManagerInfo under a key that initEvent reads back. initEvent then binds an
 * empty adapter and calls initData, which builds the rows and passes them in one setNewData call.
 * The screen uses no presenter and no network load, and it sets no item click listener on the
 * adapter.
 */
package com.android.styy.approvalDetail.view.perform.modelDetail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalInfoAdapter;
import com.android.styy.approvalDetail.model.ApprovalFormInfo;
import com.android.styy.dictionary.DictionaryManager;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.utils.StringUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPerManagerLDetailActivity extends MvpBaseActivity {
    /**
     * This is the only attach id accepted for the document row, and it is compared as an exact
     * string.
     */
    private static final String ATTACH_ID_PERSON_LICENSE = "602";

    @BindView(R.id.base_info_rv)
    RecyclerView detailsRv;
    ApprovalInfoAdapter infoAdapter;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private ManagerInfo managerInfo;

    /**
     * This extra key must match the key read in initEvent, or the list will be empty.
     */
    public static void jumpTo(Context context, ManagerInfo managerInfo){
        Intent intent = new Intent(context,ApprovalPerManagerLDetailActivity.class);
        intent.putExtra("key_manager_l_data",managerInfo);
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
        titleTv.setText("管理层信息");
        tvTitleRight.setVisibility(View.INVISIBLE);

        // If the extra is missing, managerInfo stays null and initData returns before adding any
        // rows.
        managerInfo = (ManagerInfo) getIntent().getSerializableExtra("key_manager_l_data");


        detailsRv.setHasFixedSize(true);
        // The adapter must be created before initData; otherwise the null check there skips
        // setNewData and nothing is shown.
        infoAdapter = new ApprovalInfoAdapter(null);
        infoAdapter.bindToRecyclerView(detailsRv);

        initData();
    }

    private void initData(){
        if(managerInfo == null){
            return;
        }
        List<ApprovalFormInfo> data = new ArrayList<>();
        data.add(new ApprovalFormInfo(1).setTitle("职位").setValue(managerInfo.getDuty()));
        data.add(new ApprovalFormInfo(1).setTitle("姓名").setValue(managerInfo.getName()));
        data.add(new ApprovalFormInfo(1).setTitle("性别").setValue(StringUtils.covertSexString(managerInfo.getGender())));
        // Both the category value and the credential row's title come from DictionaryManager
        // lookups, so the credential row is labelled with the license type name instead of a fixed
        // title.
        data.add(new ApprovalFormInfo(1).setTitle("类别").setValue(DictionaryManager.getInstance().getRegionType(managerInfo.getRepresentive())));
        data.add(new ApprovalFormInfo(1).setTitle(DictionaryManager.getInstance().getLicenseType(managerInfo.getCardType())).setValue(managerInfo.getCardCode()));

        // A null list and an empty list both skip the loop. Otherwise the first file whose attach
        // id equals the constant becomes the only document row, and the break ignores later
        // matches; for example, two matching files still give one row, built from the first.
        if(managerInfo.getBusinessMainAttachDTOList() != null && !managerInfo.getBusinessMainAttachDTOList().isEmpty()){
            for (FileData file : managerInfo.getBusinessMainAttachDTOList()) {
                if(file != null && !TextUtils.isEmpty(file.getAttachId()) && TextUtils.equals(ATTACH_ID_PERSON_LICENSE, file.getAttachId())){
                    data.add(new ApprovalFormInfo(2).setTitle("身份证明").setFileData(file));
                    break;
                }
            }
        }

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
