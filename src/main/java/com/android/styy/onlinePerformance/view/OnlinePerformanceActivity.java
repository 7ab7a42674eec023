/*
 * Runs a six-step application flow for an online performance, with a progress strip, one fragment
 * per step in activity_fl, and pre/next buttons. On start it asks the presenter for approval
 * numbers, takes the first one, looks up the performers, and passes mainId and compName to the
 * base info fragment. Next on step 0 saves the base info and only moves on once the save succeeds,
 * handing the returned netLiveId to the actor group fragment. Next on step 1 moves on directly.
 * curPosition indexes both workProgressList and fragments, which must stay in the same order.
 */
package com.android.styy.onlinePerformance.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.response.ApprovalNum;
import com.android.styy.activityApplication.response.FindPerformers;
import com.android.styy.main.EmptyFragment;
import com.android.styy.onlinePerformance.contract.IOnlinePerContract;
import com.android.styy.onlinePerformance.presenter.OnlinePerPresenter;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OnlinePerformanceActivity extends MvpBaseActivity<OnlinePerPresenter> implements IOnlinePerContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.progress_rv)
    RecyclerView progressRv;
    @BindView(R.id.activity_fl)
    FrameLayout activityFl;
    @BindView(R.id.pre_btn)
    TextView preBtn;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    /**
     * Shared index into workProgressList and fragments; starts at 0, the base info step.
     */
    int curPosition = 0;     //当前步骤

    List<WorkProgress> workProgressList;  //进度集合
    ArtShowProgressAdapter progressAdapter;  //进度adapter
    /**
     * Built once in initProgressData; each position matches the same position in workProgressList.
     */
    List<Fragment> fragments = new ArrayList<>();   //页面列表（固定
    /**
     * Chooses the title, import when true and domestic when false; the default true also applies
     * when the extra is missing.
     */
    private boolean isImport = true;
    private ApprovalNum approvalNum;
    /**
     * Set only after the step 0 save succeeds.
     */
    private String mNetLiveId;
    private OnlinePerActorGroupFragment mOnlinePerActorGroupFragment;
    private OnlinePerProgramFragment mOnlinePerProgramFragment;
    private OnlinePerBaseInfoFragment mOnlinePerBaseInfoFragment;

    public static void jumpTo(Context context, boolean isImport) {
        Intent intent = new Intent(context, OnlinePerformanceActivity.class);
        intent.putExtra("isImport", isImport);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_online_performance_layout;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected OnlinePerPresenter initPresenter() {
        return new OnlinePerPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        isImport = getIntent().getBooleanExtra("isImport", true);
        titleTv.setText(isImport ? "进口网络演出剧" : "国产网络演出剧");
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);
        initProgressData();
        //查询活动审批编码集合
        mPresenter.getApprovalNumList("052011");
    }


    /**
     * 初始化设置页面数据
     */
    private void initProgressData() {
        // Six progress entries and six fragments, kept in the same order; the last three steps
        // show EmptyFragment.
        workProgressList = new ArrayList<>();
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.BaseInfo));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.PERFORMANCE));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.ACTOR_GROUP_INFO));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.ShowNumber));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.JOINT_BROADCAST));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.MATERIAL_UPLOAD));

        fragments.add(mOnlinePerBaseInfoFragment = OnlinePerBaseInfoFragment.newsInstance());
        fragments.add(mOnlinePerProgramFragment = OnlinePerProgramFragment.newsInstance());
        fragments.add(mOnlinePerActorGroupFragment = OnlinePerActorGroupFragment.newsInstance());
        fragments.add(EmptyFragment.newsInstance());
        fragments.add(EmptyFragment.newsInstance());
        fragments.add(EmptyFragment.newsInstance());

        progressAdapter.setNewData(workProgressList);
        // Adds every fragment to activity_fl at once and shows only index 0, so later steps just
        // switch visibility through showHide.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl,
                0);
    }


    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.next_btn, R.id.pre_btn})
    public void OnClick(View view) {
        // Hides the keyboard first, so it does not stay open over the next step or after closing.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(OnlinePerformanceActivity.this);
                break;
            case R.id.tv_title_right:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.next_btn:
                handleNextBtnClick();
                break;
            case R.id.pre_btn:
                // Unchecks the step being left, then moves back one. For example, going from step
                // 2 to step 1 shows fragment 1 and makes next visible; reaching step 0 hides pre.
                workProgressList.get(curPosition).setCheck(false);
                if (curPosition < 0)
                    return;
                curPosition--;
                progressAdapter.notifyDataSetChanged();
                FragmentUtils.showHide(curPosition, fragments);
                if (fragments.size() != curPosition) {
                    nextBtn.setVisibility(View.VISIBLE);
                }
                if (curPosition == 0) {
                    preBtn.setVisibility(View.GONE);
                }
                progressRv.scrollToPosition(curPosition);
                break;
        }
    }

    private void handleNextBtnClick() {
        // Step 0 moves on only through the save callback, step 1 moves on at once, and any later
        // step does not move on with next.
        switch (curPosition) {
            case 0:
                if (mOnlinePerBaseInfoFragment != null) {
                    // A new callback is set on each click and replaces the earlier one, so only
                    // the latest save's result is acted on.
                    mOnlinePerBaseInfoFragment.setOnlinePerBaseInfoCallBack(new OnlinePerBaseInfoFragment.OnlinePerBaseInfoCallBack() {
                        @Override
                        public void saveBaseInfoSuccess(String netLiveId) {
                            // The id is stored and given to the actor group fragment before moving
                            // on, so step 2 already has it when it is shown.
                            OnlinePerformanceActivity.this.mNetLiveId = netLiveId;
                            updateNetLiveId();
                            jumpNextPage();
                        }

                        @Override
                        public void saveBaseInfoFailed(String errMsg) {

                        }
                    });
                    mOnlinePerBaseInfoFragment.saveNetLiveBaseInfo();
                }
                break;
            case 1:
                jumpNextPage();
                break;
            default:
                break;
        }
    }

    /**
     * Moves forward one step. For example, going from step 4 to step 5 reaches fragments.size() -
     * 1, so next is hidden. The bound check stops showHide and the progress list from being
     * indexed past the end.
     */
    private void jumpNextPage() {
        curPosition++;
        preBtn.setVisibility(View.VISIBLE);
        if (fragments.size() - 1 == curPosition) {
            nextBtn.setVisibility(View.GONE);
        }
        if (curPosition > fragments.size() - 1)
            return;
        FragmentUtils.showHide(curPosition, fragments);
        // Marks the new step as checked; pre unchecks the step it leaves.
        workProgressList.get(curPosition).setCheck(true);
        progressAdapter.notifyDataSetChanged();
        progressRv.scrollToPosition(curPosition);
    }

    private void updateNetLiveId() {
        if (mOnlinePerActorGroupFragment != null) {
            mOnlinePerActorGroupFragment.setNetLiveId(mNetLiveId);
        }
    }

    @Override
    public void getApprovalNumSuccess(List<ApprovalNum> approvalNumList) {
        // With a null or empty list, the failure is only logged: no performers lookup runs, and
        // the base info rows are never filled.
        if (approvalNumList != null && approvalNumList.size() != 0) {
            approvalNum = approvalNumList.get(0);
            mPresenter.findPerformers(approvalNum.getApprovalNum());
            return;
        }
        LogUtils.e("OnlinePerformanceActivity approvalNumList is null");
    }


    @Override
    public void findPerformersSuccess(FindPerformers performers) {
        String mainId = performers.getMainId();
        String compName = performers.getCompName();
        // An empty mainId only shows a toast; the values are still passed on to the base info
        // fragment.
        if (TextUtils.isEmpty(mainId)) {
            ToastUtils.showToastViewInCenter("团体数据为空");
        }
        if (mOnlinePerBaseInfoFragment != null) {
            // setAddCompData copes with being called before the fragment is added, by leaving the
            // row building to its initEvent.
            mOnlinePerBaseInfoFragment.setAddCompData(mainId, compName);
        }
    }
}
