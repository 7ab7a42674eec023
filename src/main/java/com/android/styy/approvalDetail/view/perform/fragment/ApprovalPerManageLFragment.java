/*
 * Lists the manager records of one approval in a two-column grid, loaded page by page from the
 * network. The factories store the id, the change flag and the change mode in the argument Bundle,
 * and initEvent restores them from there. initEvent also sets up the adapter, item and attachment
 * clicks, and the refresh listeners, and then triggers a refresh. The refresh calls getDataForNet,
 * which builds a filtered request for the presenter. getPerBusinessASuccess receives the result,
 * updates the shared list and redraws the grid.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.activityApplication.callback.FileDataClickCallback;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.approvalDetail.adapter.ApprovalPerManagerAdapter;
import com.android.styy.approvalDetail.contract.IApprovalPerManagerLContract;
import com.android.styy.approvalDetail.presenter.ApprovalPerManagerLPresenter;
import com.android.styy.approvalDetail.view.perform.modelDetail.ApprovalPerManagerLDetailActivity;
import com.android.styy.qualificationBusiness.model.ManagerInfo;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:执业区域-管理人员资料
 **/
public class ApprovalPerManageLFragment extends MvpBaseFragment<ApprovalPerManagerLPresenter> implements IApprovalPerManagerLContract.View {

    /**
     * mainId
     */
    private String mMainId;

    /**
     * Set to true only by newsInstanceChange; it decides which filter fields and which presenter
     * call loadPerManagerList uses.
     */
    private boolean isChange = false;
    //1 _after,2 _before
    private int changeMode = 1;

    /**
     * List the adapter is built over; getPerBusinessASuccess mutates it and then notifies the
     * adapter, and item clicks read the adapter's data.
     */
    private List<ManagerInfo> mManagerList = new ArrayList<>();

    private ApprovalPerManagerAdapter mManagerAdapter;

    /**
     * Possible changeMode values, sent as the filter data type; MODEL_CHANGE_AFTER is the fallback
     * when the argument is absent.
     */
    public final static int MODEL_CHANGE_AFTER = 1;
    public final static int MODEL_CHANGE_BEFORE = 2;

    /**
     * @param mainId mainId
     * @return ApprovalPerManageLFragment
     */
    public static ApprovalPerManageLFragment newsInstance(String mainId) {
        // The setters also keep the values in the argument Bundle, so a fragment recreated by the
        // system gets them back in initEvent.
        ApprovalPerManageLFragment fragment = new ApprovalPerManageLFragment();
        fragment.setArguments(new Bundle());
        fragment.setMainId(mainId);
        return fragment;
    }

    /**
     * @param mainId mainId
     * @param mode   mode
     * @return ApprovalPerManageLFragment
     */
    public static ApprovalPerManageLFragment newsInstanceChange(String mainId, int mode) {
        // Example: newsInstanceChange("B7", MODEL_CHANGE_AFTER) stores isChange true, mainId "B7"
        // and changeMode 1, so the request uses changeId "B7" and dataType 1.
        ApprovalPerManageLFragment fragment = new ApprovalPerManageLFragment();
        fragment.setArguments(new Bundle());
        fragment.setChange(true);
        fragment.setMainId(mainId);
        fragment.setChangeMode(mode);
        return fragment;
    }

    /**
     * These setters put each value into getArguments(), so they work only after setArguments has
     * been called, as both factories do first.
     */
    private void setMainId(String mainId) {
        this.mMainId = mainId;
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
    protected ApprovalPerManagerLPresenter initPresenter() {
        return new ApprovalPerManagerLPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_smart_recycler_layout;
    }

    /**
     * 分页大小
     */
    protected int size = 6;
    /**
     * Requested page number; reset to 1 by the refresh listener and raised only by the load-more
     * listener.
     */
    protected int page = 1;
    @BindView(R.id.fragment_smart_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_smart_srl)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initEvent() {
        // Restores the state from the Bundle, which a recreated fragment keeps. Absent keys give
        // false for isChange and MODEL_CHANGE_AFTER for changeMode, which covers fragments made by
        // newsInstance.
        mMainId = getArguments().getString("mainId");
        isChange = getArguments().getBoolean("isChange");
        changeMode = getArguments().getInt("changeMode", MODEL_CHANGE_AFTER);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setBackgroundResource(R.color.color_F3F3F3);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mManagerAdapter = new ApprovalPerManagerAdapter(mManagerList);
        // The adapter shows this view while mManagerList is empty, for example when there is no id
        // to load.
        mManagerAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mManagerAdapter.bindToRecyclerView(mRecyclerView);

        mManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped manager is taken from the adapter's data. The detail screen is not opened
            // when ToolUtils.isFastClick returns true for this view id or when the record is null.
            ManagerInfo managerInfo = mManagerAdapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId()) || managerInfo == null) return;
            ApprovalPerManagerLDetailActivity.jumpTo(getContext(), managerInfo);
        });

        // Attachment taps from the adapter open the file's attach value through
        // ToolUtils.openFile; a null FileData is ignored.
        mManagerAdapter.setFileDataClickCallback(new FileDataClickCallback() {
            @Override
            public void onFileClick(FileData fileData) {
                if (fileData != null) {
                    ToolUtils.openFile(getContext(), fileData.getAttach());
                }
            }
        });

        // Load more is disabled, so the load-more listener stays idle unless it is switched on
        // again, and page remains 1.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1; // 重置页码为1
            getDataForNet(true);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
        });
        // Triggers the refresh listener, which issues the first request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean showProgress) {
        loadPerManagerList();
    }

    /**
     * 管理人员资料
     */
    private void loadPerManagerList() {
        // An empty id means no request and therefore no success callback, so the refresh spinner
        // has to be finished here.
        if (StringUtils.isEmpty(mMainId)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        ReqWorkProgress progress = new ReqWorkProgress();
        Filters filters = new Filters();
        // A change request identifies the data by changeId and the changeMode data type; a plain
        // request uses mainId alone.
        if (isChange) {
            filters.setChangeId(mMainId);
            filters.setDataType(changeMode);
        } else {
            filters.setMainId(mMainId);
        }
        progress.setFilters(filters);
        progress.setPage(page);
        progress.setPageSize(size);
        // In change mode this calls getManagerChangeList and otherwise getManagerList, matching
        // the filter fields set above.
        if (isChange) {
            mPresenter.getManagerChangeList(progress);
        } else {
            mPresenter.getManagerList(progress);
        }

    }

    /**
     * The no-data, loading and network-error callbacks are left empty here.
     */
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

    @Override
    public void getPerBusinessASuccess(ManagerInfo bean) {
        // A refresh clears the old managers and stops the spinner, while a later page is appended.
        // Example: a first page of 6 records shows 6 cells, and a second page of 4 would bring the
        // grid to 10.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            mManagerList.clear();
        }
        // Rows come from getRecords(); when it is null nothing is added, yet the adapter is
        // notified anyway.
        List<ManagerInfo> list = bean.getRecords();
        if (list != null) {
            mManagerList.addAll(list);
        }
        mManagerAdapter.notifyDataSetChanged();

    }
}
