/*
 * Activity that walks through a six-step change application for one main record. initProgressData
 * reads the id from the launching intent and registers a progress label and a fragment for each
 * step. Four of the steps pair an "after" and a "before" fragment inside a ChangeDetailFragment.
 * initEvent requests the change details, and getChangeDetailSuccess fans the returned map out to
 * every fragment. Each fragment learns whether to show the before or after state from a flag.
 * Swiping between steps is allowed only when the current paired fragment permits it.
 */
package com.android.styy.entertainment.view;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.android.styy.entertainment.contract.IEVenuesChangeInfoView;
import com.android.styy.entertainment.presenter.EVenuesChangeInfoPresenter;
import com.android.styy.entertainment.view.fragment.EArtWorkBaseInfoFragment;
import com.android.styy.entertainment.view.fragment.EArtWorkLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EArtWorkProPersonFragment;
import com.android.styy.entertainment.view.fragment.EBusinessLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EHandlerInfoFragment;
import com.android.styy.entertainment.view.fragment.EOrganizationInfoFragment;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.input.view.ProgressActivity;
import com.android.styy.work.model.WorkProgress;

import java.util.Map;

public class ArtWorkChangeInfoActivity extends ProgressActivity<EVenuesChangeInfoPresenter> implements IEVenuesChangeInfoView {
    private EArtWorkProPersonFragment mEArtWorkProPersonFragmentBefore;
    private EArtWorkProPersonFragment mEArtWorkProPersonFragmentAfter;
    private EArtWorkBaseInfoFragment mEBaseAfterFragment;
    private EArtWorkBaseInfoFragment mEBaseBeforeFragment;
    private EArtWorkLicenseInfoFragment mELicenseBeforeFragment;
    private EArtWorkLicenseInfoFragment mELicenseAfterFragment;
    private EHandlerInfoFragment mEHandlerInfoFragment;
    private EOrganizationInfoFragment mEOrganizationInfoFragment;
    private EBusinessLicenseInfoFragment mEBusinessLicenseAfterFragment;
    private EBusinessLicenseInfoFragment mEBusinessLicenseBeforeFragment;

    /**
     * The id is stored under "key_main_id", which initProgressData reads back. The two keys must
     * stay identical.
     */
    public static void jumpTo(Context mContext, String id) {
        Intent intent = new Intent(mContext, ArtWorkChangeInfoActivity.class);
        intent.putExtra("key_main_id", id);
        mContext.startActivity(intent);
    }

