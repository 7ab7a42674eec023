/*
 * Shows the approval detail of one performance-venue operator application, choosing its title,
 * progress steps and info fragments by the inherited business id. For the setup, cancel and
 * continue cases, initProgressData registers steps and fragments up front and then asks the
 * presenter for the detail. For the change case it only asks the presenter, because which sections
 * appear depends on flags in the answer. Answers come back through getPerDetailSuccess and
 * getPerChangeDetailSuccess, which bind the bean into the fragment fields created earlier or build
 * before/after pairs. Those fields are the shared state, so binding relies on initProgressData
 * having run first.
 */
package com.android.styy.approvalDetail.view.perform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.styy.approvalDetail.contract.IApprovalPerDetailContract;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.android.styy.approvalDetail.presenter.ApprovalPerDetailPresenter;
import com.android.styy.approvalDetail.view.ApprovalChangeFragment;
import com.android.styy.approvalDetail.view.ApprovalProgressActivity;
import com.android.styy.work.model.WorkProgress;

/**
 * 演出场所经营单位 事项申请 申请详情
 */
public class ApprovalPerPlaceBDetailActivity extends ApprovalProgressActivity<ApprovalPerDetailPresenter> implements IApprovalPerDetailContract.View {
    /**
     * Fragments for the setup case only; they stay null for every other business id, which is why
     * handleApprovalDetail checks each one before binding.
     */
    private ApprovalPerInfoFragment mAgencyInfoFragment;
    private ApprovalPerInfoFragment mBusinessInfoFragment;
    private ApprovalPerInfoFragment mBaseInfoFragment;
    private ApprovalPerInfoFragment mLicenseInfoFragment;
    private ApprovalPerMInvestorListFragment mInvestorFragment;
    /**
     * Fragments for the cancel case, filled from the same detail bean in handleApprovalDetail.
     */
    private ApprovalPerInfoFragment mCancelBaseInfoFragment;
    private ApprovalPerInfoFragment mCancelProxyInfoFragment;
    /**
     * Proxy fragment for the change case, created in handleChangeApprovalDetail from the outer
     * response bean.
     */
    private ApprovalPerInfoFragment mProxyInfoChangeFragment;
    private ApprovalPerTheaterFragment mTheaterFragment;
    private ApprovalPerManageLFragment mManagerInfoFragment;
    /**
     * 委托代理
     */
    private ApprovalPerInfoFragment mProxyInfoFragment;
    private ApprovalPerInfoFragment mMaterialFragment;
    /**
     * 基本信息
     */
    private ApprovalPerInfoFragment mContinueBaseInfoFragment;
    /**
     * 委托代理信息
     */
    private ApprovalPerInfoFragment mContinueProxyInfoFragment;

    /**
     * Change-case fragments, created only in handleChangeApprovalDetail; each
     * ApprovalChangeFragment wraps an after fragment and a before fragment, and is created only
     * when its section's change flag is "1".
     */
    private ApprovalPerInfoFragment mAgencyChangeFragment;
    private ApprovalChangeFragment mBusinessChangeFragment;
    private ApprovalChangeFragment mBaseInfoChangeFragment;
    private ApprovalChangeFragment mLicenseChangeFragment;
    private ApprovalChangeFragment mTheaterChangeFragment;
    private ApprovalChangeFragment mManagerChangeFragment;
    private ApprovalChangeFragment mInvestorChangeFragment;

    /**
     * Starts this activity with the three ids stored as extras under "key_main_id",
     * "key_business_id" and "key_inst_id".
     */
    public static void jumpTo(Context context, String mainId, String businessId, String instId) {
        Intent mIntent = new Intent(context, ApprovalPerPlaceBDetailActivity.class);
        mIntent.putExtra("key_main_id", mainId);
        mIntent.putExtra("key_business_id", businessId);
        mIntent.putExtra("key_inst_id", instId);
        context.startActivity(mIntent);
    }

    @Override
    protected ApprovalPerDetailPresenter initPresenter() {
        return new ApprovalPerDetailPresenter(this);
    }

