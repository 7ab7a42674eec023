/*
 * Hosts the step-by-step approval detail screen for script entertainment business, choosing its
 * progress steps and pages by the business id and filling them once the presenter returns the
 * approval detail. jumpTo passes the main, business and instance ids as extras. initProgressData
 * sets the title, registers steps and pages up front for two of the business ids, and asks the
 * presenter for the detail by main id. When getApprovalDetailSuccess delivers the data,
 * handleApprovalDetail binds it into the prepared pages; for the change business id it builds the
 * steps and paired before/after pages only then and calls notifyProgressChanged.
 */
package com.android.styy.approvalDetail.view.script;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.android.styy.approvalDetail.contract.IApprovalDetailContract;
import com.android.styy.approvalDetail.model.ApprovalDetailResBean;
import com.android.styy.approvalDetail.presenter.ApprovalDetailPresenter;
import com.android.styy.approvalDetail.view.ApprovalProgressActivity;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.qualificationBusiness.scriptPlace.req.ReqScriptPlace;
import com.android.styy.qualificationBusiness.scriptPlace.res.CommonMainDTO;
import com.android.styy.work.model.WorkProgress;

public class ApprovalScriptDetailActivity extends ApprovalProgressActivity<ApprovalDetailPresenter> implements IApprovalDetailContract.View {
    /**
     * Page references kept so handleApprovalDetail can bind data into them; which ones are set
     * depends on the business id, and the rest stay null.
     */
    private ApprovalScriptInfoFragment mApprovalScriptInfoFragment;
    private ApprovalScriptApplyFragment mApprovalScriptApplyFragment;
    private ApprovalScriptInfoFragment mApprovalScriptPlaceFragment;

    /**
     * Pages for the change case, each wrapping two versions of one page; they are created only in
     * handleApprovalDetail, after the data arrives.
     */
    private ChangeDetailFragment mApprovalScriptInfoCFragment;
    private ChangeDetailFragment mApprovalScriptPlaceCFragment;
    private ChangeDetailFragment mApprovalScriptListCFragment;
    private ApprovalScriptListFragment mApprovalScriptListFragment;
    private ApprovalScriptListFragment mApprovalScriptListAFragment;

    /**
     * The three ids travel as string extras; initProgressData later switches on the business id
     * and requests the detail by the main id.
     */
    public static void jumpTo(Context context, String mainId, String businessId, String instanceId) {
        Intent intent = new Intent(context, ApprovalScriptDetailActivity.class);
        intent.putExtra("key_main_id", mainId);
        intent.putExtra("key_business_id", businessId);
        intent.putExtra("key_inst_id", instanceId);
        context.startActivity(intent);
    }


    @Override
    protected boolean isSupportSlideSwitch() {
        // Lets the user swipe between pages; the two checks below decide when a swipe is acted on.
        return true;
    }

