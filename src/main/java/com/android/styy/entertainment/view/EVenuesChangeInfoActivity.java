/*
 * Shows a submitted entertainment venue change application as a read-only sequence of steps.
 * initProgressData reads the main id from the launching intent, fixes the business code and
 * registers each step's progress label followed by its fragment, so labels and pages line up by
 * position. Several steps wrap an "after" and a "before" fragment in a ChangeDetailFragment for
 * side-by-side comparison. initEvent then asks the presenter for the change details, and
 * getChangeDetailSuccess hands the one returned map to every fragment, telling the
 * before-fragments to read the old values. Swiping between pages defers to the
 * ChangeDetailFragment whenever the current page is one.
 */
package com.android.styy.entertainment.view;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.android.styy.entertainment.contract.IEVenuesChangeInfoView;
import com.android.styy.entertainment.presenter.EVenuesChangeInfoPresenter;
import com.android.styy.entertainment.view.fragment.EBaseInfoFragment;
import com.android.styy.entertainment.view.fragment.EBusinessLicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EHandlerInfoFragment;
import com.android.styy.entertainment.view.fragment.ELicenseInfoFragment;
import com.android.styy.entertainment.view.fragment.EMaterialInfoFragment;
import com.android.styy.entertainment.view.fragment.EOrganizationInfoFragment;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.input.view.ProgressActivity;
import com.android.styy.qualificationBusiness.view.InvestorInfoFragment;
import com.android.styy.work.model.WorkProgress;

import java.util.Map;

/**
 * 娱乐场所变更信息
 */
public class EVenuesChangeInfoActivity extends ProgressActivity<EVenuesChangeInfoPresenter> implements IEVenuesChangeInfoView {
    /**
     * Each fragment field is kept so getChangeDetailSuccess can reach it later; all are created
     * with the view-only flag set to true.
     */
    private EOrganizationInfoFragment mEOrganizationInfoFragment;
    private EBusinessLicenseInfoFragment mEBusinessLicenseBeforeFragment;
    private EBusinessLicenseInfoFragment mEBusinessLicenseAfterFragment;
    private EMaterialInfoFragment mMaterialBeforeFragment;
    private EMaterialInfoFragment mMaterialAfterFragment;
    private EBaseInfoFragment mEBaseBeforeFragment;
    private EBaseInfoFragment mEBaseAfterFragment;
    private ELicenseInfoFragment mELicenseBeforeFragment;
    private ELicenseInfoFragment mELicenseAfterFragment;
    private InvestorInfoFragment mInvestorInfoFragment;
    private EHandlerInfoFragment mEHandlerInfoFragment;

    /**
     * The main id travels under "key_main_id", the same key initProgressData reads back, so the
     * two strings must stay identical.
     */
    public static void jumpTo(Context context, String mainId) {
        Intent intent = new Intent(context, EVenuesChangeInfoActivity.class);
        intent.putExtra("key_main_id", mainId);
        context.startActivity(intent);
    }

