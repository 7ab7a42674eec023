/*
 * Shows the approval detail of a performing-arts troupe application, with the layout picked by the
 * business code in mBusinessId. For the setup, cancel and continue codes, initProgressData builds
 * the progress steps and their fragments before asking the presenter for data, and the success
 * callbacks later bind the response into those fragments. For the change code, nothing is built up
 * front: handleChangeApprovalDetail builds the steps once the response arrives, based on which
 * change flags equal "1", then refreshes the progress bar. When the current page is a
 * ChangeDetailFragment, it decides whether a swipe may move to another page.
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
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerMActorListFragment;
import com.android.styy.approvalDetail.view.perform.fragment.ApprovalPerMInvestorListFragment;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.work.model.WorkProgress;

/**
 * Page flow comes from ApprovalProgressActivity; this subclass only supplies the steps, the
 * fragments, the presenter and the swipe rules.
 */
public class ApprovalPerMarketDetailActivity extends ApprovalProgressActivity<ApprovalPerDetailPresenter> implements IApprovalPerDetailContract.View {

	/**
	 * 打开审批详情页
	 */
	public static void jumpTo(Context context, String mainId,String businessId,String instId) {
		// These three extra keys carry the main id, the business code and the instance id into the
		// activity; jumpTo passes the values through without checking them.
		Intent intent = new Intent(context, ApprovalPerMarketDetailActivity.class);
		intent.putExtra("key_main_id", mainId);
		intent.putExtra("key_business_id", businessId);
		intent.putExtra("key_inst_id", instId);

		context.startActivity(intent);
	}


	/**
	 * Setup-page fragments; each stays null unless initProgressData built it for code 011011,
	 * which is why handleApprovalDetail checks each one for null before binding.
	 */
	private ApprovalPerInfoFragment mAgencyFragment;// 代理公司

	private ApprovalPerInfoFragment mBusinessFragment;// 营业执照

	private ApprovalPerInfoFragment mBaseInfoFragment;// 文艺基本信息

	private ApprovalPerInfoFragment mLicenseFragment;// 民办非企业单位登记证书

	private ApprovalPerMInvestorListFragment mInvestorInfoFragment;// 投资者信息

	private ApprovalPerMActorListFragment mPerMActorFragment;// 演员信息


	private ApprovalPerInfoFragment mMaterialFragment;// 文件材料

	private ApprovalPerInfoFragment mProxyInfoFragment;// 经办人信息



	/**
	 * Change-page fields are assigned only in handleChangeApprovalDetail, and only for the
	 * sections whose change flag is set.
	 */
	private ChangeDetailFragment mBaseInfoChangeFragment;// 基本信息变更
	private ChangeDetailFragment mLicenseChangeFragment;// 营业执照变更
	private ChangeDetailFragment mMaterialChangeFragment;// 备案材料变更
	private ChangeDetailFragment mActorChangeFragment;// 演员信息变更
	private ChangeDetailFragment mBusinessChangeFragment;// 申请事项变更

	private ChangeDetailFragment mInvestorChangeFragment;// 投资者信息变更
	private ApprovalPerInfoFragment mAgencyChangeFragment;// 代理公司变更
	private ApprovalPerInfoFragment mProxyInfoChangeFragment;// 经办人变更


	// 注销
	private ApprovalPerInfoFragment mCancelBaseInfoFragment;// 文艺基本信息注销
	private ApprovalPerInfoFragment mCancelProxyInfoFragment;// 经办人注销（文艺表演）

	// 延续
	private ApprovalPerInfoFragment mContinueBaseInfoFragment;// 文艺基本信息延续
	private ApprovalPerInfoFragment mContinueProxyInfoFragment;// 经办人延续（文艺表演）

	@Override
	public void initProgressData() {
		// mBusinessId must be non-null, since switching on a null String throws; an unlisted code
		// adds no steps and sends no request.
		switch (mBusinessId) {
			case "011011":
				setTitleText("文艺表演团体设立");

				// Steps and fragments are added in the same count and order (eight of each here),
				// so each step lines up with one page.
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
				addWorkProgress(WorkProgress.newsInstance("演员信息",false));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.SEVENTH));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