    @Override
    protected boolean isNeedHandleNextPage() {
        //当前页面是变更信息页面 非  滑动到尽头  不处理滑动事件
        Fragment curWorkFragment = getCurWorkFragment();
        // A change page holds two inner versions, so the swipe moves on only when that page
        // reports it may. Any other page allows it.
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipeNext();
        }
        return true;
    }

    @Override
    protected boolean isNeedHandlePrePage() {
        //当前页面是变更信息页面 非  滑动到尽头  不处理滑动事件
        Fragment curWorkFragment = getCurWorkFragment();
        // Same rule for swiping back, asked through isCanSwipePre.
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipePre();
        }
        return true;
    }

    @Override
    protected ApprovalDetailPresenter initPresenter() {
        return new ApprovalDetailPresenter(this);
    }

    @Override
    public void getApprovalDetailSuccess(ApprovalDetailResBean data) {
        if (data != null) {
            // A null result is ignored and leaves the pages unfilled.
            handleApprovalDetail(data);
        }
    }

    @Override
    public void getApprovalCommonDetailSuccess(ApprovalDetailResBean data) {

    }

    @Override
    public void initProgressData() {
        // Steps and pages are added in the same order. A business id outside the three cases sets
        // no title, adds nothing and makes no request.
        switch (mBusinessId) {
            //新申请
            case "022051":
                setTitleText("剧本娱乐活动申请");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));//申请人信息
                addWorkProgress(WorkProgress.newsInstance("剧本/脚本(密室逃脱)信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.LetterCommitment));
                addWorkFragment(mApprovalScriptApplyFragment = ApprovalScriptApplyFragment.newsInstance());//申请人信息
                addWorkFragment(mApprovalScriptListAFragment = ApprovalScriptListFragment.newsInstance(null));     //剧本信息
                addWorkFragment(ApprovalScriptLetterFragment.newsInstance());      //承诺书
                mPresenter.getApprovalDetail(mMainId);
                break;
            //变更申请
            case "021042":
                setTitleText("剧本娱乐活动变更");
                // For this id the pages are built from the fetched data, so only the title is set
                // here; the steps and pages are added in handleApprovalDetail.
                mPresenter.getApprovalDetail(mMainId);
                break;

            case "021041":
                setTitleText("剧本娱乐活动备案");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));//申请人信息
                addWorkProgress(WorkProgress.newsInstance("场所信息", false));
                addWorkProgress(WorkProgress.newsInstance("剧本/脚本(密室逃脱)信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.LetterCommitment));
                // The same fragment class serves the applicant page and the venue page, and the
                // boolean argument selects which one.
                addWorkFragment(mApprovalScriptInfoFragment = ApprovalScriptInfoFragment.newsInstance(false));//申请人信息
                addWorkFragment(mApprovalScriptPlaceFragment = ApprovalScriptInfoFragment.newsInstance(true));     //场所信息
                addWorkFragment(mApprovalScriptListFragment = ApprovalScriptListFragment.newsInstance(null));     //剧本信息
                addWorkFragment(ApprovalScriptLetterFragment.newsInstance());      //承诺书
                mPresenter.getApprovalDetail(mMainId);
                break;
        }
    }


    private void handleApprovalDetail(ApprovalDetailResBean data) {
        if (data == null) {
            return;
        }
        // Dispatches on the same business id as initProgressData, so each case binds only the
        // pages that case created; the null checks skip pages that were never made.
        switch (mBusinessId) {
            //新申请
            case "022051":
                if (mApprovalScriptApplyFragment != null) {
                    mApprovalScriptApplyFragment.bindBaseList(data.getScriptApply());
                }
                if (mApprovalScriptListAFragment != null) {
                    // A missing script info block passes null instead of dereferencing it.
                    mApprovalScriptListAFragment.bindScriptListData(data.getScriptInfo() == null ? null : data.getScriptInfo().getList());
                }
                break;
            //剧本备案
            case "021041":
                if (mApprovalScriptInfoFragment != null) {
                    ReqScriptPlace scriptPlace = data.getScriptPlace();
                    if (scriptPlace != null) {
                        if (data.getScriptInfo() != null) {
                            // The script count is the list size as a string, so a list of 3 gives
                            // "3" and a null list gives an empty string. With no script info
                            // block, the count is left as it was.
                            scriptPlace.setScriptCount(data.getScriptInfo().getList() == null ? "" : data.getScriptInfo().getList().size() + "");
                        }
                    }
                    mApprovalScriptInfoFragment.bindBaseList(scriptPlace);
                }
                if (mApprovalScriptPlaceFragment != null) {
                    // The venue page is fed the getScriptPlace result as well.
                    mApprovalScriptPlaceFragment.bindBaseList(data.getScriptPlace());
                }
                if (mApprovalScriptListFragment != null) {
                    mApprovalScriptListFragment.bindScriptListData(data.getScriptInfo() == null ? null : data.getScriptInfo().getList());
                }
                break;
            //剧本变更
            case "021042":
                //增加基本信息变更
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));//申请人信息
                addWorkProgress(WorkProgress.newsInstance("场所信息", false));
                addWorkProgress(WorkProgress.newsInstance("剧本/脚本(密室逃脱)信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.LetterCommitment));
                CommonMainDTO main = data.getScriptChange();
                if (main != null) {
                    if (data.getScriptInfoOld() != null) {
                        // The old count comes from the old script list and the new count from the
                        // changed list, each a size string or empty for a null list. For example,
                        // 2 old and 4 changed scripts set "2" and "4".
                        main.setScriptCount(data.getScriptInfoOld().getList() == null ? "" : data.getScriptInfoOld().getList().size() + "");
                    }
                }
                if (main != null) {
                    if (data.getScriptInfoChange() != null) {
                        main.setScriptCountNew(data.getScriptInfoChange().getList() == null ? "" : data.getScriptInfoChange().getList().size() + "");
                    }
                }
                // Each change page pairs two inner pages built from the same change data; they
                // differ only in the trailing argument, 2 for the first and 1 for the second.
                mApprovalScriptInfoCFragment = ChangeDetailFragment.newsInstance(
                        ApprovalScriptInfoFragment.newsInstance(main, false, 2),
                        ApprovalScriptInfoFragment.newsInstance(main, false, 1));

                addWorkFragment(mApprovalScriptInfoCFragment);     //申请人信息变更
                addWorkFragment(mApprovalScriptPlaceCFragment = ChangeDetailFragment.newsInstance(
                        ApprovalScriptInfoFragment.newsInstance(data.getScriptChange(), true, 2),
                        ApprovalScriptInfoFragment.newsInstance(data.getScriptChange(), true, 1)));     //场所信息变更
                // The script pair puts the changed list first and the old list second, each null
                // when its block is missing.
                addWorkFragment(mApprovalScriptListCFragment = ChangeDetailFragment.newsInstance(
                        ApprovalScriptListFragment.newsInstance(data.getScriptInfoChange() == null ? null : data.getScriptInfoChange().getList()),
                        ApprovalScriptListFragment.newsInstance(data.getScriptInfoOld() == null ? null : data.getScriptInfoOld().getList())));     //剧本信息变更
                addWorkFragment(ApprovalScriptLetterFragment.newsInstance());      //承诺书
                notifyProgressChanged();
                break;
            default:
                break;
        }
    }


}
