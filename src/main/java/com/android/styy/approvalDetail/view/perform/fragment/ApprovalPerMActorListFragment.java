/*
 * Lists the practitioners of an original license or change request in a paged, two-column grid.
 * The factories store the id, change flag and change mode in fields and in the argument Bundle,
 * and initEvent reloads them from the Bundle, builds the adapter and calls autoRefresh. The
 * refresh listener resets page to 1 and reaches loadPerMActorList through getDataForNet, which
 * picks the change-list or plain-list presenter call. The presenter reports back through
 * getPerMActorListSuccess, which updates mProfessionalList and the adapter. Tapping a card opens
 * its detail screen, and tapping an attached file opens that file.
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
import com.android.styy.approvalDetail.adapter.ApprovalPerMActorAdapter;
import com.android.styy.approvalDetail.contract.IApprovalPerMActorContract;
import com.android.styy.approvalDetail.presenter.ApprovalPerMActorPresenter;
import com.android.styy.approvalDetail.view.perform.modelDetail.ApprovalProfessionalInfoActivity;
import com.android.styy.qualificationBusiness.model.Professional;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Filters;
import com.android.styy.work.request.ReqWorkProgress;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 审批中心-从业人员列表
 **/
public class ApprovalPerMActorListFragment extends MvpBaseFragment<ApprovalPerMActorPresenter> implements IApprovalPerMActorContract.View{

    //变更前后类型
    public static final int MODEL_CHANGE_AFTER = 1;
    /**
     * 1 is the default when no mode is stored; the chosen value travels as the filter's data type
     * in change mode.
     */
    public static final int MODEL_CHANGE_BEFORE = 2;

    @BindView(R.id.fragment_smart_srl)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.fragment_smart_rv)
    RecyclerView mRecyclerView;

    private ApprovalPerMActorAdapter mApprovalPerMActorAdapter;

    /**
     * Sent as mainId for an original license and as changeId for a change request.
     */
    private String mMainId;

    /**
     * Six records per request; page is 1-based and is reset to 1 on every pull-down refresh.
     */
    protected int size = 6;
    protected int page = 1;

    private boolean isChange = false;
    private int changeMode = MODEL_CHANGE_AFTER;//默认是变更后

    /**
     * The adapter is built on this list, and only getPerMActorListSuccess changes its contents.
     */
    private List<Professional> mProfessionalList = new ArrayList<>();

    //实例化-原许可界面
    public static ApprovalPerMActorListFragment newsInstance(String mainId){
        // setArguments must come before the setters, which write to getArguments() and would
        // otherwise dereference null.
        ApprovalPerMActorListFragment approvalPerMActorListFragment = new ApprovalPerMActorListFragment();
        approvalPerMActorListFragment.setArguments(new Bundle());
        approvalPerMActorListFragment.setMainId(mainId);
        return approvalPerMActorListFragment;
    }

    //实例化-变更界面
    public static ApprovalPerMActorListFragment newsInstanceChange(String mainId, int changeMode){
        ApprovalPerMActorListFragment approvalPerMActorListFragment = new ApprovalPerMActorListFragment();
        approvalPerMActorListFragment.setArguments(new Bundle());
        approvalPerMActorListFragment.setChange(true);
        approvalPerMActorListFragment.setMainId(mainId);
        approvalPerMActorListFragment.setChangeMode(changeMode);
        return approvalPerMActorListFragment;
    }

    /**
     * The Bundle copy is what survives when Android recreates the fragment; the field copy serves
     * until initEvent reads the Bundle.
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
    protected ApprovalPerMActorPresenter initPresenter() {
        return new ApprovalPerMActorPresenter(this);
    }

    @Override
    protected void initEvent() {
        mMainId = getArguments().getString("mainId");
        isChange = getArguments().getBoolean("isChange");
        // Without a stored mode, getInt falls back to 1; for original-license instances that value
        // has no effect because isChange is false.
        changeMode = getArguments().getInt("changeMode", MODEL_CHANGE_AFTER);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setBackgroundResource(R.color.color_F3F3F3);
        //网格显示
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mApprovalPerMActorAdapter = new ApprovalPerMActorAdapter(mProfessionalList);
        mApprovalPerMActorAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mApprovalPerMActorAdapter.bindToRecyclerView(mRecyclerView);
        // Ignores null entries and taps that ToolUtils.isFastClick flags for this view id;
        // otherwise it opens the practitioner detail screen with the tapped record.
        mApprovalPerMActorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Professional professional = mApprovalPerMActorAdapter.getData().get(position);
            if(!ToolUtils.isFastClick(view.getId()) && professional != null) {
                ApprovalProfessionalInfoActivity.jumpTo(getContext(),professional);
            }
        });
        // File taps from the adapter open fileData.getAttach() through ToolUtils; a null FileData
        // is ignored.
        mApprovalPerMActorAdapter.setFileDataClickCallback(new FileDataClickCallback() {
            @Override
            public void onFileClick(FileData fileData) {
                if (fileData != null) {
                    ToolUtils.openFile(getContext(), fileData.getAttach());
                }
            }
        });

        // With load-more off, pages after the first are never requested; only refreshes, which use
        // page 1, reach getDataForNet.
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
        // isShowLoading has no effect here.
        loadPerMActorList();
    }

    private void loadPerMActorList() {
        // A missing main id sends no request and stops the refresh spinner.
        if(StringUtils.isEmpty(mMainId)){
            mRefreshLayout.finishRefresh();
            return;
        }

        ReqWorkProgress reqWorkProgress = new ReqWorkProgress();
        Filters filters = new Filters();
        // Example: newsInstanceChange("A", MODEL_CHANGE_BEFORE) yields filters with changeId "A",
        // dataType 2, page 1 and pageSize 6, sent through getPerMActorChangeList.
        // newsInstance("A") yields mainId "A", sent through getPerMActorList.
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
            mPresenter.getPerMActorChangeList(reqWorkProgress);
        } else {
            mPresenter.getPerMActorList(reqWorkProgress);
        }
    }

    @Override
    public void getPerMActorListSuccess(Professional professional) {
        // A refresh finishes the spinner and drops old rows before adding the new page, so
        // repeated refreshes do not duplicate entries; otherwise the records are appended.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            mProfessionalList.clear();
        }
        List<Professional> records = professional.getRecords();
        // With null records nothing is added, and after a refresh the adapter falls back to the
        // empty view.
        if (records != null){
            mProfessionalList.addAll(records);
        }
        //adapter刷新
        mApprovalPerMActorAdapter.notifyDataSetChanged();
    }

    /**
     * These view callbacks do nothing, so the list reacts only to the success callback.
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

}