				addWorkFragment(mAgencyFragment = ApprovalPerInfoFragment.newsInstance(1));
				addWorkFragment(mBusinessFragment = ApprovalPerInfoFragment.newsInstance(2));
				addWorkFragment(mBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(3));
				addWorkFragment(mLicenseFragment = ApprovalPerInfoFragment.newsInstance(4));
				// The investor and actor list fragments receive only the main id, and
				// handleApprovalDetail never calls bindPerMarketData on them.
				addWorkFragment(mInvestorInfoFragment = ApprovalPerMInvestorListFragment.newsInstance(mMainId));
				addWorkFragment(mPerMActorFragment = ApprovalPerMActorListFragment.newsInstance(mMainId));
				addWorkFragment(mMaterialFragment = ApprovalPerInfoFragment.newsInstance(5));
				addWorkFragment(mProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));


				// The request is sent only after the fragments exist, so the success callback
				// finds the fields already set.
				mPresenter.getApprovalPerMarketDetail(mMainId);
				break;

			case "011012":
				setTitleText("文艺表演团体变更");
				// Code 011012 adds no steps here; which pages appear depends on the change flags
				// in the response.
				mPresenter.getApprovalPerMarketChangeDetail(mMainId);
				break;

			case "011013":
				setTitleText("文艺表演团体注销");

				// The cancel and continue flows each show two pages: a base-info page built from
				// THIRD's titles, and the agent page.
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

				addWorkFragment(mCancelBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(7));
				// Section type 6 (agent) is used in the setup, cancel and continue flows alike.
				addWorkFragment(mCancelProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));

				mPresenter.getApprovalPerMarketCancelDetail(mMainId);
				break;

			case "011014":
				setTitleText("文艺表演团体延续");

				addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD.getTitles(), true));
				addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));

				addWorkFragment(mContinueBaseInfoFragment = ApprovalPerInfoFragment.newsInstance(8));
				addWorkFragment(mContinueProxyInfoFragment = ApprovalPerInfoFragment.newsInstance(6));

				mPresenter.getApprovalPerMarketContinueDetail(mMainId);
				break;
		}
	}

	@Override
	protected ApprovalPerDetailPresenter initPresenter() {
		return new ApprovalPerDetailPresenter(this);
	}

	@Override
	public void getPerDetailSuccess(ApprovalPerMarketResBean resBean) {
		// A null response is dropped here, so no fragment gets bound.
		if (resBean != null)
			handleApprovalDetail(resBean);
	}

	@Override
	public void getPerChangeDetailSuccess(ApprovalPerMarketResBean resBean) {
		// A null response here means the change flow never adds any steps or fragments.
		if (resBean != null)
			handleChangeApprovalDetail(resBean);
	}

	@Override
	protected boolean isSupportSlideSwitch() {
		// Slide switching is enabled, and isNeedHandleNextPage and isNeedHandlePrePage decide case
		// by case.
		return true;
	}

	private void handleApprovalDetail(ApprovalPerMarketResBean resBean) {
		if (resBean == null)
			return;

		// Only codes 011011, 011013 and 011014 are bound here; 011012 matches no case and does
		// nothing.
		switch (mBusinessId) {
			case "011011":// 设立
				if (mAgencyFragment != null)
					mAgencyFragment.bindPerMarketData(resBean);// 代理公司

				if (mBusinessFragment != null)
					mBusinessFragment.bindPerMarketData(resBean);// 营业执照

				if (mBaseInfoFragment != null)
					mBaseInfoFragment.bindPerMarketData(resBean);// 文艺基本信息

				if (mLicenseFragment != null)
					mLicenseFragment.bindPerMarketData(resBean);// 民办非企业单位登记证书

				if (mMaterialFragment != null)
					mMaterialFragment.bindPerMarketData(resBean);// 文件材料

				if (mProxyInfoFragment != null)
					mProxyInfoFragment.bindPerMarketData(resBean);// 经办人信息
				break;

			case "011013":// 注销
				if (mCancelBaseInfoFragment != null)
					mCancelBaseInfoFragment.bindPerMarketData(resBean);// 文艺基本信息

				if (mCancelProxyInfoFragment != null)
					mCancelProxyInfoFragment.bindPerMarketData(resBean);// 经办人
				break;

			case "011014":// 延续
				if (mContinueBaseInfoFragment != null)
					mContinueBaseInfoFragment.bindPerMarketData(resBean);

				if (mContinueProxyInfoFragment != null)
					mContinueProxyInfoFragment.bindPerMarketData(resBean);
				break;
		}
	}

	private void handleChangeApprovalDetail(ApprovalPerMarketResBean resBean) {
		if (resBean != null) {
			// The change flags are read from changeDTO, so it must be present once the 011012
			// branch reaches the flag checks.
			ApprovalPerMarketResBean changeDTO = resBean.getBusinessPerformanceChangeDTO();

			switch (mBusinessId) {
				case "011012":
					// The shared attachment list is split by the boolean, false for the old DTO
					// and true for the new one; this happens before the DTOs are handed to the
					// fragments below.
					if (resBean.getOldBusinessPerformanceChangeDTO() != null) {
						resBean.getOldBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
								MarketManager.getFileDataListByChange(resBean.getBusinessMainAttachDTOList(), false)
						);
					}
					if (resBean.getNewBusinessPerformanceChangeDTO() != null) {
						resBean.getNewBusinessPerformanceChangeDTO().setBusinessMainAttachDTOList(
								MarketManager.getFileDataListByChange(resBean.getBusinessMainAttachDTOList(), true)
						);
					}

					// 代理公司
					addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIRST));
					// The agent-company page is always the first step, built from the common main
					// DTO and not from an old/new pair.
					addWorkFragment(mAgencyChangeFragment = ApprovalPerInfoFragment.newsInstanceChange(1, resBean.getCommonMainDTO()));

					// 申请事项
					if (isValueChange(changeDTO.getIsChangeLicense())) {
						ApprovalPerInfoFragment oldFragment = ApprovalPerInfoFragment.newsInstanceChange(2, resBean.getOldBusinessPerformanceChangeDTO());
						ApprovalPerInfoFragment newFragment = ApprovalPerInfoFragment.newsInstanceChange(2, resBean.getNewBusinessPerformanceChangeDTO());
						mBusinessChangeFragment = ChangeDetailFragment.newsInstance(newFragment, oldFragment);
						addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
						addWorkFragment(mBusinessChangeFragment);
					}

					// 申请事项（文艺基本信息）
					if (isValueChange(changeDTO.getIsChangeBasic())) {
						ApprovalPerInfoFragment oldFragment = ApprovalPerInfoFragment.newsInstanceChange(3, resBean.getOldBusinessPerformanceChangeDTO());
						ApprovalPerInfoFragment newFragment = ApprovalPerInfoFragment.newsInstanceChange(3, resBean.getNewBusinessPerformanceChangeDTO());
						mBaseInfoChangeFragment = ChangeDetailFragment.newsInstance(newFragment, oldFragment);
						addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
						addWorkFragment(mBaseInfoChangeFragment);
					}

					// 申请事项（营业执照变更）
					if (isValueChange(changeDTO.getIsChangeLicence())) {
						ApprovalPerInfoFragment oldFragment = ApprovalPerInfoFragment.newsInstanceChange(4, resBean.getOldBusinessPerformanceChangeDTO());
						ApprovalPerInfoFragment newFragment = ApprovalPerInfoFragment.newsInstanceChange(4, resBean.getNewBusinessPerformanceChangeDTO());
						mLicenseChangeFragment = ChangeDetailFragment.newsInstance(newFragment, oldFragment);
						addWorkProgress(WorkProgress.newsInstance(WorkProgress.FOURTH));
						addWorkFragment(mLicenseChangeFragment);
					}

					// 申请事项（投资者变更），2 为旧数据，1 为新数据
					if (isValueChange(changeDTO.getIsChangeHolder())) {
						ApprovalPerMInvestorListFragment oldFragment = ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId, 2);
						ApprovalPerMInvestorListFragment newFragment = ApprovalPerMInvestorListFragment.newsInstanceChange(mMainId, 1);
						mInvestorChangeFragment = ChangeDetailFragment.newsInstance(newFragment, oldFragment);
						addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
						addWorkFragment(mInvestorChangeFragment);
					}

					// 演员信息变更
					if (isValueChange(changeDTO.getIsChangePerformer())) {
						ApprovalPerMActorListFragment oldFragment = ApprovalPerMActorListFragment.newsInstanceChange(mMainId, 2);
						ApprovalPerMActorListFragment newFragment = ApprovalPerMActorListFragment.newsInstanceChange(mMainId, 1);
						mActorChangeFragment = ChangeDetailFragment.newsInstance(newFragment, oldFragment);
						addWorkProgress(WorkProgress.newsInstance("演员信息", false));
						addWorkFragment(mActorChangeFragment);
					}

					// 文件材料
					ApprovalPerInfoFragment oldFragment = ApprovalPerInfoFragment.newsInstanceChange(5, resBean.getOldBusinessPerformanceChangeDTO());
					ApprovalPerInfoFragment newFragment = ApprovalPerInfoFragment.newsInstanceChange(5, resBean.getNewBusinessPerformanceChangeDTO());
					mMaterialChangeFragment = ChangeDetailFragment.newsInstance(newFragment, oldFragment);
					addWorkProgress(WorkProgress.newsInstance(WorkProgress.SEVENTH));
					addWorkFragment(mMaterialChangeFragment);

					// 经办人信息变更
					addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
					// The agent page receives the whole response, unlike the other sections, which
					// receive the old or new DTO.
					addWorkFragment(mProxyInfoChangeFragment = ApprovalPerInfoFragment.newsInstanceChange(6, resBean));

					// The steps were added after the initial setup, so the progress view has to be
					// told to refresh.
					notifyProgressChanged();
					break;
			}
		}
	}

	private boolean isValueChange(String isChange) {
		// Only the exact string "1" counts as changed; null, "0" and "1 " all return false.
		return TextUtils.equals("1", isChange);
	}

	@Override
	protected boolean isNeedHandleNextPage() {
		// A ChangeDetailFragment may block a forward swipe, for example while it still has its own
		// inner page to show; any other page always allows it.
		Fragment fragment = getCurWorkFragment();
		if (fragment instanceof ChangeDetailFragment) {
			return ((ChangeDetailFragment) fragment).isCanSwipeNext();
		}
		return true;
	}

	@Override
	protected boolean isNeedHandlePrePage() {
		// This mirrors isNeedHandleNextPage for backward swipes, asking isCanSwipePre instead.
		Fragment fragment = getCurWorkFragment();
		if (fragment instanceof ChangeDetailFragment) {
			return ((ChangeDetailFragment) fragment).isCanSwipePre();
		}
		return true;
	}
}
