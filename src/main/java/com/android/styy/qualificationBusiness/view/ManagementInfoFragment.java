/*
 * Lists the manager records of one main record in a RecyclerView and lets the user add, edit or
 * delete them unless the screen is in look-only mode. initEvent reads the arguments, builds the
 * adapter from two JSON lookup lists, wires the clicks and then loads data. getDataForNet asks the
 * presenter for the list, and the presenter answers through listSuccess and delSuccess. Add and
 * edit open ManagementInfoActivity for a result, and an OK result reloads the list. Once a
 * changeId is set, it takes the place of the main id for new entries and is stamped onto edited or
 * deleted rows.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.adapter.ManagementAdapter;
import com.android.styy.qualificationBusiness.contract.IManagementInfoContract;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.qualificationBusiness.presenter.ManagementInfoPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ManagementInfoFragment extends MvpBaseFragment<ManagementInfoPresenter> implements IManagementInfoContract.View {
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Key of the list to load; while it is null or empty, getDataForNet sends nothing and the
     * adapter keeps showing its empty view.
     */
    private String mainId;
    private String businessId;

    /**
     * Built once in initEvent with the isLook value read at that time, so a later change of isLook
     * does not rebuild it.
     */
    ManagementAdapter bookingAgentAdapter;
    //选中的性质条目
    private int positionEdit;
    /**
     * Records whose delete request is still waiting for a response, oldest first.
     */
    private final List<ManagerInfo> pendingDeletes = new ArrayList<>();


    /**
     * The values are packed into the arguments bundle, because initEvent reads them back from
     * getArguments() rather than from fields.
     */
    public static ManagementInfoFragment getInstance(int type, String businessId, String mainId, boolean isLook) {
        ManagementInfoFragment managementInfoFragment = new ManagementInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("businessId", businessId);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isLook", isLook);
        managementInfoFragment.setArguments(bundle);
        return managementInfoFragment;
    }

    /**
     * Switches to the change flow by storing changeId, isChange and isLook from the change record,
     * then reloads so the request carries the new change id.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        changeId = businessChange.getChangeId();
        isChange = true;
        isLook = businessChange.isLook();
        getDataForNet(false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_management_info;
    }

    @Override
    protected ManagementInfoPresenter initPresenter() {
        return new ManagementInfoPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // getArguments() must be non-null here, so the fragment has to be created through
        // getInstance.
        mainId = getArguments().getString("mainId");
        isLook = getArguments().getBoolean("isLook");
        if (isLook) {
            addTv.setVisibility(View.GONE);
        }
        businessId = getArguments().getString("businessId");
        String licenseTypeName = "license_type.json";
        List<JsonBean> listLicenseType = ToolUtils.getJsonList(mContext, licenseTypeName);
        String areaTypeName = "region_type.json";
        List<JsonBean> listAreaType = ToolUtils.getJsonList(mContext, areaTypeName);
        bookingAgentAdapter = new ManagementAdapter(2, listLicenseType, listAreaType, isLook);
        View emptyView = View.inflate(mContext, R.layout.view_empty, null);
        bookingAgentAdapter.setEmptyView(emptyView);
        bookingAgentAdapter.bindToRecyclerView(rv);
        bookingAgentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rapid repeat taps on the same view id are ignored, so one tap cannot start two
            // deletes or two edit screens.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            ManagerInfo managerInfo = bookingAgentAdapter.getData().get(position);
            // In the change flow, the row is re-keyed to changeId before it goes to the presenter
            // or to the edit screen.
            if (!StringUtils.isEmpty(changeId)) {
                managerInfo.setMainId(changeId);
            }
            //保存操作的标签
            positionEdit = position;
            switch (view.getId()) {
                case R.id.del_iv:
                    // This does not remove the row right away. delSuccess removes this record later.
                    pendingDeletes.add(managerInfo);
                    mPresenter.delManagement(managerInfo, isChange);
                    break;
                case R.id.edit_iv:
                    Intent intent2 = new Intent(mContext, ManagementInfoActivity.class);
                    intent2.putExtra("BookingAgent", managerInfo);
                    intent2.putExtra("isChange", isChange);
                    intent2.putExtra("isLook", isLook);
                    // Request code 200 marks an edit, and onActivityResult reloads the list when
                    // it returns OK.
                    startActivityForResult(intent2, 200);
                    break;
                default:
                    break;
            }
        });

        addTv.setOnClickListener(view -> {
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            // This overwrite of mainId is permanent, so every later getDataForNet also queries by
            // the change id.
            if (!StringUtils.isEmpty(changeId)) {
                mainId = changeId;
            }
            Intent intent = new Intent(mContext, ManagementInfoActivity.class);
            intent.putExtra("mainId", mainId);
            intent.putExtra("businessId", businessId);
            intent.putExtra("isChange", isChange);
            // Request code 100 marks an add.
            startActivityForResult(intent, 100);
        });
        getDataForNet(false);
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {
        if (StringUtils.isEmpty(mainId)) {
            return;
        }
        ReqWorkProgress reqWorkProgress = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId(mainId);
        filters.setChangeId(changeId);
        // The showDelete flag is sent only when editing a change, not in look mode or the normal
        // flow.
        if (isChange && !isLook) {
            filters.setShowDelete("1");
        }
        reqWorkProgress.setFilters(filters);
        mPresenter.getManagementList(reqWorkProgress, isChange);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from add (100) or edit (200) trigger a reload; a cancelled screen leaves
        // the list as it is.
        if (Activity.RESULT_OK == resultCode && (requestCode == 100 || requestCode == 200)) {
            getDataForNet(false);
        }
    }

    @Override
    public void delSuccess(String msg) {
        // Removes the record of the oldest delete still waiting for a response.
        if (pendingDeletes.isEmpty()) {
            return;
        }
        int index = bookingAgentAdapter.getData().indexOf(pendingDeletes.remove(0));
        if (index >= 0) {
            bookingAgentAdapter.remove(index);
        }
    }

    @Override
    public void listSuccess(ManagerInfo managementList) {
        // Replaces the whole adapter list with the returned records instead of merging them.
        bookingAgentAdapter.setNewData(managementList.getRecords());
    }

    @Override
    public void addSuccess(String msg) {

    }

    @Override
    public void editSuccess(String msg) {

    }

    @Override
    public void uploadSuccess(FileData result) {

    }

}
