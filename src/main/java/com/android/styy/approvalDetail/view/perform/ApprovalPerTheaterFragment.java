/*
 * Shows the theater records for one main id in a two-column grid, fetched page by page. The
 * factory methods write mainId, isChange and changeMode into the arguments bundle, and initEvent
 * reads them back before setting up the adapter and refresh handling. Its autoRefresh call
 * triggers the first load. loadPerTheaterList builds the paged request and picks the change or
 * normal presenter call. getPerTheaterSuccess replaces or appends records in mTheaterList and then
 * notifies the adapter built from that list.
 */
package com.android.styy.approvalDetail.view.perform;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalPerTheaterAdapter;
import com.android.styy.approvalDetail.contract.IApprovalPerTheaterLContract;
import com.android.styy.approvalDetail.presenter.ApprovalPerTheaterLPresenter;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 演出办理,场所信息Fragment
 */
public class ApprovalPerTheaterFragment extends MvpBaseFragment<ApprovalPerTheaterLPresenter>
        implements IApprovalPerTheaterLContract.View {
    private String mMainId;
    @BindView(R.id.fragment_smart_rv) RecyclerView mRecyclerView;
    @BindView(R.id.fragment_smart_srl) SmartRefreshLayout mRefreshLayout;
    private ApprovalPerTheaterAdapter mTheaterAdapter;
    /**
     * Page size and current page; page starts at 1 and is reset to 1 on each refresh.
     */
    protected int size = 6;
    protected int page = 1;

    /**
     * When true, requests go to the change endpoint and filter by change id plus changeMode
     * instead of by main id.
     */
    private boolean isChange = false;
    /**
     * 变更模式1变更后,2变更前
     */
    private int changeMode = MODEL_CHANGE_AFTER;
    /**
     * 变更之后
     */
    public static final int MODEL_CHANGE_AFTER = 1;
    /**
     * 变更之前
     */
    public static final int MODEL_CHANGE_BEFORE = 2;
    /**
     * Backing list for the adapter; getPerTheaterSuccess clears or extends it before calling
     * notifyDataSetChanged.
     */
    private List<TheaterInfo> mTheaterList = new ArrayList<>();

    public static ApprovalPerTheaterFragment newsInstance(String mainId) {
        ApprovalPerTheaterFragment mFragment = new ApprovalPerTheaterFragment();
        mFragment.setArguments(new Bundle());
        mFragment.setMainId(mainId);
        return mFragment;
    }

    /**
     * Change-mode factory: mode 1 shows the after data and 2 the before data.
     */
    public static ApprovalPerTheaterFragment newsInstanceChange(String mainId, int mode) {
        ApprovalPerTheaterFragment mFragment = new ApprovalPerTheaterFragment();
        mFragment.setArguments(new Bundle());
        mFragment.setChange(true);
        mFragment.setMainId(mainId);
        mFragment.setChangeMode(mode);
        return mFragment;
    }

    /**
     * Each setter writes both the field and the arguments bundle, so the factories must call
     * setArguments first or getArguments returns null here.
     */
    private void setMainId(String mainId) {
        mMainId = mainId;
        getArguments().putString("mainId", mainId);
    }

    private void setChange(boolean change) {
        isChange = change;
        getArguments().putBoolean("isChange", change);
    }

    private void setChangeMode(int changeMode) {
        this.changeMode = changeMode;
        getArguments().putInt("changeMode", changeMode);
    }

    @Override
    protected ApprovalPerTheaterLPresenter initPresenter() {
        return new ApprovalPerTheaterLPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_smart_recycler_layout;
    }

    @Override
    protected void initEvent() {
        // Values are re-read from the arguments; a missing changeMode falls back to
        // MODEL_CHANGE_AFTER.
        mMainId = getArguments().getString("mainId");
        isChange = getArguments().getBoolean("isChange");
        changeMode = getArguments().getInt("changeMode", MODEL_CHANGE_AFTER);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setBackgroundResource(R.color.color_F3F3F3);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(),2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mTheaterAdapter = new ApprovalPerTheaterAdapter(mTheaterList);
        mTheaterAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty,null));
        mTheaterAdapter.bindToRecyclerView(mRecyclerView);
        mTheaterAdapter.setOnItemClickListener((adapter, view, position) -> {
            TheaterInfo theaterInfo = mTheaterAdapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId()) || theaterInfo == null) return;

        });
        //刷新
        mRefreshLayout.setEnableLoadMore(false);
        // A refresh sets isRefresh and resets page to 1, so the response replaces the list instead
        // of appending to it.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
        });
        // Starts the first load by running the refresh listener above.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean isOpen) {
        loadPerTheaterList();
    }

    private void loadPerTheaterList() {
        // With no main id, the refresh spinner is stopped and no request is made, so the empty
        // view stays.
        if (StringUtils.isEmpty(mMainId)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        ReqWorkProgress reqWorkProgress = new ReqWorkProgress();
        Filters filters = new Filters();
        // Change mode filters by change id and sends changeMode as the data type; otherwise it
        // filters by main id.
        if (isChange) {
            filters.setChangeId(mMainId);
            filters.setDataType(changeMode);
        } else {
            filters.setMainId(mMainId);
        }
        reqWorkProgress.setFilters(filters);
        reqWorkProgress.setPage(page);
        reqWorkProgress.setPageSize(size);
        if (isChange) {
            mPresenter.getPerTheaterChangeList(reqWorkProgress);
        }else {
            mPresenter.getPerTheaterList(reqWorkProgress);
        }
    }

    @Override
    public void getPerTheaterSuccess(TheaterInfo theaterInfo) {
        // On refresh, the list is cleared before adding; otherwise records are appended. For
        // example, a second page of 6 records grows the list from 6 to 12.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            mTheaterList.clear();
        }
        List<TheaterInfo> theaterInfoList = theaterInfo.getRecords();
        // A null record list adds nothing, and after a refresh clear this leaves the grid showing
        // the empty view.
        if (theaterInfoList != null) {
            mTheaterList.addAll(theaterInfoList);
        }
        mTheaterAdapter.notifyDataSetChanged();
    }

    @Override
    public void ShowNoData() {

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
}
