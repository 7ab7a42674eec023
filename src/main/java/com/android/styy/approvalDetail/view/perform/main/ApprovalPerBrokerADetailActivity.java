/*
 * Shows the approval detail of a performance brokerage agency application, with pages chosen by
 * business code: "011021" for new setup, "011022" for change, "011023" for cancellation and
 * "011024" for continuation. jumpTo starts it with three ids. initProgressData then registers
 * progress steps and fragments in matching order and asks the presenter for the detail of the
 * current flow. Results return through getPerDetailSuccess or getPerChangeDetailSuccess. These
 * either bind the response bean to fragments already created or, for a change, build the pages
 * only once the response shows which sections changed. Two overrides let a change page decide
 * whether previous or next page events are handled.
 */
package com.android.styy.approvalDetail.view.perform.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.styy.approvalDetail.contract.IApprovalPerDetailContract;
import com.android.styy.approvalDetail.manager.MarketManager;
import com.android.styy.approvalDetail.model.ApprovalPerMarketResBean;
import com.android.styy.approvalDetail.presenter.ApprovalPerDetailPresenter;
import com.android.styy.approvalDetail.view.ApprovalProgressActivity;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerBrokeAInfoFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerBusinessAgentFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerInfoFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerMInvestorListFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerManageLFragment;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.work.model.WorkProgress;

/**
 * @description 演出经纪机构详情
 */
