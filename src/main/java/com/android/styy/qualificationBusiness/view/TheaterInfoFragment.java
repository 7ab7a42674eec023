/*
 * Lists the theater records for one main id in a RecyclerView and lets the user add, edit or
 * delete them through TheaterInfoActivity and the presenter. getInstance stores the arguments, and
 * initEvent reads them, wires the add button and the item buttons, and loads the list.
 * getDataForNet builds the filter from mainId and changeId, and the presenter answers through
 * listSuccess, which replaces the adapter data, or through delSuccess, which removes the record
 * of the oldest delete still waiting. changeId, isChange and isLook are shared state that parseUpdateDetailInfo switches
 * to change mode. Results for requests 100 and 200 reload the list.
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
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.qualificationBusiness.adapter.TheaterInfoAdapter;
import com.android.styy.qualificationBusiness.contract.ITheaterInfoContract;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.qualificationBusiness.presenter.TheaterInfoPresenter;
import com.android.styy.qualificationBusiness.response.BusinessChange;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TheaterInfoFragment extends MvpBaseFragment<TheaterInfoPresenter> implements ITheaterInfoContract.View {

    /**
     * The values go into the argument Bundle so they survive when the system re-creates the
     * fragment; initEvent reads mainId, businessId and isLook back from it.
     */
    public static TheaterInfoFragment getInstance(int type, String businessId, String mainId, boolean isLook) {
        TheaterInfoFragment fragment = new TheaterInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("businessId", businessId);
        bundle.putString("mainId", mainId);
        bundle.putBoolean("isLook", isLook);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    TheaterInfoAdapter infoAdapter;

    /**
     * Set on every item button click.
     */
    private int positionEdit;//当前编辑的item
    /**
     * Records whose delete request is still waiting for a response, oldest first.
     */
    private final List<TheaterInfo> pendingDeletes = new ArrayList<>();
    private String mainId;
    private String businessId;

    /**
     * Puts the fragment into change mode. Afterwards changeId replaces the main id for new and
     * edited records, and it is sent in the list filter. The reload does nothing while mainId is
     * still empty.
     */
    public void parseUpdateDetailInfo(BusinessChange businessChange) {
        changeId = businessChange.getChangeId();
        isChange = true;
        isLook = businessChange.isLook();
        getDataForNet(false);
    }

    @Override
    protected TheaterInfoPresenter initPresenter() {
        return new TheaterInfoPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // getArguments is read without a null check, so the fragment must be created through
        // getInstance.
        mainId = getArguments().getString("mainId");
        businessId = getArguments().getString("businessId");

        isLook = getArguments().getBoolean("isLook");
        // View-only mode hides the add button, and the adapter is given the same flag below.
        if (isLook) {
            addTv.setVisibility(View.GONE);
        }
        addTv.setOnClickListener(view -> {
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            // In change mode the mainId field itself is overwritten with changeId, so every later
            // list request also filters by the change id.
            if (!StringUtils.isEmpty(changeId)) {
                mainId = changeId;
            }
            Intent intent = new Intent(mContext, TheaterInfoActivity.class);
            intent.putExtra("mainId", mainId);
            intent.putExtra("businessId", businessId);
            intent.putExtra("isChange", isChange);
            startActivityForResult(intent, 100);
        });
        // The empty view is shown whenever the record list is empty, including before the first
        // response.
        infoAdapter = new TheaterInfoAdapter(isLook);
        infoAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        infoAdapter.bindToRecyclerView(rv);
        infoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            positionEdit = position;
            TheaterInfo info = infoAdapter.getData().get(position);
            if (!StringUtils.isEmpty(changeId)) {
                // This changes the adapter's own item object, so the change id stays on that
                // record after the click too.
                info.setMainId(changeId);
            }
            switch (view.getId()) {
                case R.id.del_iv:
                    // The row is not removed here; it is removed only when the presenter reports
                    // success through delSuccess.
                    pendingDeletes.add(info);
                    mPresenter.delManagement(info.getId(), isChange, info);
                    break;
                case R.id.edit_iv:
                    Intent intent = new Intent(mContext, TheaterInfoActivity.class);
                    intent.putExtra("TheaterInfo", info);
                    intent.putExtra("isChange", isChange);
                    intent.putExtra("isLook", isLook);
                    // Both request codes lead to a list reload in onActivityResult when the result
                    // is RESULT_OK.
                    startActivityForResult(intent, 200);
                    break;
                default:
                    break;
            }
        });
        getDataForNet(false);
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_theater_info;
    }

    @Override
    protected void getDataForNet(boolean showDialog) {
        // With no main id no request is sent, and the adapter keeps whatever it shows.
        if (StringUtils.isEmpty(mainId)) {
            return;
        }
        ReqWorkProgress req = new ReqWorkProgress();
        Filters filters = new Filters();
        filters.setMainId(mainId);
        filters.setChangeId(changeId);
        // showDelete "1" is sent only when editing a change; in view-only mode or outside change
        // mode the filter is left unset.
        if (isChange && !isLook) {
            filters.setShowDelete("1");
        }
        req.setFilters(filters);
        mPresenter.getManagementList(req, isChange);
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
    public void addSuccess(String msg) {

    }

    @Override
    public void delSuccess(String msg) {
        // Removes the record of the oldest delete still waiting for a response.
        if (pendingDeletes.isEmpty()) {
            return;
        }
        int index = infoAdapter.getData().indexOf(pendingDeletes.remove(0));
        if (index >= 0) {
            infoAdapter.remove(index);
        }

    }

    @Override
    public void editSuccess(String msg) {
    }

    @Override
    public void listSuccess(TheaterInfo respInfo) {
        // Replaces the whole list with the response records instead of appending to it.
        infoAdapter.setNewData(respInfo.getRecords());
    }


    @Override
    public void ShowNoData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the list unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 100 || requestCode == 200) {
                getDataForNet(false);
            }
        }
    }

    @Override
    public void uploadSuccess(FileData data) {

    }
}
