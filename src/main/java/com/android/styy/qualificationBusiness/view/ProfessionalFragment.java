/*
 * Shows the professional records for one main record, lets the user add or edit an entry in
 * ProfessionalActivity, and deletes entries through the presenter. initEvent reads the arguments
 * set by getInstance, wires the add button and the row buttons, and does the first load.
 * getDataForNet builds the list query from mainId, changeId, isChange and isLook. The presenter
 * answers through listSuccess, which replaces the adapter data, and delSuccess, which drops the
 * record of the oldest delete still waiting. A RESULT_OK return from ProfessionalActivity
 * triggers a reload.
 */
package com.android.styy.qualificationBusiness.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.adapter.ProfessionalAdapter;
import com.android.styy.qualificationBusiness.contract.IProfessional;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.qualificationBusiness.presenter.ProfessionalPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;

@SuppressLint("NonConstantResourceId")
public class ProfessionalFragment extends MvpBaseFragment<ProfessionalPresenter> implements IProfessional.View {

    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.rv)
    RecyclerView rv;
    ProfessionalAdapter professionalAdapter;
    private String businessId;
    private String mainId;
    /**
     * Index of the last row whose delete or edit button was tapped.
     */
    private int positionEdit;
    /**
     * Records whose delete request is still waiting for a response, oldest first.
     */
    private final List<Professional> pendingDeletes = new ArrayList<>();

    /**
     * initEvent reads the three arguments back. When isLook is true, the add button is hidden and
     * the adapter and editor open read-only.
     */
    public static ProfessionalFragment getInstance(String businessId, String mainId, boolean isLook) {
        ProfessionalFragment professionalFragment = new ProfessionalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("businessId", businessId);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isLook", isLook);
        professionalFragment.setArguments(bundle);
        return professionalFragment;
    }

    /**
     * Switches to change mode. It takes the change and main ids from businessChange and reloads at
     * once, so later queries and edits carry isChange true and the changeId filter.
     */
    public void parseUpdateDetail(BusinessChange businessChange) {
        changeId = businessChange.getChangeId();
        mainId = businessChange.getMainId();
        isChange = true;
        isLook = businessChange.isLook();
        getDataForNet(false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_professional;
    }

    @Override
    protected ProfessionalPresenter initPresenter() {
        return new ProfessionalPresenter(this);
    }


    public void setMainId(String mainId) {
        this.mainId = mainId;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initEvent() {
        // getArguments is assumed non-null, which holds when the fragment was created through
        // getInstance.
        this.businessId = getArguments().getString("businessId");
        this.mainId = getArguments().getString("mainId");
        isLook = getArguments().getBoolean("isLook", false);
        if (isLook) {
            addTv.setVisibility(View.GONE);
        }
        addTv.setOnClickListener(view -> {
            if (ToolUtils.isFastClick(view.getId())) {
                return;

            }
            // In change mode, changeId replaces mainId for good, so later list queries also filter
            // with changeId as the mainId.
            if (!StringUtils.isEmpty(changeId)) {
                mainId = changeId;
            }
            Intent intent = new Intent(mContext, ProfessionalActivity.class);
            intent.putExtra("mainId", mainId);
            intent.putExtra("isChange", isChange);
            startActivityForResult(intent, 100);
        });

        // The adapter is built after isLook is read, because it takes the read-only flag at
        // construction.
        professionalAdapter = new ProfessionalAdapter(isLook);
        View emptyView = View.inflate(mContext, R.layout.view_empty, null);
        professionalAdapter.setEmptyView(emptyView);
        professionalAdapter.bindToRecyclerView(rv);
        professionalAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            Professional professional = professionalAdapter.getData().get(position);
            // The row object itself is changed, so its mainId stays set to changeId in the adapter
            // data.
            if (!StringUtils.isEmpty(changeId)) {
                professional.setMainId(changeId);
            }
            positionEdit = position;
            switch (view.getId()) {
                case R.id.del_iv:
                    pendingDeletes.add(professional);
                    mPresenter.delete(professional, isChange);
                    break;
                case R.id.edit_iv:
                    Intent intent = new Intent(mContext, ProfessionalActivity.class);
                    intent.putExtra("professional", professional);
                    intent.putExtra("isChange", isChange);
                    intent.putExtra("isLook", isLook);
                    // Both request codes, 100 for add and 200 for edit, are matched in
                    // onActivityResult to reload.
                    startActivityForResult(intent, 200);
                    break;
            }
        });
        getDataForNet(false);
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        // Without a mainId no request is sent, and the list keeps its current contents.
        if (StringUtils.isEmpty(mainId)) {
            return;
        }
        ReqWorkProgress reqWorkProgress = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId(mainId);
        filters.setChangeId(changeId);
        // showDelete is set to "1" only when editing a change, not when viewing one; otherwise it
        // stays unset.
        if (isChange) {
            if (!isLook) {
                filters.setShowDelete("1");
            }
        }
        reqWorkProgress.setFilters(filters);
        reqWorkProgress.setPage(1);
        // A single page of up to 100 records is requested, so records beyond that are not loaded.
        reqWorkProgress.setPageSize(100);
        mPresenter.list(reqWorkProgress, mContext, isChange);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled return or another request code leaves the list
        // unchanged.
        if (resultCode == -1 && (requestCode == 100 || requestCode == 200)) {
            getDataForNet(false);
        }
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
    public void uploadSuccess(FileData fileData, String attachId) {

    }

    @Override
    public void saveSuccess(String msg) {

    }

    @Override
    public void delSuccess(String msg) {
        // Removes the record of the oldest delete still waiting for a response.
        if (pendingDeletes.isEmpty()) {
            return;
        }
        int index = professionalAdapter.getData().indexOf(pendingDeletes.remove(0));
        if (index >= 0) {
            professionalAdapter.remove(index);
        }

    }

    @Override
    public void editSuccess(String msg) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void listSuccess(Professional professional) {
        // Replaces the whole list with the returned records.
        professionalAdapter.setNewData(professional.getRecords());
    }
}
