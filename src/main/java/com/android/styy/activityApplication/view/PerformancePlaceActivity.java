/*
 * Runs a two-step wizard for recording a performance venue: a step bar sits above a frame holding
 * a PerformancesFragment and an AgentFragment, and the previous and next buttons move between
 * them. initEvent reads the launch extras, builds both fragments and the step list, then asks the
 * presenter either to create a record or to load existing details. The presenter answers through
 * createSuccess, which hands the new record id to both fragments, or through getDetailsSuccess,
 * which reposts the details on EventBus. Moving forward waits for a PerformancesRes to arrive
 * through addPlaceSuccess. curPosition indexes both fragments and workProgressList, so the two
 * lists must keep the same length and order.
 */
package com.android.styy.activityApplication.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.IPerformancePlaceContract;
import com.android.styy.activityApplication.presenter.PerformancePlacePresenter;
import com.android.styy.activityApplication.response.AgentDetails;
import com.android.styy.activityApplication.response.CreateRecord;
import com.android.styy.activityApplication.response.PerformancesRes;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe: 场所演出信息 启动默认获取审批编号参数
 */
@SuppressLint("NonConstantResourceId")
public class PerformancePlaceActivity extends MvpBaseActivity<PerformancePlacePresenter>
        implements IPerformancePlaceContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.progress_rv)
    RecyclerView progressRv;
    @BindView(R.id.activity_fl)
    FrameLayout activityFl;
    @BindView(R.id.pre_btn)
    TextView preBtn;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    ArtShowProgressAdapter progressAdapter;
    /**
     * Step-bar entries, one per fragment and in the same order; an entry's check flag marks each
     * step reached so far.
     */
    List<WorkProgress> workProgressList;
    /**
     * Pages shown in activityFl: index 0 is the venue step and index 1 is the agent step, matching
     * workProgressList.
     */
    List<Fragment> fragments = new ArrayList<>();
    PerformancesFragment performancesFragment;
    AgentFragment agentFragment;
    /**
     * Index of the visible page in fragments and workProgressList; it starts at 0 and only the
     * next and previous buttons change it.
     */
    int curPosition = 0;
    /**
     * Stays null until a PerformancesRes event arrives; while it is null the next button refuses
     * to advance.
     */
    PerformancesRes performancesRes;
    String showId;
    String showType;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_performance_place;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the default bus stops delivering to
        // this activity once it is destroyed.
        EventBus.getDefault().register(this);
        initStatusBar(true, false);
        titleTv.setText("增加演出地备案");
        tvTitleRight.setVisibility(View.INVISIBLE);
        // The first page has nothing to go back to, so the previous button and emptyLayout start
        // hidden.
        if (curPosition == 0) {
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param performancesRes 场所演出信息
     * @Describe: 添加场所演出信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addPlaceSuccess(PerformancesRes performancesRes) {
        // Runs on the main thread for every PerformancesRes posted to the default bus. Only the
        // latest one is kept, and its presence is the only thing the next button checks.
        this.performancesRes = performancesRes;
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @Override
    protected PerformancePlacePresenter initPresenter() {
        return new PerformancePlacePresenter(this);
    }

    @Override
    protected void initEvent() {
        showId = getIntent().getStringExtra("showId");
        showType = getIntent().getStringExtra("showType");
        // Both flags read as false when the launcher leaves them out; the four-argument jumpTo
        // never sets isLook.
        boolean isLook = getIntent().getBooleanExtra("isLook", false);
        boolean isCreate = getIntent().getBooleanExtra("isCreate", false);
        //步骤条处理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        progressRv.setLayoutManager(linearLayoutManager);
        progressAdapter = new ArtShowProgressAdapter();
        // Binding the adapter to progressRv lets the later setNewData and notifyDataSetChanged
        // calls redraw the step bar directly.
        progressAdapter.bindToRecyclerView(progressRv);
        workProgressList = new ArrayList<>();
        // Two steps, one for each fragment added below; only the first starts checked.
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.ShowNumber).setCheck(true));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.HandledBy));
        progressAdapter.setNewData(workProgressList);
        //处理分发并添加事件
        performancesFragment = PerformancesFragment.getInstance(5, showId, false, isCreate, isLook, "012021");
        agentFragment = AgentFragment.getInstance(showId, isLook);
        fragments.add(0, performancesFragment);
        fragments.add(1, agentFragment);
        // Both fragments are added to activityFl and the one at index 0 is shown, so the agent
        // page is attached but hidden until next is pressed.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
        // With isCreate the presenter creates a record and returns its id to createSuccess;
        // otherwise the existing details for showId are fetched and returned to getDetailsSuccess.
        if (isCreate) {
            mPresenter.createRecord("012021", showId);
        } else {
            mPresenter.getDetails(showId);
        }
        JOperateManager.onEvent("增加演出地备案" + "_浏览");
    }

    @OnClick({R.id.iv_title_left, R.id.next_btn, R.id.pre_btn, R.id.tv_title_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.next_btn:
                // The user cannot leave the venue step until a PerformancesRes has been received;
                // a centred toast asks them to add the venue first.
                if (null == performancesRes) {
                    ToastUtils.showToastViewInCenter("请先新增演出地");
                    return;
                }
                // Example with two fragments on page 0: curPosition becomes 1 and previous is
                // shown; because 1 equals size minus 1, next and emptyLayout are hidden; page 1 is
                // then shown with both steps checked.
                ++curPosition;
                if (curPosition != 0) {
                    preBtn.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                if (fragments.size() - 1 == curPosition) {
                    nextBtn.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                // Keeps showHide and the list lookup from using an index past the last page.
                if (curPosition > fragments.size() - 1) {
                    return;
                }
                FragmentUtils.showHide(curPosition, fragments);
                workProgressList.get(curPosition).setCheck(true);
                progressAdapter.notifyDataSetChanged();
                break;
            case R.id.pre_btn:
                // The current step is unchecked before stepping back, so only the steps up to the
                // new position stay checked.
                workProgressList.get(curPosition).setCheck(false);
                if (curPosition < 0) {
                    return;
                }
                --curPosition;
                FragmentUtils.showHide(curPosition, fragments);
                progressAdapter.notifyDataSetChanged();
                // After stepping back there is a page ahead again, so next and emptyLayout
                // reappear; back on page 0 the block below hides previous and emptyLayout again.
                if (fragments.size() != curPosition) {
                    nextBtn.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                if (curPosition == 0) {
                    preBtn.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_title_right:
                ToastUtils.showToastViewInCenter("保存当前填写数据");
                break;
        }
    }

    //fragment回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Every attached fragment receives the result, not only the one that made the request, so
        // each fragment has to check requestCode itself.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void createSuccess(CreateRecord createRecord) {
        JOperateManager.onEvent("增加演出地备案" + "_办理");
        String id = createRecord.getRecordId();
        // If the id is empty, a toast is shown and neither fragment receives a record id.
        if (StringUtils.isEmpty(id)) {
            ToastUtils.showToastViewInCenter("创建单子id为空");
            return;
        }
        // Both fragments get the same record id so that their later requests refer to one record.
        agentFragment.setRecordIdS(id);
        performancesFragment.setRecordIdS(id);
    }

    @Override
    public void getDetailsSuccess(AgentDetails agentDetails) {
        if (null == agentDetails) {
            return;
        }
        // Posted to the default bus for any registered subscriber; this activity subscribes only
        // to PerformancesRes, so it does not receive these details itself.
        EventBus.getDefault().post(agentDetails);
    }

    /**
     * @param showId   主页传值
     * @param showType 主页传值
     * @param isCreate 主页传值--需要新增
     * @Describe: 启动默认获取审批编号参数
     */
    public static void jumpTo(final Context context, String showId, String showType, boolean isCreate) {
        // Launches without the isLook extra, so initEvent reads it as false.
        Intent jumpTo = new Intent(context, PerformancePlaceActivity.class);
        jumpTo.putExtra("showId", showId);
        jumpTo.putExtra("showType", showType);
        jumpTo.putExtra("isCreate", isCreate);
        context.startActivity(jumpTo);
    }

    /**
     * @param showId   主页传值
     * @param showType 主页传值
     * @param isCreate 主页传值--需要新增
     * @param isLook   主页传值--只能看
     * @Describe: 演出活动单详情
     */
    public static void jumpTo(final Context context, String showId, String showType, boolean isCreate, boolean isLook) {
        // Same as the shorter jumpTo, but also passes isLook, which both fragments receive through
        // initEvent.
        Intent jumpTo = new Intent(context, PerformancePlaceActivity.class);
        jumpTo.putExtra("showId", showId);
        jumpTo.putExtra("showType", showType);
        jumpTo.putExtra("isCreate", isCreate);
        jumpTo.putExtra("isLook", isLook);
        context.startActivity(jumpTo);
    }

}