public class ApprovalPerBrokerADetailActivity extends ApprovalProgressActivity<ApprovalPerDetailPresenter>
        implements IApprovalPerDetailContract.View {

    /**
     * 演出经纪申报信息
     */
    private ApprovalPerInfoFragment mAgencyInfoFragment;

    /**
     * 演出经纪机构申报信息
     */
    private ApprovalPerInfoFragment mBusinessInfoFragment;

    /**
     * 演出经纪基本信息
     */
    private ApprovalPerBrokeAInfoFragment mBaseInfoFragment;

    /**
     * 演出经纪资格证书信息
     */
    private ApprovalPerBrokeAInfoFragment mLicenseInfoFragment;

    /**
     * 演出经纪专职人员信息
     */
    private ApprovalPerBusinessAgentFragment mBusinessAgentFragment;

    /**
     * 演出经纪管理层信息
     */
    private ApprovalPerManageLFragment mManagerInfoFragment;

    /**
     * 演出经纪投资人列表
     */
    private ApprovalPerMInvestorListFragment mInvestorFragment;

    /**
     * 演出经纪代理信息
     */
    private ApprovalPerInfoFragment mProxyInfoFragment;

    /**
     * 演出经纪注销基本信息
     */
    private ApprovalPerInfoFragment mCancelBaseInfoFragment;

    /**
     * 演出经纪注销代理信息
     */
    private ApprovalPerInfoFragment mCancelProxyInfoFragment;

    /**
     * 演出经纪延续基本信息
     */
    private ApprovalPerInfoFragment mContinueBaseInfoFragment;

    /**
     * 演出经纪延续代理信息
     */
    private ApprovalPerInfoFragment mContinueProxyInfoFragment;

    /**
     * 演出经纪变更经纪机构信息
     */
    private ApprovalPerInfoFragment mAgencyChangeFragment;

    /**
     * 演出经纪变更演出经纪机构信息
     */
    private ChangeDetailFragment mBusinessChangeFragment;

    /**
     * 演出经纪机构变更基本信息
     */
    private ChangeDetailFragment mBaseInfoChangeFragment;

    /**
     * 演出经纪机构变更资格证信息
     */
    private ChangeDetailFragment mLicenseChangeFragment;

    /**
     * 演出经纪机构变更专职人员列表
     */
    private ChangeDetailFragment mBusinessAgentChangeFragment;

    /**
     * 演出经纪机构变更管理层列表
     */
    private ChangeDetailFragment mManagerChangeFragment;

    /**
     * 演出经纪机构变更投资人列表
     */
    private ChangeDetailFragment mInvestorChangeFragment;

    /**
     * 演出经纪机构变更代理信息
     */
    private ApprovalPerInfoFragment mProxyInfoChangeFragment;

    /**
     * 跳转
     */
    public static void jumpTo(Context mContext, String mainId, String businessId, String instId) {
        // Builds an explicit intent for this activity carrying the three ids as string extras
        // under fixed keys; mContext must be non-null because it both builds and starts the
        // intent.
        Intent intent = new Intent(mContext, ApprovalPerBrokerADetailActivity.class);
        intent.putExtra("key_main_id", mainId);
        intent.putExtra("key_business_id", businessId);
        intent.putExtra("key_inst_id", instId);
        mContext.startActivity(intent);
    }

    /**
     * The presenter gets this activity as its contract view; getPerDetailSuccess and
     * getPerChangeDetailSuccess below are the view callbacks that receive its results.
     */
    @Override
    protected ApprovalPerDetailPresenter initPresenter() {
        return new ApprovalPerDetailPresenter(this);
    }

    /**
     * Steps and fragments are added in parallel order, so the n-th step lines up with the n-th
     * fragment; the change flow adds none here because its pages depend on the response.
     */
    @Override
    public void initProgressData() {
        // mBusinessId must be non-null, since a switch on a null String throws
        // NullPointerException; an unknown code falls to default, so no steps, fragments or
        // request are created.
        switch (mBusinessId) {
            //新设
            case "011021":
                setTitleText("演出经纪机构设立");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                addWorkProgress(WorkProgress.newsInstance("专职演出经纪人信息", false));
                addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                // The eight fragments follow the eight steps above, so FIFTH lines up with the
                // investor list and NINTH with the proxy page; the int given to the shared info
                // fragment picks its section, e.g. 1 agency, 2 business, 6 proxy.
                addWorkFragment(mAgencyInfoFragment = ApprovalPerInfoFragment.newsInstance(1));
                addWorkFragment(mBusinessInfoFragment = ApprovalPerInfoFragment.newsInstance(2));
                addWorkFragment(mBaseInfoFragment = ApprovalPerBrokeAInfoFragment.newsInstance(3));
                addWorkFragment(mLicenseInfoFragment = ApprovalPerBrokeAInfoFragment.newsInstance(4));
                // The three list pages take mMainId instead of a section number, and
                // handleApprovalDetail never binds the bean to them; the bean reaches only the
                // four info pages and the proxy page.
                addWorkFragment(mBusinessAgentFragment = ApprovalPerBusinessAgentFragment.newsInstance(mMainId));
                addWorkFragment(mManagerInfoFragment = ApprovalPerManageLFragment.newsInstance(mMainId));
                addWorkFragment(mInvestorFragment = ApprovalPerMInvestorListFragment.newsInstance(mMainId));
                addWorkFragment(mProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));

                //获取详情
                mPresenter.getApprovalPerMarketDetail(mMainId);
                break;
            //变更
            case "011022":
                setTitleText("演出经纪机构变更");
                // Unlike the other flows, no steps or fragments are added yet;
                // handleChangeApprovalDetail builds them from the change flags in the response.
                mPresenter.getApprovalPerMarketChangeDetail(mMainId);
                break;
            //注销
            case "011023":
                setTitleText("演出经纪机构注销");
                // Cancellation and continuation show two steps, the THIRD title passed with true
                // and then NINTH; their base pages use section 7 or 8, and their proxy pages reuse
                // section 6 like the new-setup flow.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                addWorkFragment(mCancelBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(7));
                addWorkFragment(mCancelProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));

                mPresenter.getApprovalPerMarketCancelDetail(mMainId);
                break;
            //延续
            case "011024":
                setTitleText("演出经纪机构延续");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

                addWorkFragment(mContinueBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(8));
                addWorkFragment(mContinueProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));

                mPresenter.getApprovalPerMarketContinueDetail(mMainId);
                break;
            default:
                break;
        }
    }

    /**
     * A null result is ignored, leaving the pages created in initProgressData unbound.
     */
    @Override
    public void getPerDetailSuccess(ApprovalPerMarketResBean bean) {
        if (bean != null) {
            handleApprovalDetail(bean);
        }
    }

    /**
     * A null change result is ignored, and since the change flow adds no pages in
     * initProgressData, the screen then has no pages at all.
     */
    @Override
    public void getPerChangeDetailSuccess(ApprovalPerMarketResBean bean) {
        if (bean != null) {
            handleChangeApprovalDetail(bean);
        }
    }

    /**
     * 处理申报信息
     */
    private void handleApprovalDetail(ApprovalPerMarketResBean bean) {
        if (bean == null) {
            return;
        }
        // The same bean is handed to every page of the flow; each field is null-checked because it
        // is assigned only when initProgressData took the matching branch, and stays null
        // otherwise.
        switch (mBusinessId) {
            //新设
            case "011021":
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

                //资本类型为1时不展示投资人信息
                if (!TextUtils.isEmpty(bean.getCapitalType())
                        && TextUtils.equals("1", bean.getCapitalType())) {
                    // Only a capital type of exactly "1" drops the investor step (FIFTH) and
                    // refreshes just the progress steps, e.g. leaving seven of the eight new-setup
                    // steps.
                    removeWorkProgress(WorkProgress.FIFTH);
                    notifyOnlyProgressChanged();
                }
                break;
            //变更
            case "011022":
                // Reached only if a plain detail result arrives during the change flow; it
                // requests the change detail again, whose result goes to
                // handleChangeApprovalDetail.
                setTitleText("演出经纪机构变更");
                mPresenter.getApprovalPerMarketChangeDetail(mMainId);
                break;
            //注销
            case "011023":
                // Cancellation binds its base and proxy pages from the same bean, just as
                // continuation does below with its own two fields.
                if (mCancelBaseInfoFragment != null) {
                    mCancelBaseInfoFragment.bindPerMarketData(bean);
                }
                if (mCancelProxyInfoFragment != null) {
                    mCancelProxyInfoFragment.bindPerMarketData(bean);
                }
                break;
            //延续
            case "011024":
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
     * 处理变更信息
     */
    private void handleChangeApprovalDetail(ApprovalPerMarketResBean bean) {
        if (bean != null) {
            // The change flags are read from this nested DTO without a null check, so a change
            // response must carry it whenever mBusinessId is "011022".
            ApprovalPerMarketResBean businessChangeBean = bean.getBusinessPerformanceChangeDTO();
            switch (mBusinessId) {
                //变更
                case "011022":
                    // The response's attachment list is split by MarketManager into old (false)
                    // and new (true) lists. These are set on the old and new DTOs before those
                    // DTOs are handed to the section fragments below, so the order of these steps
                    // matters.
                    if (bean.getOldBusinessPerformanceChangeDTO() != null) {
                        bean.getOldBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                                MarketManager.getFileDataListByChange(bean.getBusinessMainAttachDTOList(), false));
                    }
                    if (bean.getNewBusinessPerformanceChangeDTO() != null) {
                        bean.getNewBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                                MarketManager.getFileDataListByChange(bean.getBusinessMainAttachDTOList(), true));
                    }
                    // The agency step is always the first page of a change and is built from
                    // getCommonMainDTO, not from the old or new DTO.
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                    addWorkFragment(mAgencyChangeFragment = ApprovalPerInfoFragment.newsInstanceChange(1, bean.getCommonMainDTO()));

                    // Each flag equal to "1" adds one step and one ChangeDetailFragment that wraps
                    // a fragment for the new DTO and one for the old DTO, new first; sections 2, 3
                    // and 4 mirror the new-setup pages.
                    if (isValueChange(businessChangeBean.getIsChangeLicense())) {
                        ApprovalPerInfoFragment oldFragment = ApprovalPerInfoFragment
                                .newsInstanceChange(2, bean.getOldBusinessPerformanceChangeDTO());
                        mBusinessChangeFragment = ChangeDetailFragment
                                .newsInstance(ApprovalPerInfoFragment.newsInstanceChange(2,
                                        bean.getNewBusinessPerformanceChangeDTO()), oldFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                        addWorkFragment(mBusinessChangeFragment);
                    }

                    if (isValueChange(businessChangeBean.getIsChangeBasic())) {
                        ApprovalPerBrokeAInfoFragment oldFragment = ApprovalPerBrokeAInfoFragment
                                .newsInstanceChange(3, bean.getOldBusinessPerformanceChangeDTO());
                        mBaseInfoChangeFragment = ChangeDetailFragment
                                .newsInstance(ApprovalPerBrokeAInfoFragment.newsInstanceChange(3,
                                        bean.getNewBusinessPerformanceChangeDTO()), oldFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                        addWorkFragment(mBaseInfoChangeFragment);
                    }

                    if (isValueChange(businessChangeBean.getIsChangeLicence())) {
                        ApprovalPerBrokeAInfoFragment oldFragment = ApprovalPerBrokeAInfoFragment
                                .newsInstanceChange(4, bean.getOldBusinessPerformanceChangeDTO());
                        mLicenseChangeFragment = ChangeDetailFragment
                                .newsInstance(ApprovalPerBrokeAInfoFragment.newsInstanceChange(4,
                                        bean.getNewBusinessPerformanceChangeDTO()), oldFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                        addWorkFragment(mLicenseChangeFragment);

                    }

                    // List sections take mMainId plus a mode instead of a DTO, with 1 for the new
                    // data and 2 for the old data, again passing the new fragment first.
                    if (isValueChange(businessChangeBean.getIsChangeAgent())) {
                        ApprovalPerBusinessAgentFragment oldFragment = ApprovalPerBusinessAgentFragment
                                .newsInstanceChange(mMainId, 2);
                        mBusinessAgentChangeFragment = ChangeDetailFragment
                                .newsInstance(ApprovalPerBusinessAgentFragment.newsInstanceChange(mMainId, 1), oldFragment);
                        addWorkProgress(WorkProgress.newsInstance("专职演出经纪人信息", false));
                        addWorkFragment(mBusinessAgentChangeFragment);
                    }
                    if (isValueChange(businessChangeBean.getIsChangeManager())) {
                        ApprovalPerManageLFragment oldFragment = ApprovalPerManageLFragment
                                .newsInstanceChange(mMainId, 2);
                        mManagerChangeFragment = ChangeDetailFragment
                                .newsInstance(ApprovalPerManageLFragment.newsInstanceChange(mMainId, 1), oldFragment);
                        addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                        addWorkFragment(mManagerChangeFragment);
                    }
                    if (isValueChange(businessChangeBean.getIsChangeHolder())) {
                        ApprovalPerMInvestorListFragment oldFragment = ApprovalPerMInvestorListFragment
                                .newsInstanceChange(mMainId, 2);
                        mInvestorChangeFragment = ChangeDetailFragment
                                .newsInstance(ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId, 1), oldFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                        addWorkFragment(mInvestorChangeFragment);
                    }

                    // The proxy step is always last and receives the whole response bean; e.g. if
                    // only IsChangeBasic and IsChangeHolder are "1", the pages are FIRST, THIRD,
                    // FIFTH and NINTH, four in all.
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                    addWorkFragment(mProxyInfoChangeFragment = ApprovalPerInfoFragment
                            .newsInstanceChange(6, bean));

                    // Called once, after every conditional step and fragment has been added, so
                    // the refresh sees the finished list.
                    notifyProgressChanged();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Only the exact string "1" counts as changed; null, empty or any other value such as "0"
     * means unchanged, since TextUtils.equals returns false for null compared with "1".
     */
    private boolean isValueChange(String value) {
        return TextUtils.equals("1", value);
    }

    /**
     * 当前页面是否要处理下一页事件
     *
     * @return true 处理下一页事件 false 不处理
     */
    @Override
    protected boolean isNeedHandleNextPage() {
        // On a change page the ChangeDetailFragment wrapper decides whether the next-page event is
        // handled; every other page always returns true.
        Fragment curFragment = getCurWorkFragment();
        if (curFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curFragment).isCanSwipeNext();
        }
        return true;
    }

    /**
     * 当前页面是否要处理上一页事件
     *
     * @return true 处理上一页事件 false 不处理
     */
    @Override
    protected boolean isNeedHandlePrePage() {
        // Mirrors isNeedHandleNextPage for the previous-page event, deferring to the wrapper only
        // on change pages.
        Fragment curFragment = getCurWorkFragment();
        if (curFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curFragment).isCanSwipePre();
        }
        return true;
    }

    /**
     * Slide switching between pages is enabled unconditionally, for every business flow.
     */
    @Override
    protected boolean isSupportSlideSwitch() {
        return true;
    }
}
