/*
 * Runs a three-step wizard: a progress strip of three WorkProgress items sits above a frame that
 * shows one of three fragments at a time, and curPosition selects which one. initEvent reads the
 * launch extras, builds the progress list and the fragments in the same order, adds every fragment
 * to the frame with only index 0 shown, then asks the presenter for data. The presenter answers
 * through getMaterialsSuccess, which keeps the screen DTO for the details link and posts the
 * result on EventBus for any subscriber. The previous and next buttons move curPosition and keep
 * the buttons, the spacer and the progress checks in step, and next also posts fragment data on
 * EventBus.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.contract.ITourMaterialsContract;
import com.android.styy.activityApplication.presenter.ITourMaterialsPresenter;
import com.android.styy.activityApplication.response.CommonShowScreenDTO;
import com.android.styy.activityApplication.response.DialogData;
import com.android.styy.activityApplication.response.TourMaterials;
import com.android.styy.activityApplication.view.look.view.LookActivityAlcActivity;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡演材料备案
 *
 */
@SuppressLint("NonConstantResourceId")
public class ITourMaterialsActivity extends MvpBaseActivity<ITourMaterialsPresenter> implements ITourMaterialsContract.View {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.progress_rv)
    RecyclerView progressRv;
    @BindView(R.id.activity_fl)
    FrameLayout activityFl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.pre_btn)
    TextView preBtn;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.empty_layout)
    View emptyLayout;

    /**
     * Launch type from the "type" extra, -1 when absent; it is passed on unchanged to the details
     * screen.
     */
    int type;

    //对话数据
    DialogData dialogData;
    /**
     * Id used for loading only when no DialogData was supplied; only the second jumpTo sets it.
     */
    String showId;
    //顶部进度
    ArtShowProgressAdapter progressAdapter;

    //分别为 演出日志  活动人员， 承诺函
    List<WorkProgress> workProgressList;

    /**
     * Indexes 0 to 2 line up with workProgressList, so one curPosition value picks both the shown
     * fragment and the step to check.
     */
    List<Fragment> fragments = new ArrayList<>();
    //当前处于第几页
    int curPosition = 0;

    /**
     * The fragments are held in their own fields so that next can read their data directly.
     */
    TourRecordFragment tourRecordFragment; //演出日志
    HandlerFragment handlerFragment;    //活动人员
    TourMaterialsCommitFragment commitFragment; //承诺函

    //查看详情显示的 活动参数 用来传值到 LookActivityAlcActivity
    CommonShowScreenDTO commonShowScreenDTO;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_i_tour_materials;
    }

    /**
     * With dialog data, getDataForNet loads by the dialog's screen id and passes true as the flag.
     */
    public static void jumpTo(Context context, int type, DialogData dialogData) {
        Intent intent = new Intent(context, ITourMaterialsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("dialogData", dialogData);
        context.startActivity(intent);
    }

    /**
     * With only an activity id, dialogData stays null, so loading uses this id with the flag
     * false.
     */
    public static void jumpTo(Context context, int type, String showActivityId) {
        Intent intent = new Intent(context, ITourMaterialsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("showActivityId", showActivityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏
        initStatusBar(true, false);
        titleTv.setText("巡演材料备案");
        tvTitleRight.setText("查看详情");
        //如果当前是第一个要隐藏此上一页布局
        if (curPosition == 0) {
            // curPosition starts at 0, so the first step opens without the previous button and the
            // spacer.
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected ITourMaterialsPresenter initPresenter() {
        return new ITourMaterialsPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {

        // Each jumpTo supplies only some of these extras; the missing ones are read as -1 or null.
        type = getIntent().getIntExtra("type", -1);
        dialogData = (DialogData) getIntent().getSerializableExtra("dialogData");
        showId = getIntent().getStringExtra("showActivityId");

        //准备进度条展示
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);
        workProgressList = new ArrayList<>();

        // Only the first step starts checked; next checks each step reached and previous unchecks
        // the one left, so the checked items show how far the user has gone.
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.PlaceInfo).setCheck(true));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.HandlerInfo));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.LetterCommitment));

        // dialogData may be null here when the screen was opened by activity id.
        tourRecordFragment = TourRecordFragment.getInstance(dialogData);
        handlerFragment = HandlerFragment.getInstance(dialogData);
        commitFragment = new TourMaterialsCommitFragment();


        // The explicit indexes fix the order that workProgressList and curPosition rely on.
        fragments.add(0, tourRecordFragment);
        fragments.add(1, handlerFragment);
        fragments.add(2, commitFragment);

        progressAdapter.setNewData(workProgressList);

        // Adds all three fragments to activity_fl at once and shows only index 0; the steps then
        // just toggle visibility with showHide, so each fragment keeps its entered state.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);

        getDataForNet(false);

        //操作事件记录
        JOperateManager.onEvent("巡演材料备案_浏览");

    }

    @Override
    protected void getDataForNet(boolean refresh) {
        // A launch with dialogData gives (screenId, true) and a launch by id gives (showId,
        // false), so the flag tells the presenter which kind of id it received.
        mPresenter.getMaterials(dialogData != null ? dialogData.getScreenId() : showId, dialogData != null);
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {

        // Passes the result to every attached fragment before the base handling, so any fragment
        // can react; each fragment gets every result and must check requestCode itself.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.pre_btn, R.id.next_btn})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.pre_btn://上一步
                // Unchecks the step being left, then moves back one; for example, from 2 it
                // unchecks the third item and shows index 1, with items 0 and 1 still checked.
                workProgressList.get(curPosition).setCheck(false);
                if (curPosition < 0) {
                    return;
                }
                curPosition--;
                FragmentUtils.showHide(curPosition, fragments);
                progressAdapter.notifyDataSetChanged();

                // After moving back there is always a later step, so next and the spacer come
                // back.
                if (fragments.size() != curPosition) {
                    nextBtn.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                // Back at the first step there is nothing before it, so previous and the spacer
                // are hidden again.
                if (curPosition == 0) {
                    preBtn.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                progressRv.scrollToPosition(curPosition);

                break;
            case R.id.next_btn://下一步
                // Advances first, so the checks below see the new step; for example, moving from 1
                // to 2 makes size - 1 equal 2 and hides next and the spacer.
                curPosition++;
                if (curPosition != 0) {
                    preBtn.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                //当前位置如果是最后一个者需隐藏下一步按钮
                if (fragments.size() - 1 == curPosition) {
                    nextBtn.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                // On every next click, before switching, the file list and tour record request of
                // the first fragment and the show record DTO of the second are posted on EventBus,
                // so subscribers get their latest values.
                if (tourRecordFragment == null) {
                    return;
                }
                //分步骤发送 fragment数据
                EventBus.getDefault().post(tourRecordFragment.getFileDataList());
                EventBus.getDefault().post(tourRecordFragment.getReqTourRecord());
                if (handlerFragment == null) {
                    return;
                }
                EventBus.getDefault().post(handlerFragment.getShowRecordDTO());

                // Stops before showHide and the list lookup once the index is past the last step.
                if (curPosition > fragments.size() - 1) {
                    return;
                }
                FragmentUtils.showHide(curPosition, fragments);
                workProgressList.get(curPosition).setCheck(true);

                progressAdapter.notifyDataSetChanged();
                progressRv.scrollToPosition(curPosition);

                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right: //查看详情
                // Details need a loaded DTO with a non-empty activity id; otherwise only a toast
                // is shown.
                if (commonShowScreenDTO == null || StringUtils.isEmpty(commonShowScreenDTO.getShowActivityId())) {
                    ToastUtils.showToastViewInCenter("查看数据为空");
                    return;
                }
                LookActivityAlcActivity.jumpTo(mContext, type, commonShowScreenDTO.getShowActivityId());
                break;
        }
    }


    @Override
    public void getMaterialsSuccess(TourMaterials tourMaterials) {
        // A null result is ignored, and any DTO loaded earlier is kept.
        if (tourMaterials == null) {
            return;
        }
        commonShowScreenDTO = tourMaterials.getCommonShowScreenDTO();
        // The whole object is posted for subscribers; the activity itself keeps only the DTO for
        // the details link.
        EventBus.getDefault().post(tourMaterials);
    }
}