    @Override
    public void initProgressData() {
        // A String switch throws NullPointerException if mBusinessId is null, and an id matching
        // none of the four cases adds no steps and loads nothing.
        switch (mBusinessId) {
            case "011031":
                setTitleText("演出场所经营单位设立");
                // Eight steps are added here and eight fragments below, in matching order; when
                // adding or removing one, keep both lists in the same order.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.TheaterInfo));
                addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                //代理机构

                addWorkFragment(mAgencyInfoFragment = ApprovalPerInfoFragment.newsInstance(1));
                addWorkFragment(mBusinessInfoFragment = ApprovalPerInfoFragment.newsInstance(2));
                // The field type is ApprovalPerInfoFragment but the instance comes from
                // ApprovalPerBrokeAInfoFragment, so that class must be a subtype for this
                // assignment to compile.
                addWorkFragment(mBaseInfoFragment = ApprovalPerBrokeAInfoFragment.newsInstance(3));
                addWorkFragment(mLicenseInfoFragment = ApprovalPerBrokeAInfoFragment.newsInstance(4));
                // These three fragments receive only mMainId and load their own data, so
                // handleApprovalDetail never binds the detail bean into them.
                addWorkFragment(mTheaterFragment = ApprovalPerTheaterFragment.newsInstance(mMainId));
                addWorkFragment(mManagerInfoFragment = ApprovalPerManageLFragment.newsInstance(mMainId));
                addWorkFragment(mInvestorFragment = ApprovalPerMInvestorListFragment.newsInstance(mMainId));
                addWorkFragment(mProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));
                //加载设立详情
                mPresenter.getApprovalPerMarketDetail(mMainId);
                break;
            case "011032":
                setTitleText("演出场所经营单位变更");
                // No steps are added here; handleChangeApprovalDetail adds them once the response
                // shows which sections changed.
                mPresenter.getApprovalPerMarketChangeDetail(mMainId);
                break;
            case "011033":
                setTitleText("演出场所经营单位注销");
                // Two steps: the first reuses THIRD's titles with the flag true, the second is the
                // proxy step; type 6 is the proxy fragment type in every case.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                addWorkFragment(mCancelBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(7));
                addWorkFragment(mCancelProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));
                mPresenter.getApprovalPerMarketCancelDetail(mMainId);
                break;
            case "011034":
                setTitleText("演出场所经营单位延续");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                addWorkFragment(mContinueBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(8));
                addWorkFragment(mContinueProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));
                mPresenter.getApprovalPerMarketContinueDetail(mMainId);
                break;
        }
    }

    /**
     * A null bean is dropped silently, leaving the already-added fragments unbound.
     */
    @Override
    public void getPerDetailSuccess(ApprovalPerMarketResBean perMarketResBean) {
        if (perMarketResBean == null) return;
        handleApprovalDetail(perMarketResBean);
    }

    @Override
    public void getPerChangeDetailSuccess(ApprovalPerMarketResBean perMarketResBean) {
        if (perMarketResBean == null) return;
        handleChangeApprovalDetail(perMarketResBean);
    }

    /**
     * Binds one detail bean into the fragments of the current case; the change id has no branch
     * here because its fragments get their data when they are created.
     */
    private void handleApprovalDetail(ApprovalPerMarketResBean perMarketResBean) {
        if (perMarketResBean == null) return;
        switch (mBusinessId) {
            case "011031":
                if (mAgencyInfoFragment != null) mAgencyInfoFragment.bindPerMarketData(perMarketResBean);
                if (mBusinessInfoFragment != null) mBusinessInfoFragment.bindPerMarketData(perMarketResBean);
                if (mBaseInfoFragment != null) mBaseInfoFragment.bindPerMarketData(perMarketResBean);
                if (mLicenseInfoFragment != null) mLicenseInfoFragment.bindPerMarketData(perMarketResBean);
                if (mProxyInfoFragment != null) mProxyInfoFragment.bindPerMarketData(perMarketResBean);
                // A capital type of exactly "1" removes the FIFTH step. For example, "1" leaves
                // seven of the eight steps, while "2", "" or null keep all eight. Only the step
                // list is refreshed afterwards.
                if (!TextUtils.isEmpty(perMarketResBean.getCapitalType()) && TextUtils.equals("1", perMarketResBean.getCapitalType())) {
                    removeWorkProgress(WorkProgress.FIFTH);
                    notifyOnlyProgressChanged();
                }
                break;
            case "011033":
                if (mCancelBaseInfoFragment != null) mCancelBaseInfoFragment.bindPerMarketData(perMarketResBean);
                if (mCancelProxyInfoFragment != null) mCancelProxyInfoFragment.bindPerMarketData(perMarketResBean);
                break;
            case "011034":
                if (mContinueBaseInfoFragment != null) mContinueBaseInfoFragment.bindPerMarketData(perMarketResBean);
                if (mContinueProxyInfoFragment != null) mContinueProxyInfoFragment.bindPerMarketData(perMarketResBean);
                break;
        }
    }

    /**
     * Builds the change-case steps after the response arrives. The old and new DTOs each receive
     * their share of the outer attachment list, filtered by MarketManager.getFileDataListByChange
     * with false for old and true for new.
     */
    private void handleChangeApprovalDetail(ApprovalPerMarketResBean perMarketResBeanBase) {
        if (perMarketResBeanBase == null) return;
        // The change flags are read from this nested DTO, while the before and after data come
        // from the outer bean's old and new DTOs.
        ApprovalPerMarketResBean perMarketResBean = perMarketResBeanBase.getBusinessPerformanceChangeDTO();
        switch (mBusinessId) {
            case "011032":
                if (perMarketResBeanBase.getOldBusinessPerformanceChangeDTO() != null)
                    perMarketResBeanBase.getOldBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(MarketManager.getFileDataListByChange(perMarketResBeanBase.getBusinessMainAttachDTOList(), false));
                if (perMarketResBeanBase.getNewBusinessPerformanceChangeDTO() != null)
                    perMarketResBeanBase.getNewBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(MarketManager.getFileDataListByChange(perMarketResBeanBase.getBusinessMainAttachDTOList(), true));
                // The agency step is always first and is built from the outer bean's common main
                // DTO.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                addWorkFragment(mAgencyChangeFragment = ApprovalPerInfoFragment.newsInstanceChange(1, perMarketResBeanBase.getCommonMainDTO()));
                //注册信息
                if (isValueChange(perMarketResBean.getIsChangeLicense())) {
                    ApprovalPerInfoFragment mBusinessInfoFragmentBefore = ApprovalPerInfoFragment.newsInstanceChange(2, perMarketResBeanBase.getOldBusinessPerformanceChangeDTO());
                    mBusinessChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerInfoFragment.newsInstanceChange(2, perMarketResBeanBase.getNewBusinessPerformanceChangeDTO()), mBusinessInfoFragmentBefore);
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                    addWorkFragment(mBusinessChangeFragment);

                }
                //基本信息
                if (isValueChange(perMarketResBean.getIsChangeBasic())) {
                    ApprovalPerBrokeAInfoFragment mBroadcastingBeforeFragment = ApprovalPerBrokeAInfoFragment.newsInstanceChange(3, perMarketResBeanBase.getOldBusinessPerformanceChangeDTO());
                    mBaseInfoChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerBrokeAInfoFragment.newsInstanceChange(3, perMarketResBeanBase.getNewBusinessPerformanceChangeDTO()), mBroadcastingBeforeFragment);
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                    addWorkFragment(mBaseInfoChangeFragment);

                }
                //经营许可证
                if (isValueChange(perMarketResBean.getIsChangeLicence())) {
                    ApprovalPerBrokeAInfoFragment mBroadcastingBeforeFragment = ApprovalPerBrokeAInfoFragment.newsInstanceChange(4, perMarketResBeanBase.getOldBusinessPerformanceChangeDTO());
                    mLicenseChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerBrokeAInfoFragment.newsInstanceChange(4, perMarketResBeanBase.getNewBusinessPerformanceChangeDTO()), mBroadcastingBeforeFragment);
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                    addWorkFragment(mLicenseChangeFragment);

                }
                //剧院信息
                if (isValueChange(perMarketResBean.getIsChangeTheater())) {
                    // Theater, manager and holder pairs fetch their own lists by mMainId, with
                    // mode 1 for after and 2 for before, matching ApprovalPerTheaterFragment's
                    // constants.
                    ApprovalPerTheaterFragment mBroadcastingBeforeFragment = ApprovalPerTheaterFragment.newsInstanceChange(mMainId, 2);
                    mTheaterChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerTheaterFragment.newsInstanceChange(mMainId, 1), mBroadcastingBeforeFragment);
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.TheaterInfo));
                    addWorkFragment(mTheaterChangeFragment);

                }
                //管理层信息
                if (isValueChange(perMarketResBean.getIsChangeManager())) {
                    ApprovalPerManageLFragment mBroadcastingBeforeFragment = ApprovalPerManageLFragment.newsInstanceChange(mMainId, 2);
                    mManagerChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerManageLFragment.newsInstanceChange(mMainId, 1), mBroadcastingBeforeFragment);
                    addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                    addWorkFragment(mManagerChangeFragment);

                }
                //股东信息
                if (isValueChange(perMarketResBean.getIsChangeHolder())) {
                    ApprovalPerMInvestorListFragment mBroadcastingBeforeFragment = ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId, 2);
                    mInvestorChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId, 1), mBroadcastingBeforeFragment);
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                    addWorkFragment(mInvestorChangeFragment);

                }
                //委托代理人
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                addWorkFragment(mProxyInfoChangeFragment = ApprovalPerInfoFragment.newsInstanceChange(6, perMarketResBeanBase));

                // The steps were added after the screen was set up, so the progress view is told
                // to redraw once all additions are done.
                notifyProgressChanged();
                break;
        }
    }

    /**
     * Only the exact string "1" counts as changed; null, "" and "0" all mean unchanged.
     */
    private boolean isValueChange(String value) {
        return TextUtils.equals("1", value);
    }
}
