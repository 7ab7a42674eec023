/*
 * Shows one approval record as a row of swipeable step pages, with the steps chosen by the
 * business code in mBusinessId. For most codes, initProgressData adds the step titles and matching
 * fragments up front and then asks the presenter for the detail by mMainId.
 * getApprovalDetailSuccess hands the response to handleApprovalDetail, which binds each part of
 * the response into the fragment kept in a field. For the two change codes, no pages exist until
 * the response arrives: handleActivityPerChangeData builds them from the record's amendment flags
 * and then refreshes the progress bar. Codes not listed in initProgressData get no steps and no
 * request.
 */
package com.android.styy.approvalDetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.approvalDetail.contract.IApprovalDetailContract;
import com.android.styy.approvalDetail.model.ApprovalDetailInfoBean;
import com.android.styy.approvalDetail.model.ApprovalDetailResBean;
import com.android.styy.approvalDetail.model.ApprovalSessionChangeResBean;
import com.android.styy.approvalDetail.presenter.ApprovalDetailPresenter;
import com.android.styy.approvalDetail.view.ApprovalProgressActivity;
import com.android.styy.input.fragment.ChangeDetailFragment;
import com.android.styy.work.model.WorkProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment fields are null until initProgressData assigns them for the current code, so every bind
 * below checks for null and silently skips pages the current code never created.
 */
public class ApprovalAlcDetailActivity extends ApprovalProgressActivity<ApprovalDetailPresenter> implements IApprovalDetailContract.View {

    private ApprovalAlcInfoDetailFragment mApprovalInfoDetailFragment;  //信息详情
    private ApprovalParticipantsFragment mApprovalParticipantsFragment; //参演人员
    private ApprovalPerContentFragment mApprovalPerContentFragment;     //升底信息
    private ApprovalPerSessionFragment mApprovalPerSessionFragment;  //  演出场次

    /*变更详情*/
    private ApprovalAlcInfoDetailFragment mInfoChangeDetailFragment;    //信息详情变更
    private ChangeDetailFragment mParticipantsChangeFragment;           //参演人员变更
    private ChangeDetailFragment mPerContentChangeFragment;             //升底信息变更
    private ChangeDetailFragment mPerSessionChangeFragment;             //  演出场次变更

    //跨区巡演新增
    private ApprovalPerSessionFragment mApprovalPerSessionTourFragment;//巡演场次

    //巡演/演出材料备案
    private ApprovalAlcInfoDetailFragment mApprovalRecordInfoFragment;      //信息详情
    /**
     * Used only by the two filing codes, 012021 and 012041, where it sits second, after the
     * basic-info page.
     */
    private ApprovalRecordFragment mApprovalRecordFragment;//办理人信息
    private ApprovalParticipantsFragment mApprovalRecordParticipantsFragment; //参演人员
    private ApprovalPerContentFragment mApprovalRecordPerContentFragment;     //升底信息
    private ApprovalPerSessionFragment mApprovalRecordPerSessionFragment;  //  首轮演出场次
    /**
     * Second session page in the filing flows. It holds the added sessions, while
     * mApprovalRecordPerSessionFragment holds the premiere sessions.
     */
    private ApprovalPerSessionFragment mApprovalRecordAddPerSessionFragment;  // 新增演出场次

    /**
     * Starts this screen with the three ids as string extras under fixed keys. businessId picks
     * the step layout, so a code not handled in initProgressData opens a screen with no steps.
     */
    public static void jumpTo(Context context, String mainId, String businessId, String instId) {
        Intent resultIntent = new Intent(context, ApprovalAlcDetailActivity.class);
        resultIntent.putExtra("key_main_id", mainId);
        resultIntent.putExtra("key_business_id", businessId);
        resultIntent.putExtra("key_inst_id", instId);
        context.startActivity(resultIntent);
    }

    @Override

