/*
 * Shows a two-column grid of theaters linked to one main id and opens a detail screen when one is
 * tapped. The factory methods write the main id, the change flag and the change mode into both
 * fields and the argument bundle, and initEvent reads them back before it sets up the grid and
 * pull-to-refresh. A refresh resets the page to 1 and sends a request whose filters depend on
 * change mode. The presenter answers through getPerTheaterSuccess, which replaces or appends
 * records in the list the adapter shares.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalPerTheaterAdapter;
import com.android.styy.approvalDetail.contract.IApprovalPerTheaterLContract;
import com.android.styy.approvalDetail.presenter.ApprovalPerTheaterLPresenter;
import com.android.styy.approvalDetail.view.perform.modelDetail.ApprovalPerTheaterDetailActivity;
import com.android.styy.qualificationBusiness.model.TheaterInfo;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPerTheaterFragment extends MvpBaseFragment<ApprovalPerTheaterLPresenter> implements IApprovalPerTheaterLContract.View {

    @BindView(R.id.fragment_smart_srl)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fragment_smart_rv)
    RecyclerView mRecyclerView;

    private ApprovalPerTheaterAdapter mTheaterAdapter;

    /**
     * size is the page size sent with each request; page starts at 1 and is reset to 1 on every
     * refresh.
     */
    protected int size = 6;
    protected int page = 1;

    private String mMainId;

    private boolean isChange = false;     //是否变更

    public static final int MODEL_CHANGE_AFTER = 1;  // 变更后的值
    public static final int MODEL_CHANGE_BEFORE = 2;  // 变更前的值
    private int changeMode = MODEL_CHANGE_AFTER;


    /**
     * This list is shared with the adapter, so it is changed in place and then followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<TheaterInfo> mTheaterList = new ArrayList<>();

    public static ApprovalPerTheaterFragment newsInstance(String mainId) {
        ApprovalPerTheaterFragment businessLicFilingFrag = new ApprovalPerTheaterFragment();
        businessLicFilingFrag.setArguments(new Bundle());
        businessLicFilingFrag.setMainId(mainId);
        return businessLicFilingFrag;
    }

    /**
     * The Bundle must be attached before the setters run, since each setter writes into
     * getArguments().
     */
    public static ApprovalPerTheaterFragment newsInstanceChange(String mainId, int mode) {
        ApprovalPerTheaterFragment theaterFragment = new ApprovalPerTheaterFragment();
        theaterFragment.setArguments(new Bundle());

        theaterFragment.setChange(true);
        theaterFragment.setMainId(mainId);
        theaterFragment.setChangeMode(mode);
        return theaterFragment;
    }
    private void setMainId(String mainId) {
        mMainId = mainId;
        getArguments().putString("mainId", mainId);
    }

    private void setChange(boolean change) {
        isChange = change;
        getArguments().putBoolean("isChange", change);
    }

    private void setChangeMode(int mode) {
        changeMode = mode;
        getArguments().putInt("changeMode", mode);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_smart_recycler_layout;
    }

    @Override
    protected ApprovalPerTheaterLPresenter initPresenter() {
        return new ApprovalPerTheaterLPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Values are read back from the arguments because the fields set by the factory are lost
        // if the system recreates the fragment. A missing changeMode falls back to
        // MODEL_CHANGE_AFTER, and a missing isChange to false.
        mMainId = getArguments().getString("mainId");
        isChange = getArguments().getBoolean("isChange");
        changeMode = getArguments().getInt("changeMode", MODEL_CHANGE_AFTER);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setBackgroundResource(R.color.color_F3F3F3);

        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        mRecyclerView.setLayoutManager(manager);

        mTheaterAdapter = new ApprovalPerTheaterAdapter(mTheaterList);
        mTheaterAdapter.setEmptyView(View.inflate(mContext,R.layout.view_empty,null));

        mTheaterAdapter.bindToRecyclerView(mRecyclerView);
        mTheaterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read before the fast-click guard, and a null entry is ignored instead of
            // opening the detail screen.
            TheaterInfo theaterInfo = mTheaterAdapter.getData().get(position);

            if (ToolUtils.isFastClick(view.getId())) {
                return;
            }

            if (theaterInfo == null) {
                return;
            }

            ApprovalPerTheaterDetailActivity.jumpTo(getContext(), theaterInfo);
        });


        // Load-more is turned off, so normally only the refresh path runs. isRefresh is an
        // inherited field that getPerTheaterSuccess reads to choose between replacing and
        // appending.
        mRefreshLayout.setEnableLoadMore(false);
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

        // Triggers the refresh listener above, which sets page to 1 and makes the first request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
        loadPerTheaterList();
    }

    private void loadPerTheaterList(){
        // With no main id nothing is requested, so the list stays empty and the refresh indicator
        // is finished.
        if (StringUtils.isEmpty(mMainId)){
            mRefreshLayout.finishRefresh();
            return;
        }

        ReqWorkProgress req = new ReqWorkProgress();
        Filters filters = new Filters();
        if (isChange){
            // In change mode the same number goes into dataType and changeDataType. For example,
            // MODEL_CHANGE_BEFORE gives dataType 2 and changeDataType "2".
            filters.setMainId(mMainId);
            filters.setDataType(changeMode);
            filters.setChangeDataType(changeMode+"");
        }else {
            filters.setMainId(mMainId);
        }

        req.setFilters(filters);
        req.setPage(page);
        req.setPageSize(size);

        // In change mode getPerTheaterChangeList is called, otherwise getPerTheaterList.
        if (isChange){
            mPresenter.getPerTheaterChangeList(req);
        }else {
            mPresenter.getPerTheaterList(req);
        }
    }

    @Override
    public void getPerTheaterSuccess(TheaterInfo theaterInfo) {
        if (isRefresh){
            mRefreshLayout.finishRefresh();
            mTheaterList.clear();
        }

        List<TheaterInfo> records = theaterInfo.getRecords();
        if (records != null){
            mTheaterList.addAll(records);
        }

        mTheaterAdapter.notifyDataSetChanged();
    }

    @Override
    public void ShowNoData() {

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

}
