/*
 * Shows the investor records of one approval as a two-column grid filled by paged network
 * requests. A factory stores the id, a change flag and a change mode in the argument Bundle.
 * initEvent reads them back, wires the adapter, refresh listeners and item clicks, and then starts
 * an automatic refresh. Each refresh resets the page to 1 and calls getDataForNet, which builds a
 * request and passes it to the presenter. Results arrive in getPerMInvestorListSuccess, which
 * replaces or extends the shared list and then redraws the grid.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalPerMInvestorAdapter;
import com.android.styy.approvalDetail.contract.IApprovalPerMInvestorContract;
import com.android.styy.approvalDetail.presenter.ApprovalPerMInvestorPresenter;
import com.android.styy.approvalDetail.view.perform.modelDetail.ApprovalInvestorInfoActivity;
import com.android.styy.qualificationBusiness.model.InvestorInfo;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:审批详情-投资人信息列表
 **/
public class ApprovalPerMInvestorListFragment extends MvpBaseFragment<ApprovalPerMInvestorPresenter> implements IApprovalPerMInvestorContract.View {

    /**
     * mainId
     */
    private String mMainId;

    /**
     * True only for fragments built by newsInstanceChange; it selects change-id filtering and the
     * change-list request in loadPerMInvestorList.
     */
    private boolean isChange = false;
    //1 _after,2 _before
    private int changeMode = 1;

    /**
     * Backing list given to the adapter in initEvent; getPerMInvestorListSuccess clears and
     * refills it before notifying the adapter, and item clicks read the adapter's data.
     */
    private List<InvestorInfo> mInvestorInfoList = new ArrayList<>();

    private ApprovalPerMInvestorAdapter mApprovalPerMInvestorAdapter;

    /**
     * Values for changeMode, sent as the filter data type; MODEL_CHANGE_AFTER is also the fallback
     * read back in initEvent.
     */
    public final static int MODEL_CHANGE_AFTER = 1;
    public final static int MODEL_CHANGE_BEFORE = 2;

    /**
     * @param mainId mainId
     * @return ApprovalPerMInvestorListFragment
     */
    public static ApprovalPerMInvestorListFragment newsInstance(String mainId) {
        // The setters also keep the values in the argument Bundle, so a fragment recreated by the
        // system gets them back in initEvent.
        ApprovalPerMInvestorListFragment fragment = new ApprovalPerMInvestorListFragment();
        fragment.setArguments(new Bundle());
        fragment.setMainId(mainId);
        return fragment;
    }

    /**
     * @param mainId mainId
     * @param mode   mode
     * @return ApprovalPerMInvestorListFragment
     */
    public static ApprovalPerMInvestorListFragment newsInstanceChange(String mainId, int mode) {
        // Example: newsInstanceChange("A1", MODEL_CHANGE_BEFORE) stores isChange true, mainId "A1"
        // and changeMode 2, so the request carries changeId "A1" with dataType 2.
        ApprovalPerMInvestorListFragment fragment = new ApprovalPerMInvestorListFragment();
        fragment.setArguments(new Bundle());
        fragment.setChange(true);
        fragment.setMainId(mainId);
        fragment.setChangeMode(mode);
        return fragment;
    }

    /**
     * Each setter writes into getArguments(), so setArguments must run before any of them or the
     * call fails on a null Bundle.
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
    protected ApprovalPerMInvestorPresenter initPresenter() {
        return new ApprovalPerMInvestorPresenter(this);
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
     * Page sent with the next request; the refresh listener resets it to 1 and only the load-more
     * listener raises it.
     */
    protected int page = 1;
    @BindView(R.id.fragment_smart_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_smart_srl)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected void initEvent() {
        // The values are read back from the arguments because a recreated fragment keeps its
        // Bundle. Missing keys give false for isChange and MODEL_CHANGE_AFTER for changeMode,
        // which is what a fragment from newsInstance relies on.
        mMainId = getArguments().getString("mainId");
        isChange = getArguments().getBoolean("isChange");
        changeMode = getArguments().getInt("changeMode", MODEL_CHANGE_AFTER);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setBackgroundResource(R.color.color_F3F3F3);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mApprovalPerMInvestorAdapter = new ApprovalPerMInvestorAdapter(mInvestorInfoList);
        // The adapter shows this empty view while the list has no items, for example when mMainId
        // is empty and no request is made.
        mApprovalPerMInvestorAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mApprovalPerMInvestorAdapter.bindToRecyclerView(mRecyclerView);

        mApprovalPerMInvestorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped item from the adapter's data. Nothing opens when
            // ToolUtils.isFastClick returns true for this view id or when the item is null.
            InvestorInfo info = mApprovalPerMInvestorAdapter.getData().get(position);
            if (ToolUtils.isFastClick(view.getId()) || info == null) return;
            ApprovalInvestorInfoActivity.jumpTo(getContext(), info);
        });

        // Load more is switched off, so the load-more listener below fires only if it is enabled
        // again; until then page stays at 1.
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
        // autoRefresh runs the refresh listener, which makes the first request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean showProgress) {
        loadPerMInvestorList();
    }

    /**
     * 投资人信息列表
     */
    private void loadPerMInvestorList() {
        // With no id there is nothing to query, so the spinner is closed here; no success callback
        // will arrive to close it.
        if (StringUtils.isEmpty(mMainId)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        ReqWorkProgress progress = new ReqWorkProgress();
        Filters filters = new Filters();
        // Change mode filters by change id plus the data type from changeMode; otherwise only the
        // main id is set.
        if (isChange) {
            filters.setChangeId(mMainId);
            filters.setDataType(changeMode);
        } else {
            filters.setMainId(mMainId);
        }
        progress.setFilters(filters);
        progress.setPage(page);
        progress.setPageSize(size);
        if (isChange) {
            mPresenter.getPerMInvestorChangeList(progress);
        } else {
            mPresenter.getPerMInvestorList(progress);
        }
    }

    /**
     * The contract's no-data, loading and error callbacks do nothing in this fragment.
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
    public void getPerMInvestorListSuccess(InvestorInfo bean) {
        // A refresh drops the old rows and closes the spinner, while a load-more appends. Example:
        // a refresh returning 6 investors leaves 6 rows, and a following page of 6 would make 12.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            mInvestorInfoList.clear();
        }
        // A null list adds nothing, but the adapter is still notified, so after a refresh with no
        // list the grid is empty.
        List<InvestorInfo> list = bean.getList();
        if (list != null) {
            mInvestorInfoList.addAll(list);
        }
        mApprovalPerMInvestorAdapter.notifyDataSetChanged();
    }
}
