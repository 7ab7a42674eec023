/*
 * Lists ScriptPlaceRecord items in a grid RecyclerView and opens ApprovalScriptInfoDetailActivity
 * for the tapped record. Records arrive through newsInstance or bindScriptListData, which refill
 * mScriptList in place. initEvent later hands that same list to ApprovalScriptListAdapter, so
 * records bound before the adapter exists are still passed to it, and later rebinding notifies the
 * adapter.
 */
package com.android.styy.approvalDetail.view.script;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalScriptListAdapter;
import com.android.styy.qualificationBusiness.scriptPlace.res.ScriptPlaceRecord;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ApprovalScriptListFragment extends MvpBaseFragment {

    @BindView(R.id.base_grid_rv)
    RecyclerView mRvGridView;

    /**
     * Never reassigned, only cleared and refilled, so the instance handed to the adapter stays the
     * one being updated.
     */
    private List<ScriptPlaceRecord> mScriptList = new ArrayList<>();
    private ApprovalScriptListAdapter mApprovalScriptListAdapter;

    public static ApprovalScriptListFragment newsInstance(List<ScriptPlaceRecord> recordList) {
        ApprovalScriptListFragment fragment = new ApprovalScriptListFragment();
        if (recordList != null) {
            // The adapter is still null here, so this only fills mScriptList.
            fragment.bindScriptListData(recordList);
        }
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_base_grid_recycler_layout;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        mApprovalScriptListAdapter = new ApprovalScriptListAdapter(mScriptList);
        // view_empty is given to the adapter as its empty view for when the list holds no records.
        mApprovalScriptListAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mApprovalScriptListAdapter.bindToRecyclerView(mRvGridView);
        mApprovalScriptListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap that ToolUtils.isFastClick flags for this view id is ignored instead of
            // opening the detail screen.
            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }
            ScriptPlaceRecord record = mApprovalScriptListAdapter.getData().get(position);
            ApprovalScriptInfoDetailActivity.jumpTo(getContext(), record);
        });
    }

    @Override
    protected void getDataForNet(boolean showDialog) {

    }

    public void bindScriptListData(List<ScriptPlaceRecord> dataList) {
        // Null input leaves the list empty; for example, binding null after three records drops
        // all three and, once the adapter exists, refreshes the grid.
        mScriptList.clear();
        if (dataList != null) {
            mScriptList.addAll(dataList);
        }
        if (mApprovalScriptListAdapter != null) {
            mApprovalScriptListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }
}