    protected ApprovalDetailPresenter initPresenter() {
        return new ApprovalDetailPresenter(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    /**
     * Each case adds progress steps and fragments in the same order, so the nth title pairs with
     * the nth page. Reordering one list without the other mismatches them. mBusinessId must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    @Override
    public void initProgressData() {
        switch (mBusinessId) {
            case "012011"://演出活动内地设立：基本信息、参演人员 、升底信息、演出场次
                setTitleText("演出活动内地设立");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.Participants));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ContentInfo));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ShowNumber));

                // Passing null instead of detail data means this page is only filled later, by
                // bindBaseList in handleApprovalDetail.
                addWorkFragment(mApprovalInfoDetailFragment = ApprovalAlcInfoDetailFragment.newsInstance(null, mBusinessId));
                addWorkFragment(mApprovalParticipantsFragment = ApprovalParticipantsFragment.newsInstance());
                addWorkFragment(mApprovalPerContentFragment = ApprovalPerContentFragment.newsInstance());
                addWorkFragment(mApprovalPerSessionFragment = ApprovalPerSessionFragment.newsInstance());
                mPresenter.getApprovalDetail(mMainId);
                break;
            // Change flows add no steps here. The steps depend on which areas were amended, which
            // is known only from the response, so handleActivityPerChangeData adds them
            // afterwards.
            case "012012":
                setTitleText("演出活动内地变更");
                mPresenter.getApprovalDetail(mMainId);
                break;
            case "012111"://演出活动非内地设立：基本信息、参演人员 、升底信息、演出场次
                setTitleText("演出活动非内地设立");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.Participants));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ContentInfo));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ShowNumber));

                addWorkFragment(mApprovalInfoDetailFragment = ApprovalAlcInfoDetailFragment.newsInstance(null, mBusinessId));
                addWorkFragment(mApprovalParticipantsFragment = ApprovalParticipantsFragment.newsInstance());
                addWorkFragment(mApprovalPerContentFragment = ApprovalPerContentFragment.newsInstance());
                addWorkFragment(mApprovalPerSessionFragment = ApprovalPerSessionFragment.newsInstance());
                mPresenter.getApprovalDetail(mMainId);
                break;
            case "012112"://演出活动非内地变更
                setTitleText("演出活动非内地变更");
                mPresenter.getApprovalDetail(mMainId);
                break;

            // Both tour codes share one layout and differ only in title. There are two session
            // steps instead of one, so five fragments pair with the five titles.
            case "012031":      //跨区巡演内地演出详情
            case "012131":  //跨区巡演非内地演出详情
                setTitleText("012131".equals(mBusinessId) ? "跨地区巡演非内地设立" : "跨地区巡演内地设立");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.Participants));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ContentInfo));
                // Titles passed as plain strings, with false, are used where WorkProgress has no
                // predefined constant, for example the premiere and tour session steps.
                addWorkProgress(WorkProgress.newsInstance("演出场次-首演", false));
                addWorkProgress(WorkProgress.newsInstance("演出场次-巡演", false));

                addWorkFragment(mApprovalInfoDetailFragment = ApprovalAlcInfoDetailFragment.newsInstance(null, mBusinessId));
                addWorkFragment(mApprovalParticipantsFragment = ApprovalParticipantsFragment.newsInstance());
                addWorkFragment(mApprovalPerContentFragment = ApprovalPerContentFragment.newsInstance());
                addWorkFragment(mApprovalPerSessionFragment = ApprovalPerSessionFragment.newsInstance());
                addWorkFragment(mApprovalPerSessionTourFragment = ApprovalPerSessionFragment.newsInstance());
                mPresenter.getApprovalDetail(mMainId);
                break;

            // The two filing codes have six steps. A handler-info page comes second, and a second
            // session page comes last for the filed addition.
            case "012021":
                setTitleText("增加演出地备案");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));
                addWorkProgress(WorkProgress.newsInstance("办理人信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.Participants));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ContentInfo));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ShowNumber));
                addWorkProgress(WorkProgress.newsInstance("增加演出地备案", false));

                // The filing flows use their own mApprovalRecord* fields, not the activity-setup
                // fields. handleApprovalDetail and getApprovalCommonDetailSuccess must bind
                // through the same fields.
                addWorkFragment(mApprovalRecordInfoFragment = ApprovalAlcInfoDetailFragment.newsInstance(null, mBusinessId));
                addWorkFragment(mApprovalRecordFragment = ApprovalRecordFragment.newsInstance());
                addWorkFragment(mApprovalRecordParticipantsFragment = ApprovalParticipantsFragment.newsInstance());
                addWorkFragment(mApprovalRecordPerContentFragment = ApprovalPerContentFragment.newsInstance());
                addWorkFragment(mApprovalRecordPerSessionFragment = ApprovalPerSessionFragment.newsInstance());
                addWorkFragment(mApprovalRecordAddPerSessionFragment = ApprovalPerSessionFragment.newsInstance());

                mPresenter.getApprovalDetail(mMainId);
                break;
            case "012041":
                setTitleText("巡演材料备案");
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));
                addWorkProgress(WorkProgress.newsInstance("办理人信息", false));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.Participants));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ContentInfo));
                addWorkProgress(WorkProgress.newsInstance(WorkProgress.ShowNumber));
                addWorkProgress(WorkProgress.newsInstance("巡演材料备案", false));

                addWorkFragment(mApprovalRecordInfoFragment = ApprovalAlcInfoDetailFragment.newsInstance(null, mBusinessId));
                addWorkFragment(mApprovalRecordFragment = ApprovalRecordFragment.newsInstance());
                addWorkFragment(mApprovalRecordParticipantsFragment = ApprovalParticipantsFragment.newsInstance());
                addWorkFragment(mApprovalRecordPerContentFragment = ApprovalPerContentFragment.newsInstance());
                addWorkFragment(mApprovalRecordPerSessionFragment = ApprovalPerSessionFragment.newsInstance());
                addWorkFragment(mApprovalRecordAddPerSessionFragment = ApprovalPerSessionFragment.newsInstance());

                mPresenter.getApprovalDetail(mMainId);
                break;
            default:
                break;

        }
    }

    /**
     * A null response is dropped, so the pages stay as created, with no data bound.
     */
    @Override
    public void getApprovalDetailSuccess(ApprovalDetailResBean bean) {
        if (bean != null) {
            handleApprovalDetail(bean);
        }
    }

    /**
     * Only 012021 is handled. In that flow, the participants, content and premiere-session pages
     * are not filled from the main detail. They are filled here from the common detail that
     * handleApprovalDetail requests by show activity id. For other codes, this response is
     * ignored.
     */
    @Override
    public void getApprovalCommonDetailSuccess(ApprovalDetailResBean bean) {
        if (bean != null) {
            switch (mBusinessId) {
                case "012021": //增加演出地备案
                    if (mApprovalRecordParticipantsFragment != null) {
                        // A missing joiner section is bound as null rather than skipped, so the
                        // page receives an explicit null list.
                        mApprovalRecordParticipantsFragment.bindParticipantsList(bean.getJoinerInfo() == null ? null : bean.getJoinerInfo().getList());
                    }
                    if (mApprovalRecordPerContentFragment != null) {
                        mApprovalRecordPerContentFragment.bindPerContentList(bean.getContentInfo() == null ? null : bean.getContentInfo().getList());
                    }

                    // Unlike participants and content, the premiere page is left unbound when the
                    // screen info or its premiere part is missing.
                    if (mApprovalRecordPerSessionFragment != null && bean.getScreenInfo() != null && bean.getScreenInfo().getPremiere() != null) {
                        mApprovalRecordPerSessionFragment.bindPerSessionList(bean.getScreenInfo().getPremiere().getList());
                    }
                    break;
            }
        }
    }

    /**
     * 显示工作流内容
     */
    private void handleApprovalDetail(ApprovalDetailResBean bean) {
        // Each case reads a different shape of the response. The setup and tour codes use
        // baseInfo, joinerInfo, contentInfo and screenInfo. 012021 reads nested fields of
        // baseInfo. 012041 reads top-level fields such as getActivity and getShowContent.
        switch (mBusinessId) {
            case "012011"://演出活动内地设立
            case "012111"://演出活动非内地设立
                if (mApprovalInfoDetailFragment != null) {
                    mApprovalInfoDetailFragment.bindBaseList(bean.getBaseInfo());
                }
                if (mApprovalParticipantsFragment != null) {
                    mApprovalParticipantsFragment.bindParticipantsList(bean.getJoinerInfo() == null ? null : bean.getJoinerInfo().getList());
                }
                if (mApprovalPerContentFragment != null) {
                    mApprovalPerContentFragment.bindPerContentList(bean.getContentInfo() == null ? null : bean.getContentInfo().getList());
                }

                // Only the premiere list is shown for plain activity setup. Any tour list in
                // screenInfo is ignored for these codes.
                if (mApprovalPerSessionFragment != null && bean.getScreenInfo() != null && bean.getScreenInfo().getPremiere() != null) {
                    mApprovalPerSessionFragment.bindPerSessionList(bean.getScreenInfo().getPremiere().getList());
                }
                break;
            case "012012"://演出活动内地变更
            case "012112"://演出活动非内地变更
                // Change codes route to a builder that creates the pages themselves, not just
                // their data.
                handleActivityPerChangeData(bean);
                break;

            case "012031":      //跨区巡演内地演出详情
            case "012131":  //跨区巡演非内地演出详情
                if (mApprovalInfoDetailFragment != null) {
                    mApprovalInfoDetailFragment.bindBaseList(bean.getBaseInfo());
                }
                if (mApprovalParticipantsFragment != null) {
                    mApprovalParticipantsFragment.bindParticipantsList(bean.getJoinerInfo() == null ? null : bean.getJoinerInfo().getList());
                }
                if (mApprovalPerContentFragment != null) {
                    mApprovalPerContentFragment.bindPerContentList(bean.getContentInfo() == null ? null : bean.getContentInfo().getList());
                }

                if (mApprovalPerSessionFragment != null && bean.getScreenInfo() != null && bean.getScreenInfo().getPremiere() != null) {
                    mApprovalPerSessionFragment.bindPerSessionList(bean.getScreenInfo().getPremiere().getList());
                }
                // The tour session page is filled from the tour part of screenInfo, and the page
                // above from the premiere part. Either page stays unbound when its part is
                // missing.
                if (mApprovalPerSessionTourFragment != null && bean.getScreenInfo() != null && bean.getScreenInfo().getTour() != null) {
                    mApprovalPerSessionTourFragment.bindPerSessionList(bean.getScreenInfo().getTour().getList());
                }
                break;

            // With a null baseInfo, nothing is bound and no common detail is requested, so all six
            // filing pages stay empty.
            case "012021": //增加演出地备案
                if (bean.getBaseInfo() != null) {
                    if (bean.getBaseInfo().getActivity() != null) {
                        // This starts a second request. The participants, content and premiere
                        // pages for this code are filled only when its result reaches
                        // getApprovalCommonDetailSuccess.
                        mPresenter.getApprovalCommonDetail(bean.getBaseInfo().getActivity().getShowActivityId());
                    }

                    if (mApprovalRecordInfoFragment != null) {
                        mApprovalRecordInfoFragment.bindBaseList(bean.getBaseInfo().getActivity());
                    }
                    if (mApprovalRecordFragment != null) {
                        // The attachment list is copied from baseInfo into the record DTO before
                        // binding, so the handler-info page shows the attachments along with the
                        // record. If the DTO is null, it is bound as null and the attachments are
                        // dropped.
                        if (bean.getBaseInfo().getShowRecordDTO() != null)
                            bean.getBaseInfo().getShowRecordDTO().setAttachDTOList(bean.getBaseInfo().getBusinessMainAttachDTOList());
                        mApprovalRecordFragment.bindRecordData(bean.getBaseInfo().getShowRecordDTO());
                    }
                    if (mApprovalRecordAddPerSessionFragment != null) {
                        // The added-session page takes screenInfo's own list, not its premiere or
                        // tour parts. A missing screenInfo binds null.
                        mApprovalRecordAddPerSessionFragment.bindPerSessionList(bean.getScreenInfo() == null ? null : bean.getScreenInfo().getList());

                    }
                }
                break;
            case "012041"://巡演材料备案
                // bean was already checked for null in getApprovalDetailSuccess, so this check
                // always passes when reached from there.
                if (bean != null) {
                    if (mApprovalRecordInfoFragment != null) {
                        mApprovalRecordInfoFragment.bindBaseList(bean.getActivity());
                    }
                    if (mApprovalRecordFragment != null) {
                        mApprovalRecordFragment.bindRecordData(bean.getShowRecordDTO());
                    }
                    // Participants are bound only when showJoninor exists. An existing wrapper
                    // with null data binds null, while a missing wrapper leaves the page unbound.
                    if (mApprovalRecordParticipantsFragment != null && bean.getShowJoninor() != null) {
                        mApprovalRecordParticipantsFragment.bindParticipantsList(bean.getShowJoninor().getData() == null ? null : bean.getShowJoninor().getData().getList());
                    }
                    if (mApprovalRecordPerContentFragment != null) {
                        mApprovalRecordPerContentFragment.bindPerContentList(bean.getShowContent() == null ? null : bean.getShowContent().getList());
                    }
                    if (mApprovalRecordPerSessionFragment != null) {
                        mApprovalRecordPerSessionFragment.bindPerSessionList(bean.getPremiereScreen() == null ? null : bean.getPremiereScreen().getList());
                    }
                    if (mApprovalRecordAddPerSessionFragment != null) {
                        // The added-session page expects a list, but this response carries a
                        // single session. It is wrapped in a one-item list, and an empty list is
                        // bound when it is absent.
                        List<PerformancesRes> performancesResList = new ArrayList<>();
                        if (bean.getShowScreenDTO() != null)
                            performancesResList.add(bean.getShowScreenDTO());
                        mApprovalRecordAddPerSessionFragment.bindPerSessionList(performancesResList);
                    }
                }
                break;
        }
    }

    /**
     * Builds the change pages from the amendment flags. Each flag adds one progress step and one
     * ChangeDetailFragment that pairs two lists of the same kind: the operation data and the
     * copy/contrast data. Flag "1" instead adds a plain info page built directly from the activity
     * and show date. Steps appear in the order the flags appear in the string.
     */
    private void handleActivityPerChangeData(ApprovalDetailResBean bean) {
        if (bean != null && bean.getActivity() != null) {
            ApprovalDetailInfoBean baseInfo = bean.getActivity();
            String modifyArr = baseInfo.getAmendmentsflag();       //变更区域"1"|基本信息"2"|参演人员"3"|升底信息"4"演出场次
            if (!TextUtils.isEmpty(modifyArr)) {
                // "|" as a regex is an alternation of two empty patterns, so the split falls
                // between every character. For "1|3", this gives "1", "|", "3". The "|" entries
                // match no case and are skipped, so only single-character flags are recognised.
                String[] manage = modifyArr.split("|");
                if (manage != null && manage.length > 0) {
                    for (int i = 0; i < manage.length; i++) {
                        // Duplicate flags are not filtered. A repeated digit adds its step and
                        // page again.
                        switch ((manage[i])) {
                            case "1": //基本信息
                                addWorkProgress(WorkProgress.newsInstance(WorkProgress.BaseInfo));
                                addWorkFragment(mInfoChangeDetailFragment = ApprovalAlcInfoDetailFragment.newsInstance(baseInfo, bean.getShowDate()));
                                break;
                            case "2": //参演人员
                                // If the flag is set but its section is missing from the response,
                                // the flag adds no step, so the step count can be smaller than the
                                // flag count.
                                if (bean.getShowJoinor() != null) {
                                    // The step's checked state comes from isWorkEmpty() at the
                                    // moment it is added. It depends on whether an earlier flag in
                                    // the same string has already added a step. For "2|3", only
                                    // the participants step is added while no step exists yet.
                                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.Participants).setCheck(isWorkEmpty()));
                                    // Null data or copyData becomes an empty list instead of null,
                                    // so both halves of the comparison page are always given a
                                    // list.
                                    addWorkFragment(mParticipantsChangeFragment = ChangeDetailFragment.newsInstance(
                                            ApprovalParticipantsFragment.newsInstance().bindParticipantsList(
                                                    bean.getShowJoinor().getData() == null ? new ArrayList<>() : bean.getShowJoinor().getData().getList()
                                            ),
                                            ApprovalParticipantsFragment.newsInstance().bindParticipantsList(
                                                    bean.getShowJoinor().getCopyData() == null ? new ArrayList<>() : bean.getShowJoinor().getCopyData().getList()
                                            )));
                                }
                                break;
                            case "3": //升底信息
                                if (bean.getShowContent() != null) {
                                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.ContentInfo).setCheck(isWorkEmpty()));
                                    addWorkFragment(mPerContentChangeFragment = ChangeDetailFragment.newsInstance(
                                            ApprovalPerContentFragment.newsInstance().bindPerContentList(
                                                    bean.getShowContent().getOperationMap() == null ? new ArrayList<>() : bean.getShowContent().getOperationMap().getList()
                                            ),
                                            ApprovalPerContentFragment.newsInstance().bindPerContentList(
                                                    bean.getShowContent().getContrastMap() == null ? new ArrayList<>() : bean.getShowContent().getContrastMap().getList()
                                            )));
                                }
                                break;
                            case "4": //演出场次
                                // Only the premiere operation and premiere contrast lists are used
                                // for the session change page.
                                ApprovalSessionChangeResBean premiereScreenVo = bean.getShowScreen();
                                if (premiereScreenVo != null) {
                                    addWorkProgress(WorkProgress.newsInstance(WorkProgress.ShowNumber).setCheck(isWorkEmpty()));
                                    addWorkFragment(mPerContentChangeFragment = ChangeDetailFragment.newsInstance(
                                            ApprovalPerSessionFragment.newsInstance().bindPerSessionList(
                                                    premiereScreenVo.getPremiereOperation() == null ? new ArrayList<>() : premiereScreenVo.getPremiereOperation().getList()
                                            ),
                                            ApprovalPerSessionFragment.newsInstance().bindPerSessionList(
                                                    premiereScreenVo.getPremiereContrast() == null ? new ArrayList<>() : premiereScreenVo.getPremiereContrast().getList()
                                            )));
                                }
                                break;
                        }
                    }
                }
            }
        }
        // Runs even when bean or its activity is null, or no flag matched, so the progress bar is
        // refreshed after every attempt, including one that added no steps.
        notifyProgressChanged();
    }

    /**
     * Before moving to the next page, a ChangeDetailFragment is asked whether it can move on. This
     * lets its paired old/new views consume the swipe first. Any other page always allows the
     * move.
     */
    @Override
    protected boolean isNeedHandleNextPage() {
        Fragment curWorkFragment = getCurWorkFragment();
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipeNext();
        }
        return true;
    }

    @Override
    protected boolean isNeedHandlePrePage() {
        Fragment curWorkFragment = getCurWorkFragment();
        if (curWorkFragment instanceof ChangeDetailFragment) {
            return ((ChangeDetailFragment) curWorkFragment).isCanSwipePre();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Turning on slide switching is what makes the swipe checks in isNeedHandleNextPage and
     * isNeedHandlePrePage relevant to page changes.
     */
    @Override
    protected boolean isSupportSlideSwitch() {
        return true;
    }
}
