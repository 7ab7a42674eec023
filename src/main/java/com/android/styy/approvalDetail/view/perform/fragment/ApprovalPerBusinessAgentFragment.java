/*
 * Shows a paged, two-column grid of a broker's business staff, for either an original license or a
 * change request. The factories store the id, change flag and change mode both in fields and in
 * the argument Bundle. initEvent reads them back from the Bundle, sets up the grid and adapter,
 * and starts a refresh. Each refresh resets page to 1 and goes through getDataForNet to
 * loadPerBusinessAList, which builds a ReqWorkProgress and calls one of two presenter methods. The
 * presenter answers through getPerBusinessASuccess, which replaces or extends mBusinessAList and
 * redraws the adapter.
 */
package com.android.styy.approvalDetail.view.perform.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.approvalDetail.adapter.ApprovalPerBusinessAgentAdapter;
import com.android.styy.approvalDetail.contract.IApprovalPerBusinessAContract;
import com.android.styy.approvalDetail.model.ApprovalPerBusinessABean;
import com.android.styy.approvalDetail.presenter.ApprovalPerBusinessAPresenter;
import com.android.styy.approvalDetail.view.perform.modelDetail.ApprovalPerBusinessAActivity;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 审批中心-经营许可业务(经纪商) 业务人员基本信息
 **/
public class ApprovalPerBusinessAgentFragment extends MvpBaseFragment<ApprovalPerBusinessAPresenter> implements IApprovalPerBusinessAContract.View {

    //经营许可(经纪商)变更前后类型
    public static final int MODEL_CHANGE_AFTER = 1;
    /**
     * In change mode this value is sent as the filter's data type; AFTER (1) is used whenever the
     * Bundle holds no changeMode.
     */
    public static final int MODEL_CHANGE_BEFORE = 2;

    @BindView(R.id.fragment_smart_srl)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.fragment_smart_rv)
    RecyclerView mRecyclerView;

    private ApprovalPerBusinessAgentAdapter mAdapter;

    /**
     * Sent as the main id for an original license and as the change id for a change request.
     */
    private String mMainId;

    /**
     * Six records per request; page is 1-based and is reset to 1 by each pull-down refresh.
     */
    protected int size = 6;
    protected int page = 1;

    private boolean isChange = false;
    private int changeMode = MODEL_CHANGE_AFTER;//默认是变更后

    /**
     * Backing list handed to the adapter; the success callback clears or extends it and then
     * notifies the adapter.
     */
    private List<ApprovalPerBusinessABean> mBusinessAList = new ArrayList<>();

    //实例化-原许可界面
    public static ApprovalPerBusinessAgentFragment newsInstance(String mainId){
        // Callers must use these factories: the setters below write into getArguments(), which is
        // null until setArguments runs, so the empty Bundle has to be attached first.
        ApprovalPerBusinessAgentFragment approvalPerBusinessAgentFragment = new ApprovalPerBusinessAgentFragment();
        approvalPerBusinessAgentFragment.setArguments(new Bundle());
        approvalPerBusinessAgentFragment.setMainId(mainId);
        return approvalPerBusinessAgentFragment;
    }

    //实例化-变更界面
    public static ApprovalPerBusinessAgentFragment newsInstanceChange(String mainId, int changeMode){
        ApprovalPerBusinessAgentFragment approvalPerBusinessAgentFragment = new ApprovalPerBusinessAgentFragment();
        approvalPerBusinessAgentFragment.setArguments(new Bundle());
        approvalPerBusinessAgentFragment.setChange(true);
        approvalPerBusinessAgentFragment.setMainId(mainId);
        approvalPerBusinessAgentFragment.setChangeMode(changeMode);
        return approvalPerBusinessAgentFragment;
    }

    /**
     * Keeping the value in the Bundle as well as the field lets initEvent recover it after Android
     * recreates the fragment, when only the arguments are restored.
     */
    private void setMainId(String mainId) {
        this.mMainId = mainId;
        getArguments().putString("mainId", mainId);
    }

    private void setChange(boolean isChange) {
        this.isChange = isChange;
        getArguments().putBoolean("isChange", isChange);
    }

    private void setChangeMode(int changeMode) {
        this.changeMode = changeMode;
        getArguments().putInt("changeMode", changeMode);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_smart_recycler_layout;
    }

    @Override
    protected ApprovalPerBusinessAPresenter initPresenter() {
        return new ApprovalPerBusinessAPresenter(this);
    }

    @Override
    protected void initEvent() {
        mMainId = getArguments().getString("mainId");
        isChange = getArguments().getBoolean("isChange");
        // Reads from the Bundle rather than trusting the fields, since after recreation the fields
        // hold their defaults. An original-license instance stores no changeMode, so 1 is read,
        // but it goes unused while isChange is false.
        changeMode = getArguments().getInt("changeMode", MODEL_CHANGE_AFTER);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setBackgroundResource(R.color.color_F3F3F3);
        //网格显示
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new ApprovalPerBusinessAgentAdapter(mBusinessAList);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Opens the detail screen for the tapped record, skipping null entries and taps that
        // ToolUtils.isFastClick flags for this view id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApprovalPerBusinessABean businessProductBean = mAdapter.getData().get(position);
            if(!ToolUtils.isFastClick(view.getId()) && businessProductBean != null) {
                ApprovalPerBusinessAActivity.jumpTo(getContext(),businessProductBean);
            }
        });

        // Load-more is switched off, so only pull-down refresh and autoRefresh reach
        // getDataForNet; the load-more listener below would request page+1 if it were enabled.
        mRefreshLayout.setEnableLoadMore(false);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
        });
        // Fires the refresh listener at start-up, so the first request goes out with isRefresh
        // true and page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {
        // The isShowLoading flag is ignored; every call goes straight to the list request.
        loadPerBusinessAList();
    }

    private void loadPerBusinessAList() {
        // With no id no request is sent, and the refresh spinner started by autoRefresh is
        // finished.
        if(StringUtils.isEmpty(mMainId)){
            mRefreshLayout.finishRefresh();
            return;
        }

        ReqWorkProgress reqWorkProgress = new ReqWorkProgress();
        Filters filters = new Filters();
        // Example: with mainId "X" and change mode 2, the filter carries changeId X and dataType
        // 2, and the change-list presenter method is called. Without change mode it carries only
        // mainId X. Either way, the page and a pageSize of 6 are added.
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
            mPresenter.getPerBusinessAChangeList(reqWorkProgress);
        } else {
            mPresenter.getPerBusinessAList(reqWorkProgress);
        }
    }

    /**
     * The loading, network-error and no-data callbacks are empty, so the refresh spinner is
     * finished only by the success callback or the missing-id check.
     */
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
    public void getPerBusinessASuccess(ApprovalPerBusinessABean businessABean) {
        // On a refresh the old records are dropped and the spinner is finished before the new page
        // is added; otherwise the new records are appended to the existing ones.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            mBusinessAList.clear();
        }
        List<ApprovalPerBusinessABean> businessActors = businessABean.getRecords();
        // Null records add nothing; after a refresh this leaves the list empty, so the adapter
        // shows the empty view set in initEvent.
        if (businessActors != null){
            mBusinessAList.addAll(businessActors);
        }
        //adapter刷新
        mAdapter.notifyDataSetChanged();
    }
}