    @Override
    public void initProgressData() {
        mMainId = getIntent().getStringExtra("key_main_id");
        // This fixed code is passed to every fragment factory except the staff ones, which take
        // mMainId instead.
        mBusinessId = "031022";
        setTitleText("艺术品经营单位变更");

        //单位信息
        addWorkProgress(WorkProgress.newsInstance("组织机构", true));
        mEOrganizationInfoFragment = EOrganizationInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(mEOrganizationInfoFragment);
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
        // Both license fragments are built with identical arguments. They only become "after" or
        // "before" through the boolean passed to parseChangeDetailInfo when details arrive.
        mEBusinessLicenseAfterFragment = EBusinessLicenseInfoFragment.newsInstance(mBusinessId, true);
        mEBusinessLicenseBeforeFragment = EBusinessLicenseInfoFragment.newsInstance(mBusinessId, true);
        // ChangeDetailFragment.newsInstance takes the after fragment first and the before fragment
        // second. Every paired step keeps this order, even where the before fragment was created
        // first.
        addWorkFragment(ChangeDetailFragment.newsInstance(mEBusinessLicenseAfterFragment, mEBusinessLicenseBeforeFragment));
        //经营信息
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));

        mEBaseAfterFragment = EArtWorkBaseInfoFragment.newsInstance(mBusinessId, true);
        mEBaseBeforeFragment = EArtWorkBaseInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(ChangeDetailFragment.newsInstance(mEBaseAfterFragment, mEBaseBeforeFragment));
        //许可/备案证明信息
        addWorkProgress(WorkProgress.newsInstance("许可/备案证明信息", false));
        mELicenseBeforeFragment = EArtWorkLicenseInfoFragment.newsInstance(mBusinessId, true);
        mELicenseAfterFragment = EArtWorkLicenseInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(ChangeDetailFragment.newsInstance(mELicenseAfterFragment, mELicenseBeforeFragment));
        //从业人员
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
        // Unlike the other pairs, the staff fragments are told their role at creation: true for
        // before, false for after. They are keyed by mMainId rather than mBusinessId.
        mEArtWorkProPersonFragmentBefore = EArtWorkProPersonFragment.newsInstanceChangeDetail(mMainId, true);
        mEArtWorkProPersonFragmentAfter = EArtWorkProPersonFragment.newsInstanceChangeDetail(mMainId, false);
        addWorkFragment(ChangeDetailFragment.newsInstance(mEArtWorkProPersonFragmentAfter, mEArtWorkProPersonFragmentBefore));
        //办理人
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
        mEHandlerInfoFragment = EHandlerInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(mEHandlerInfoFragment);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        setRightTextVisible(false);
        // The result of this request arrives in getChangeDetailSuccess, which fills every step's
        // fragment.
        mPresenter.getChangeDetails(mMainId);
    }

    @Override
    protected boolean isNeedHandleNextPage() {
        // On a paired step, the ChangeDetailFragment decides whether a swipe may move to the next
        // step. Any other fragment always allows it.
        Fragment curWorkFragment = this.getCurWorkFragment();
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipeNext();
        } else {
            return true;
        }
    }

    @Override
    protected boolean isNeedHandlePrePage() {
        // Same rule as isNeedHandleNextPage, applied to moving back a step.
        Fragment curWorkFragment = this.getCurWorkFragment();
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipePre();
        } else {
            return true;
        }
    }

    @Override
    protected EVenuesChangeInfoPresenter initPresenter() {
        return new EVenuesChangeInfoPresenter(this);
    }

    @Override
    protected boolean isSupportSlideSwitch() {
        return true;
    }

    @Override
    public void getChangeDetailSuccess(Map<String, Object> data) {
        // 1、解析组织信息
        if (mEOrganizationInfoFragment != null) {
            // The second argument is true for before fragments and false for after fragments and
            // for the standalone organization and handler steps. Each fragment is null-checked, so
            // one not yet created is skipped.
            mEOrganizationInfoFragment.parseChangeDetailInfo(data, false);
        }
        if (mEBusinessLicenseAfterFragment != null) {
            mEBusinessLicenseAfterFragment.parseChangeDetailInfo(data, false);
        }
        if (mEBusinessLicenseBeforeFragment != null) {
            mEBusinessLicenseBeforeFragment.parseChangeDetailInfo(data, true);
        }
        if (mEBaseAfterFragment != null) {
            mEBaseAfterFragment.parseChangeDetailInfo(data, false);
        }
        if (mEBaseBeforeFragment != null) {
            mEBaseBeforeFragment.parseChangeDetailInfo(data, true);
        }
        if (mELicenseAfterFragment != null) {
            mELicenseAfterFragment.parseChangeDetailInfo(data, false);
        }
        if (mELicenseBeforeFragment != null) {
            mELicenseBeforeFragment.parseChangeDetailInfo(data, true);
        }
        if (mEArtWorkProPersonFragmentAfter != null) {
            // "isLook" is written into the shared response map itself, not a copy. So both staff
            // fragments, and the handler fragment parsed afterwards, receive a map that contains
            // it.
            data.put("isLook", true);
            mEArtWorkProPersonFragmentAfter.parseUpdateDetail(data);
        }
        if (mEArtWorkProPersonFragmentBefore != null) {
            data.put("isLook", true);
            // Both staff fragments get the same map. They show different states only because of
            // the flag they were given at creation.
            mEArtWorkProPersonFragmentBefore.parseUpdateDetail(data);
        }
        if (mEHandlerInfoFragment != null) {
            mEHandlerInfoFragment.parseChangeDetailInfo(data, false);
        }
    }
}