    @Override
    public void initProgressData() {
        mMainId = getIntent().getStringExtra("key_main_id");
        // This fixed business code is passed to every fragment created below.
        mBusinessId = "021012";

        setTitleText("娱乐场所变更");

        //组织机构
        addWorkProgress(WorkProgress.newsInstance("组织机构", true));
        // Each addWorkProgress call must come before its matching addWorkFragment, because steps
        // and pages are paired by the order they are added.
        mEOrganizationInfoFragment = EOrganizationInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(mEOrganizationInfoFragment);

        //企业信息
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.SECOND));
        mEBusinessLicenseAfterFragment = EBusinessLicenseInfoFragment.newsInstance(mBusinessId, true);
        mEBusinessLicenseBeforeFragment = EBusinessLicenseInfoFragment.newsInstance(mBusinessId, true);
        // ChangeDetailFragment takes the after-fragment first and the before-fragment second, and
        // every paired step below keeps that argument order.
        addWorkFragment(ChangeDetailFragment.newsInstance(mEBusinessLicenseAfterFragment, mEBusinessLicenseBeforeFragment));

        //基本信息
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.THIRD));
        mEBaseAfterFragment = EBaseInfoFragment.newsInstance(mBusinessId, true);
        mEBaseBeforeFragment = EBaseInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(ChangeDetailFragment.newsInstance(mEBaseAfterFragment, mEBaseBeforeFragment));

        //许可证信息
        addWorkProgress(WorkProgress.newsInstance("许可/备案证明信息", false));
        // The before-fragment is created first here, but it is still passed second to
        // ChangeDetailFragment below, like the other pairs.
        mELicenseBeforeFragment = ELicenseInfoFragment.newsInstance(mBusinessId, true);
        mELicenseAfterFragment = ELicenseInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(ChangeDetailFragment.newsInstance(mELicenseAfterFragment, mELicenseBeforeFragment));

        //投资融资信息
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.FIFTH));
        // Unlike the other fragments, the investor fragment also receives the main id.
        mInvestorInfoFragment = InvestorInfoFragment.getInstance(mBusinessId, mMainId,true);
        addWorkFragment(mInvestorInfoFragment);

        //申请材料目录
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.SEVENTH));
        mMaterialAfterFragment = EMaterialInfoFragment.newsInstance(mBusinessId, true);
        mMaterialBeforeFragment = EMaterialInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(ChangeDetailFragment.newsInstance(mMaterialAfterFragment, mMaterialBeforeFragment));

        //办理人信息
        addWorkProgress(WorkProgress.newsInstance(WorkProgress.NINTH));
        mEHandlerInfoFragment = EHandlerInfoFragment.newsInstance(mBusinessId, true);
        addWorkFragment(mEHandlerInfoFragment);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        setRightTextVisible(false);
        // The request is sent only here, after initProgressData has created every fragment, so the
        // success callback finds the fields filled.
        mPresenter.getChangeDetails(mMainId);
    }

    @Override
    protected EVenuesChangeInfoPresenter initPresenter() {
        return new EVenuesChangeInfoPresenter(this);
    }

    @Override
    public void getChangeDetailSuccess(Map<String, Object> dataMap) {
        // Each fragment receives the same map; false means show the new (after) values, and true
        // means show the old (before) values.
        if (mEOrganizationInfoFragment != null) {
            mEOrganizationInfoFragment.parseChangeDetailInfo(dataMap, false);
        }
        if (mEBusinessLicenseAfterFragment != null) {
            mEBusinessLicenseAfterFragment.parseChangeDetailInfo(dataMap, false);
        }
        if (mEBusinessLicenseBeforeFragment != null) {
            mEBusinessLicenseBeforeFragment.parseChangeDetailInfo(dataMap, true);
        }
        if (mEBaseAfterFragment != null) {
            mEBaseAfterFragment.parseChangeDetailInfo(dataMap, false);
        }
        if (mEBaseBeforeFragment != null) {
            mEBaseBeforeFragment.parseChangeDetailInfo(dataMap, true);
        }
        if (mELicenseAfterFragment != null) {
            mELicenseAfterFragment.parseChangeDetailInfo(dataMap, false);
        }
        if (mELicenseBeforeFragment != null) {
            mELicenseBeforeFragment.parseChangeDetailInfo(dataMap, true);
        }
        if (mInvestorInfoFragment != null) {
            // This writes into the shared map itself, so the "isLook" entry is also present when
            // the material and handler fragments parse it below.
            dataMap.put("isLook",true);
            mInvestorInfoFragment.parseUpdateDetail(dataMap);
        }

        if (mMaterialAfterFragment != null) {
            mMaterialAfterFragment.parseChangeDetailInfo(dataMap, false);
        }
        if (mMaterialBeforeFragment != null) {
            mMaterialBeforeFragment.parseChangeDetailInfo(dataMap, true);
        }
        if (mEHandlerInfoFragment != null) {
            mEHandlerInfoFragment.parseChangeDetailInfo(dataMap, false);
        }
    }

    @Override
    protected boolean isSupportSlideSwitch() {
        // Slide switching is on, so the two page checks below decide whether a swipe may leave the
        // current page.
        return true;
    }

    @Override
    protected boolean isNeedHandleNextPage() {
        // A ChangeDetailFragment page can hold its own inner before/after view, so it decides
        // whether a forward swipe is allowed; any other page always allows it.
        Fragment curWorkFragment = getCurWorkFragment();
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipeNext();
        } else {
            return true;
        }
    }

    @Override
    protected boolean isNeedHandlePrePage() {
        // This mirrors the forward check: a ChangeDetailFragment page decides, and any other page
        // always lets the swipe go back.
        Fragment curWorkFragment = getCurWorkFragment();
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipePre();
        } else {
            return true;
        }
    }
}
