/*
 * Shows the approval detail of a performance venue business in one of four flows chosen by the
 * business code in `mBusinessId`: setup, change, cancel or continue. `initProgressData` sets the
 * title and asks the presenter for the data. For setup, cancel and continue it first adds a fixed
 * list of progress steps and fragments. For change it adds nothing at that point, because which
 * steps exist depends on the change flags in the response. The presenter callbacks pass the result
 * to `handleApprovalDetail` or `handleChangeApprovalDetail`, which fill the fragments held in the
 * fields. The swipe hooks let a comparison page decide whether paging may move on.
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
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerInfoFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerMInvestorListFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerManageLFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerTheaterFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerTheaterMaterialFragment;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.work.model.WorkProgress;

/**
 * Reads the inherited `mBusinessId`, `mMainId` and `mPresenter` to decide which steps and
 * fragments to build and which request to send.
 */
public class ApprovalPerPlaceBDetailActivity extends ApprovalProgressActivity<ApprovalPerDetailPresenter>
        implements IApprovalPerDetailContract.View {
    /**
     * Puts the three ids under literal string keys, so any code that reads these extras must use
     * the same key strings.
     */
    public static void jumpTo(Context context, String mainId, String businessId, String instId) {
        Intent intent = new Intent(context, ApprovalPerPlaceBDetailActivity.class);
        intent.putExtra("key_main_id", mainId);
        intent.putExtra("key_business_id", businessId);
        intent.putExtra("key_inst_id", instId);
        context.startActivity(intent);
    }

    // 演出场所单位设立
    private ApprovalPerInfoFragment mAgencyInfoFragment;//经办人信息
    /**
     * The setup fields are assigned only in the "011031" branch of `initProgressData`, so for any
     * other code they stay null; that is why `handleApprovalDetail` null-checks each one before
     * binding.
     */
    private ApprovalPerInfoFragment mBusinessInfoFragment;//企业信息
    private ApprovalPerInfoFragment mBaseInfoFragment; //基础信息
    private ApprovalPerInfoFragment mLicenseInfoFragment; //许可信息
    private ApprovalPerTheaterFragment mTheaterFragment; //剧院信息
    private ApprovalPerManageLFragment mManagerInfoFragment; //管理层信息
    private ApprovalPerMInvestorListFragment mInvestorFragment; //投资人信息
    private ApprovalPerTheaterMaterialFragment mMaterialFragment;//材料
    private ApprovalPerInfoFragment mProxyInfoFragment;// 代理信息

    // 演出场所单位注销
    private ApprovalPerInfoFragment mCancelBaseInfoFragment; //基础信息
    /**
     * Assigned only in the "011033" branch, so they stay null for every other business code.
     */
    private ApprovalPerInfoFragment mCancelProxyInfoFragment;// 代理信息


    // 演出场所单位延续
    private ApprovalPerInfoFragment mContinueBaseInfoFragment; //基础信息
    private ApprovalPerInfoFragment mContinueProxyInfoFragment;// 代理信息

    // 演出场所单位变更
    private ApprovalPerInfoFragment mAgencyChangeFragment;//经办人信息
    /**
     * Unlike the other groups, these are assigned in `handleChangeApprovalDetail` after the change
     * response arrives. Most of them are set only when their change flag is "1", so any of them
     * may remain null.
     */
    private ChangeDetailFragment mBusinessChangeFragment;// 企业信息变更对比
    private ChangeDetailFragment mBaseInfoChangeFragment; //基础信息变更对比
    private ChangeDetailFragment mLicenseChangeFragment;// 许可信息变更对比
    private ChangeDetailFragment mTheaterChangeFragment; //剧院信息变更对比
    private ChangeDetailFragment mManagerChangeFragment; //管理层信息变更对比
    private ChangeDetailFragment mInvestorChangeFragment; //投资人信息变更对比
    private ChangeDetailFragment mMaterialChangeFragment;//材料变更对比
    /**
     * Built from the whole response bean rather than from the old or new snapshot.
     */
    private ApprovalPerInfoFragment mProxyInfoChangeFragment;// 代理信息


    @Override
    protected ApprovalPerDetailPresenter initPresenter() {
        return new ApprovalPerDetailPresenter(this);
    }

    @Override
    public void initProgressData() {
        // A switch on a `String` throws `NullPointerException` if `mBusinessId` is null. An
        // unknown code adds no steps, sends no request and leaves the title unset.
        switch (mBusinessId) {
            case "011031"://演出场所经营单位设立
                setTitleText("演出场所经营单位设立");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.TheaterInfo));
                // This step is built from a title string and a false flag instead of one of the
                // `WorkProgress` constants.
                addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.SEVENTH));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                // Both lists are filled in the same order with nine entries each, so the i-th step
                // added sits beside the i-th fragment added (for example `FIFTH` beside the
                // investor list).
                addWorkFragment(mAgencyInfoFragment = ApprovalPerInfoFragment.newsInstance(1));
                addWorkFragment(mBusinessInfoFragment = ApprovalPerInfoFragment.newsInstance(2));
                addWorkFragment(mBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(3));
                addWorkFragment(mLicenseInfoFragment = ApprovalPerInfoFragment.newsInstance(4));
                // The theater, management and investor fragments receive `mMainId` directly and
                // are never passed the response bean in `handleApprovalDetail`.
                addWorkFragment(mTheaterFragment = ApprovalPerTheaterFragment.newsInstance(mMainId));
                addWorkFragment(mManagerInfoFragment = ApprovalPerManageLFragment.newsInstance(mMainId));
                addWorkFragment(mInvestorFragment = ApprovalPerMInvestorListFragment.newsInstance(mMainId));
                addWorkFragment(mMaterialFragment = ApprovalPerTheaterMaterialFragment.newsInstance(5));
                addWorkFragment(mProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));


                // Sent after every fragment field is assigned, so the callback can bind into them.
                mPresenter.getApprovalPerMarketDetail(mMainId);
                break;
            case "011032"://演出场所经营单位变更
                setTitleText("演出场所经营单位变更");
                // No steps or fragments are added here; `handleChangeApprovalDetail` builds them
                // once the response shows which sections changed.
                mPresenter.getApprovalPerMarketChangeDetail(mMainId);
                break;
            case "011033"://演出场所经营单位注销
                setTitleText("演出场所经营单位注销");
                // Reuses the titles of `THIRD` with a true flag rather than the `THIRD` step
                // itself; the same pattern appears in the continue branch.
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                addWorkFragment(mCancelBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(7));
                addWorkFragment(mCancelProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));
                // The result comes back to the activity through a presenter callback and is bound
                // to the two cancel fragments.
                mPresenter.getApprovalPerMarketCancelDetail(mMainId);
                break;
            case "011034"://演出场所经营单位延续
                setTitleText("演出场所经营单位延续");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                // Same layout as cancel, one base-info step and one proxy step, but with its own
                // fragment type value 8.
                addWorkFragment(mContinueBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(8));
                addWorkFragment(mContinueProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));
                mPresenter.getApprovalPerMarketContinueDetail(mMainId);
                break;
            default:
                break;
        }
    }

    @Override
    public void getPerDetailSuccess(ApprovalPerMarketResBean detailBean) {
        // Null results are dropped; non-null ones are routed by `mBusinessId` in
        // `handleApprovalDetail`.
        if (detailBean != null) {
            handleApprovalDetail(detailBean);
        }
    }

    @Override
    public void getPerChangeDetailSuccess(ApprovalPerMarketResBean detailBean) {
        // Only a non-null bean goes on to build the change pages.
        if (detailBean != null) {
            handleChangeApprovalDetail(detailBean);
        }
    }

    private void handleApprovalDetail(ApprovalPerMarketResBean detailBean) {
        if (detailBean == null) {
            return;
        }
        // The change code "011032" does nothing here, because its pages come from
        // `handleChangeApprovalDetail`.
        switch (mBusinessId) {
            case "011031"://演出场所经营单位设立
                if (mAgencyInfoFragment != null) {
                    mAgencyInfoFragment.bindPerMarketData(detailBean);
                }
                if (mBusinessInfoFragment != null) {
                    mBusinessInfoFragment.bindPerMarketData(detailBean);
                }
                if (mBaseInfoFragment != null) {
                    mBaseInfoFragment.bindPerMarketData(detailBean);
                }
                if (mLicenseInfoFragment != null) {
                    mLicenseInfoFragment.bindPerMarketData(detailBean);
                }
                if (mProxyInfoFragment != null) {
                    mProxyInfoFragment.bindPerMarketData(detailBean);
                }
                if (mMaterialFragment != null) {
                    mMaterialFragment.bindPerMarketData(detailBean);
                }
                // capital type "1" hides the investor step
                if (!TextUtils.isEmpty(detailBean.getCapitalType()) && TextUtils.equals("1", detailBean.getCapitalType())) {
                    // For example, capital type "1" removes the `FIFTH` step and refreshes the
                    // progress list, while "2", "" or null leaves all nine steps in place. Only
                    // the progress entry is removed by this call.
                    removeWorkProgress(WorkProgress.FIFTH);
                    notifyOnlyProgressChanged();
                }
                break;
            case "011032"://演出场所经营单位变更
                break;
            case "011033"://演出场所经营单位注销
                if (mCancelBaseInfoFragment != null) {
                    mCancelBaseInfoFragment.bindPerMarketData(detailBean);
                }
                if (mCancelProxyInfoFragment != null) {
                    mCancelProxyInfoFragment.bindPerMarketData(detailBean);
                }
                break;
            case "011034"://演出场所经营单位延续
                if (mContinueBaseInfoFragment != null) {
                    mContinueBaseInfoFragment.bindPerMarketData(detailBean);
                }
                if (mContinueProxyInfoFragment != null) {
                    mContinueProxyInfoFragment.bindPerMarketData(detailBean);
                }
                break;
            default:
                break;
        }
    }

    private void handleChangeApprovalDetail(ApprovalPerMarketResBean detailBean) {
        if (detailBean != null) {
            // Read before the switch and used without a null check for every change flag in
            // "011032", so the response must carry it in that flow.
            ApprovalPerMarketResBean performanceChangeDTO = detailBean.getBusinessPerformanceChangeDTO();
            switch (mBusinessId) {
                // The setup flow binds through `handleApprovalDetail`, so this branch is empty.
                case "011031"://演出场所经营单位设立
                    break;
                case "011032"://演出场所经营单位变更

                    // The shared attachment list on the top-level bean is filtered into each
                    // snapshot, with false for the old one and true for the new. This must happen
                    // before the material fragments below are built from those snapshots.
                    if (detailBean.getOldBusinessPerformanceChangeDTO() != null) {
                        detailBean.getOldBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                                MarketManager.getFileDataListByChangeIgnore(detailBean.getBusinessMainAttachDTOList(),
                                        false));
                    }
                    if (detailBean.getNewBusinessPerformanceChangeDTO() != null) {
                        detailBean.getNewBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
                                MarketManager.getFileDataListByChangeIgnore(detailBean.getBusinessMainAttachDTOList(),
                                        true));
                    }
                    //1.经办人信息
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
                    // The agency step is always the first change page, whatever the flags say.
                    addWorkFragment(mAgencyChangeFragment = ApprovalPerInfoFragment.newsInstanceChange(1,
                            detailBean.getCommonMainDTO()));
                    // 2.企业信息
                    if (isValueChange(performanceChangeDTO.getIsChangeLicense())) {
                        // Added only when `getIsChangeLicense()` returns "1". This flag getter
                        // differs in spelling from `getIsChangeLicence()`, which the license
                        // section uses below. Each comparison page wraps a fragment built from the
                        // new snapshot (passed first) and one built from the old snapshot (passed
                        // second).
                        ApprovalPerInfoFragment preBusinessInfoFragment = ApprovalPerInfoFragment.newsInstanceChange
                                (2,
                                        detailBean.getOldBusinessPerformanceChangeDTO());
                        mBusinessChangeFragment = ChangeDetailFragment.newsInstance(ApprovalPerInfoFragment.newsInstanceChange
                                (2,
                                        detailBean.getNewBusinessPerformanceChangeDTO()), preBusinessInfoFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
                        addWorkFragment(mBusinessChangeFragment);
                    }
                    // 3.基础信息
                    if (isValueChange(performanceChangeDTO.getIsChangeBasic())) {
                        // Built the same way as the business section, with value 3 and gated by
                        // the basic-info change flag.
                        ApprovalPerInfoFragment preBaseInfoFragment = ApprovalPerInfoFragment.newsInstanceChange
                                (3,
                                        detailBean.getOldBusinessPerformanceChangeDTO());
                        mBaseInfoChangeFragment = ChangeDetailFragment.newsInstance(ApprovalPerInfoFragment.newsInstanceChange
                                (3,
                                        detailBean.getNewBusinessPerformanceChangeDTO()), preBaseInfoFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
                        addWorkFragment(mBaseInfoChangeFragment);
                    }
                    // 4 许可信息
                    if (isValueChange(performanceChangeDTO.getIsChangeLicence())) {
                        // The local name is reused from the previous block, but this one holds the
                        // old license data built with value 4.
                        ApprovalPerInfoFragment preBaseInfoFragment = ApprovalPerInfoFragment.newsInstanceChange
                                (4,
                                        detailBean.getOldBusinessPerformanceChangeDTO());
                        mLicenseChangeFragment = ChangeDetailFragment.newsInstance(ApprovalPerInfoFragment.newsInstanceChange
                                (4,
                                        detailBean.getNewBusinessPerformanceChangeDTO()), preBaseInfoFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
                        addWorkFragment(mLicenseChangeFragment);
                    }
                    // 5 剧院信息
                    if (isValueChange(performanceChangeDTO.getIsChangeTheater())) {
                        // The theater comparison uses `mMainId` for both sides; the fragment
                        // passed second (the "pre" one) is built with 2, the first with 1.
                        ApprovalPerTheaterFragment preTheaterFragment = ApprovalPerTheaterFragment.newsInstanceChange(mMainId, 2);
                        mTheaterChangeFragment = ChangeDetailFragment.newsInstance(ApprovalPerTheaterFragment.newsInstanceChange(mMainId,
                                1), preTheaterFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.TheaterInfo));
                        addWorkFragment(mTheaterChangeFragment);
                    }
                    // 6 管理层信息
                    if (isValueChange(performanceChangeDTO.getIsChangeManager())) {
                        // Same two-sided pattern for management, with the title string and false
                        // flag as in the setup flow.
                        ApprovalPerManageLFragment preManagerFragment = ApprovalPerManageLFragment.newsInstanceChange(mMainId,
                                2);
                        mManagerChangeFragment = ChangeDetailFragment.newsInstance(ApprovalPerManageLFragment.newsInstanceChange(mMainId,
                                1), preManagerFragment);
                        addWorkProgress(WorkProgress.newsInstance("管理层信息", false));
                        addWorkFragment(mManagerChangeFragment);
                    }
                    // 7 投资人信息
                    if (isValueChange(performanceChangeDTO.getIsChangeHolder())) {
                        // Gated by `getIsChangeHolder()` and shown under the `FIFTH` step, as in
                        // the setup flow.
                        ApprovalPerMInvestorListFragment investorListFragment =
                                ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId, 2);
                        mInvestorChangeFragment = ChangeDetailFragment.newsInstance(ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId,
                                1), investorListFragment);
                        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
                        addWorkFragment(mInvestorChangeFragment);
                    }
                    // 8.材料信息
                    ApprovalPerTheaterMaterialFragment preMaterialListFragment =
                            ApprovalPerTheaterMaterialFragment.newsInstanceChange(5,
                                    detailBean.getOldBusinessPerformanceChangeDTO());
                    // The material comparison is always added, with no flag check, using the
                    // snapshots whose attachment lists were filtered above.
                    mMaterialChangeFragment = ChangeDetailFragment.newsInstance
                            (ApprovalPerTheaterMaterialFragment.newsInstanceChange(5,
                                    detailBean.getNewBusinessPerformanceChangeDTO()), preMaterialListFragment);
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.SEVENTH));
                    addWorkFragment(mMaterialChangeFragment);

                    // 9.代理信息
                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
                    // For example, if only `getIsChangeBasic()` returns "1", the steps end up as
                    // `FIRST`, `THIRD`, `SEVENTH`, `NINTH`, four pages in all. A single
                    // `notifyProgressChanged` call then refreshes them once, after every step has
                    // been added.
                    addWorkFragment(mProxyInfoChangeFragment = ApprovalPerInfoFragment.newsInstanceChange(6, detailBean));
                    notifyProgressChanged();
                    break;
                }
        }
    }

    private boolean isValueChange(String value) {
        // Only the exact string "1" counts as changed; null, "" and "0" all return false.
        return TextUtils.equals("1", value);
    }

    @Override
    protected boolean isNeedHandleNextPage() {
        // When the current page is a comparison, it decides whether the next swipe is allowed; any
        // other page always allows it.
        Fragment fragment = getCurWorkFragment();
        if (fragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) fragment).isCanSwipeNext();
        }
        return true;
    }

    @Override
    protected boolean isNeedHandlePrePage() {
        // Mirrors the next-page check for backward swipes, again deferring only to comparison
        // pages.
        Fragment fragment = getCurWorkFragment();
        if (fragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) fragment).isCanSwipePre();
        }
        return true;
    }

    @Override
    protected boolean isSupportSlideSwitch() {
        // Always true, so swiping between pages is enabled in every flow.
        return true;
    }
}
