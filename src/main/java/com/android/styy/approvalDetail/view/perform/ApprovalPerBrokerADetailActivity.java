/*
 * Shows the approval detail of a performance brokerage agency for one of four business ids:
 * establishment, change, cancellation and continuation. initProgressData picks the branch, adds
 * the progress steps and section fragments, and asks the presenter for detail. For a change
 * record, the steps and fragments are built only after the change detail arrives. The presenter
 * answers through getPerDetailSuccess or getPerChangeDetailSuccess, which fill the fragments
 * through handleApprovalDetail or handleChangeApprovalDetail. Both handlers switch on mBusinessId,
 * so it must stay the same between the request and the reply.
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
 * 演出经纪机构详情
 */
public class ApprovalPerBrokerADetailActivity extends ApprovalProgressActivity<ApprovalPerDetailPresenter>
        implements IApprovalPerDetailContract.View {

    /**
     * Section fragments built with an integer section type. Which of them are non-null depends on
     * the business id branch that ran; the rest stay null, so every use is null-checked.
     */
    private ApprovalPerInfoFragment mAgencyInfoFragment, mBusinessInfoFragment,
            mProxyInfoFragment,  mAgencyChangeFragment,
            mProxyInfoChangeFragment, mCancelBaseInfoFragment, mCancelProxyInfoFragment,
            mContinueBaseInfoFragment, mContinueProxyInfoFragment;

    /**
     * Change-mode wrappers that pair a new-value fragment with an old-value fragment. Each is set
     * only when its matching change flag equals "1".
     */
    private ApprovalChangeFragment mBusinessChangeFragment;

    private ApprovalPerBusinessAgentFragment mBusinessAgentFragment;
    private ApprovalChangeFragment mBusinessAgentChangeFragment;

    private ApprovalPerManageLFragment mManagerInfoFragment;
    private ApprovalChangeFragment mManagerChangeFragment;

    private ApprovalPerMInvestorListFragment mInvestorFragment;
    private ApprovalChangeFragment mInvestorChangeFragment;

    private ApprovalPerBrokeAInfoFragment mBaseInfoFragment, mLicenseInfoFragment;
    private ApprovalChangeFragment mBaseInfoChangeFragment, mLicenseChangeFragment;

    /**
     * Packs the three ids as string extras; whatever reads them must use the same three keys.
     */
    public static void jumpTo(Context context, String mainId, String businessId, String instId) {
        Intent intent = new Intent(context, ApprovalPerBrokerADetailActivity.class);
        intent.putExtra("key_main_id", mainId);
        intent.putExtra("key_business_id", businessId);
        intent.putExtra("key_inst_id", instId);
        context.startActivity(intent);
    }

    @Override
    protected ApprovalPerDetailPresenter initPresenter() {
        return new ApprovalPerDetailPresenter(this);
    }

    /**
     * Runs the branch for mBusinessId; for an id that matches no case, it adds no steps or
     * fragments and makes no request.
     */
    @Override
    public void initProgressData() {

        switch (mBusinessId) {
            case "011021"://设立
                setTitleText("演出经纪机构设立");
                // Eight steps are added here, and eight fragments follow in the same order.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                addWorkProgress(WorkProgress.newsInstance("专职演出经纪人信息", false));
                addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                // Info fragments take section types 1 to 4, while the person-list fragments below
                // take mMainId instead of a type.
                addWorkFragment(mAgencyInfoFragment = ApprovalPerInfoFragment.newsInstance(1));
                addWorkFragment(mBusinessInfoFragment = ApprovalPerInfoFragment.newsInstance(2));
                addWorkFragment(mBaseInfoFragment = ApprovalPerBrokeAInfoFragment.newsInstance(3));
                addWorkFragment(mLicenseInfoFragment = ApprovalPerBrokeAInfoFragment.newsInstance(4));
                //业务承办人
                addWorkFragment(mBusinessAgentFragment = ApprovalPerBusinessAgentFragment.newsInstance(mMainId));
                //演出经纪机构管理人
                addWorkFragment(mManagerInfoFragment = ApprovalPerManageLFragment.newsInstance(mMainId));
                //演出经纪机构投资人
                addWorkFragment(mInvestorFragment = ApprovalPerMInvestorListFragment.newsInstance(mMainId));

                // Section type 6 is reused as the last section by the cancellation and
                // continuation branches.
                addWorkFragment(mProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));

                // The reply comes back through getPerDetailSuccess, which binds the bean into the
                // fragments created above.
                mPresenter.getApprovalPerMarketDetail(mMainId);
                break;
            case "011022"://变更
                setTitleText("演出经纪机构变更");
                // Adds no steps or fragments yet; handleChangeApprovalDetail adds them once it
                // knows which parts changed.
                mPresenter.getApprovalPerMarketChangeDetail(mMainId);
                break;
            case "011023"://注销
                setTitleText("演出经纪机构注销");
                // Built from the THIRD step's titles with the flag set to true, unlike the
                // fixed-label steps elsewhere, which pass false.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                //注销只需要两个步骤 注销信息，提交信息
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                // Section type 7 holds the cancellation details, followed by the shared type 6
                // section.
                addWorkFragment(mCancelBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(7));
                addWorkFragment(mCancelProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));
                //展示数据
                mPresenter.getApprovalPerMarketCancelDetail(mMainId);
                break;
            case "011024"://延续
                setTitleText("演出经纪机构延续");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));

                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                // Section type 8 holds the continuation details, followed by the shared type 6
                // section.
                addWorkFragment(mContinueBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(8));
                addWorkFragment(mContinueProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));

                //展示数据
                mPresenter.getApprovalPerMarketContinueDetail(mMainId);
                break;
            default:
                break;
        }
    }

    /**
     * A null bean is dropped here, so the fragments keep whatever they already show.
     */
    @Override
    public void getPerDetailSuccess(ApprovalPerMarketResBean bean) {
        if (bean != null) {
            handleApprovalDetail(bean);
        }
    }

    /**
     * Only a non-null bean goes on to build the change steps; a null reply leaves the change page
     * without any sections.
     */
    @Override
    public void getPerChangeDetailSuccess(ApprovalPerMarketResBean bean) {
        if (bean != null) {
            handleChangeApprovalDetail(bean);
        }
    }

    /**
     * 渲染详情
     */
    private void handleApprovalDetail(ApprovalPerMarketResBean bean) {
        if (bean == null) {
            return;
        }

        // Must see the same business id that initProgressData used, so that the fragments it
        // touches exist.
        switch (mBusinessId) {
            case "011021"://设立
                // The same bean is bound into all five info fragments. The agent, manager and
                // investor fragments are not bound here, since they only got mMainId when they
                // were created.
                if (mAgencyInfoFragment != null) {
                    mAgencyInfoFragment.bindPerMarketData(bean);
                }
                if (mBusinessInfoFragment != null) {
                    mBusinessInfoFragment.bindPerMarketData(bean);
                }
                if (mBaseInfoFragment != null) {
                    mBaseInfoFragment.bindPerMarketData(bean);
                }
                if (mLicenseInfoFragment != null) {
                    mLicenseInfoFragment.bindPerMarketData(bean);
                }
                if (mProxyInfoFragment != null) {
                    mProxyInfoFragment.bindPerMarketData(bean);
                }
                //投资人、管理人、控股人信息
                if (!TextUtils.isEmpty(bean.getCapitalType())) {
                    // A capital type of exactly "1" removes the FIFTH step and refreshes only the
                    // progress view; the fragment list is left as it is.
                    if (TextUtils.equals("1", bean.getCapitalType())) {
                        removeWorkProgress(WorkProgress.FIFTH);
                        notifyOnlyProgressChanged();
                    }
                }
                break;
            case "011022"://变更
                // If a plain detail reply arrives for a change record, it asks again for the
                // change detail, whose reply goes through getPerChangeDetailSuccess.
                setTitleText("演出经纪机构变更");
                mPresenter.getApprovalPerMarketChangeDetail(mMainId);
                break;
            case "011023"://注销
                if (mCancelBaseInfoFragment != null) {
                    mCancelBaseInfoFragment.bindPerMarketData(bean);
                }
                if (mCancelProxyInfoFragment != null) {
                    mCancelProxyInfoFragment.bindPerMarketData(bean);
                }
                break;
            case "011024"://延续
                if (mContinueBaseInfoFragment != null) {
                    mContinueBaseInfoFragment.bindPerMarketData(bean);
                }
                if (mContinueProxyInfoFragment != null) {
                    mContinueProxyInfoFragment.bindPerMarketData(bean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 变更业务渲染修改对比
     */
    private void handleChangeApprovalDetail(ApprovalPerMarketResBean bean) {

        if (bean != null) {

            // The change flags read below come from this nested object, which the code reads
            // without checking it for null.
            ApprovalPerMarketResBean businessPerformanceChangeDTO
                    = bean.getBusinessPerformanceChangeDTO();
            switch (mBusinessId) {
                case "011022"://变更
                    // The single attachment list is split in two: the entries picked with false go
                    // to the old record and those picked with true go to the new one.
                    if (bean.getOldBusinessPerformanceChangeDTO() != null) {
                        bean.getOldBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                                MarketManager.getFileDataListByChange(bean.getBusinessMainAttachDTOList(), false));
                    }
                    if (bean.getNewBusinessPerformanceChangeDTO() != null) {
                        bean.getNewBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                                MarketManager.getFileDataListByChange(bean.getBusinessMainAttachDTOList(), true));
                    }
                    //机构信息
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                    // Agency info is always the first step; it is a plain fragment with no old/new
                    // comparison.
                    addWorkFragment(mAgencyChangeFragment =
                            ApprovalPerInfoFragment.newsInstanceChange(1, bean.getCommonMainDTO()));

                    // getIsChangeLicense gates section 2 and getIsChangeLicence gates section 4;
                    // they are separate getters.
                    if (isValueChange(businessPerformanceChangeDTO.getIsChangeLicense())) {
                        ApprovalPerInfoFragment oldFragment = ApprovalPerInfoFragment.newsInstanceChange(
                                2, bean.getOldBusinessPerformanceChangeDTO());
                        // The new-value fragment is passed first and the old-value fragment
                        // second, for each comparison below.
                        mBusinessChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerInfoFragment.newsInstanceChange(
                                2, bean.getNewBusinessPerformanceChangeDTO()), oldFragment);

                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                        addWorkFragment(mBusinessChangeFragment);
                    }

                    if (isValueChange(businessPerformanceChangeDTO.getIsChangeBasic())) {
                        ApprovalPerBrokeAInfoFragment oldFragment = ApprovalPerBrokeAInfoFragment.newsInstanceChange(3,
                                bean.getOldBusinessPerformanceChangeDTO());
                        mBaseInfoChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerBrokeAInfoFragment.newsInstanceChange(
                                3, bean.getNewBusinessPerformanceChangeDTO()), oldFragment);

                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                        addWorkFragment(mBaseInfoChangeFragment);
                    }

                    if (isValueChange(businessPerformanceChangeDTO.getIsChangeLicence())) {
                        ApprovalPerBrokeAInfoFragment oldFragment = ApprovalPerBrokeAInfoFragment.newsInstanceChange(4,
                                bean.getOldBusinessPerformanceChangeDTO());
                        mLicenseChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerBrokeAInfoFragment.newsInstanceChange(
                                4, bean.getNewBusinessPerformanceChangeDTO()), oldFragment);

                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                        addWorkFragment(mLicenseChangeFragment);
                    }
                    //经办人
                    if (isValueChange(businessPerformanceChangeDTO.getIsChangeAgent())) {
                        // Person-list fragments load by mMainId; the new side gets 1 and the old
                        // side gets 2.
                        ApprovalPerBusinessAgentFragment oldFragment = ApprovalPerBusinessAgentFragment.newsInstanceChange(mMainId,
                                2);
                        mBusinessAgentChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerBusinessAgentFragment.newsInstanceChange(
                                mMainId, 1), oldFragment);

                        addWorkProgress(WorkProgress.newsInstance("专职演出经纪人信息", false));
                        addWorkFragment(mBusinessAgentChangeFragment);
                    }
                    //管理层人员
                    if (isValueChange(businessPerformanceChangeDTO.getIsChangeManager())) {
                        ApprovalPerManageLFragment oldFragment = ApprovalPerManageLFragment.newsInstanceChange(mMainId,
                                2);
                        mManagerChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerManageLFragment.newsInstanceChange(
                                mMainId, 1), oldFragment);

                        addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                        addWorkFragment(mManagerChangeFragment);
                    }
                    //投资人、管理人、控股人信息
                    if (isValueChange(businessPerformanceChangeDTO.getIsChangeHolder())) {
                        ApprovalPerMInvestorListFragment oldFragment = ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId,
                                2);
                        mInvestorChangeFragment = ApprovalChangeFragment.newsInstance(ApprovalPerMInvestorListFragment.newsInstanceChange(
                                mMainId, 1), oldFragment);

                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                        addWorkFragment(mInvestorChangeFragment);
                    }
                    // The closing step is always added. For example, if only getIsChangeBasic is
                    // "1", the steps are FIRST, THIRD and NINTH.
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                    addWorkFragment(mProxyInfoChangeFragment =
                            ApprovalPerInfoFragment.newsInstanceChange(6, bean));

                    // Unlike notifyOnlyProgressChanged, this refresh follows a call that added
                    // fragments as well as steps.
                    notifyProgressChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Counts a flag as changed only when it is exactly "1"; null, an empty string or "0" give
     * false, since TextUtils.equals accepts null.
     */
    private boolean isValueChange(String type) {
        return TextUtils.equals("1", type);
    }
}
