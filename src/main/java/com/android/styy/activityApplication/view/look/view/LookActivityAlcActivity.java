/*
 * Shows a read-only, step-by-step view of a performance application, one fragment page at a time
 * inside activity_fl, with a horizontal step indicator above it. The fragments list and
 * workProgressList are kept index-aligned, so step i in the indicator always names page i.
 * curPosition is the single index shared by the previous/next buttons and the swipe handler in
 * dispatchTouchEvent. Intent extras choose the title (type or titleStr), the record to load
 * (showId) and whether the pages run in change mode (businessId). When the base-info page reports
 * that related materials apply, updateMaterialFragment inserts a material page and step at index 1
 * of both lists.
 */
package com.android.styy.activityApplication.view.look.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.android.styy.activityApplication.request.ReqBaseInfo;
import com.android.styy.activityApplication.view.ActivityMaterialFragment;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LookActivityAlcActivity extends MvpBaseActivity {
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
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
    @BindView(R.id.empty_layout)
    View emptyLayout;
    /**
     * Pages in display order; this list must keep the same length and order as workProgressList,
     * because curPosition indexes both.
     */
    List<Fragment> fragments = new ArrayList<>();
    ArtShowProgressAdapter progressAdapter;
    private int type;//1(内地),2(/港澳台演出项目),3(内地跨地区演出),4(内地/港澳台跨地区演出)
    private String title;
    String showId;
    /**
     * Horizontal touch positions of the last press and release, compared in dispatchTouchEvent to
     * detect a swipe.
     */
    private float downX;
    private float upX;
    LookBaseInfoFragment lookBaseInfoFragment;
    LookParticipantsFragment lookParticipantsFragment;
    LookContentInfoFragment lookContentInfoFragment;
    LookPerformancesFragment lookPerformancesFragment;
    List<WorkProgress> workProgressList;
    String businessId;

    /**
     * Created in initEvent, but only placed into fragments and the indicator when
     * updateMaterialFragment receives material type "3".
     */
    ActivityMaterialFragment lookMaterialInfoFragment;

    /**
     * @param type     1(内地),2(/港澳台演出项目),3(内地跨地区演出),4(内地/港澳台跨地区演出)
     */
    public static void jumpTo(Context context, int type, String showId) {
        // This overload leaves businessId and titleStr unset, so the title comes from type alone
        // and the change-code check in initEvent is skipped.
        Intent intent = new Intent(context, LookActivityAlcActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("showId", showId);
        context.startActivity(intent);
    }

    /**
     * A non-empty titleStr replaces the type-based title in initTitle, and businessId can switch
     * the later pages into change mode.
     */
    public static void jumpTo(Context context, String titleStr, String showId, int type, String businessId) {
        Intent intent = new Intent(context, LookActivityAlcActivity.class);
        intent.putExtra("businessId", businessId);
        intent.putExtra("titleStr", titleStr);
        intent.putExtra("showId", showId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    protected boolean isSupportSlideSwitch() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle();
    }

    private void initTitle() {
        tvTitleRight.setVisibility(View.INVISIBLE);

        // The value is -1 when the extra is absent; then no case matches, title stays null, and
        // the TextView shows empty text unless titleStr is given.
        type = getIntent().getIntExtra("type", -1);

        initStatusBar(false, false);
        switch (type) {
            case 1:
                title = "营业性演出(内地)";
                break;
            case 2:
                title = "营业性演出(涉外/涉港澳台)";
                break;
            case 3:
                title = "跨地区巡演(内地)";
                break;
            case 4:
                title = "跨地区巡演(涉外/涉港澳台)";
                break;
        }
        titleTv.setText(title);
        // A non-empty titleStr overrides the type title; the first jumpTo never sets it, so
        // getStringExtra returns null and the type title stays.
        title=getIntent().getStringExtra("titleStr");
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }
        // curPosition is still 0 here, so the first page opens with Previous and the spacer
        // hidden; emptyLayout is visible only while both buttons are.
        if (curPosition ==0){
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);

        }
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_look_alc_activity;
    }

    @Override
    protected void initEvent() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        progressRv.setLayoutManager(manager);
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);
        // The indicator steps are in the same order as the four pages added below; adding or
        // reordering an entry in one list needs the same change in the other.
        workProgressList = new ArrayList<>();
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.BaseInfo));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.Participants));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.ContentInfo));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.ShowNumber));
        progressAdapter.setNewData(workProgressList);

        progressAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        type = getIntent().getIntExtra("type", -1);
        showId = getIntent().getStringExtra("showId");
        businessId = getIntent().getStringExtra("businessId");

        //变更类业务编码
        if (!StringUtils.isEmpty(businessId)) {
            // Any of these four business codes turns on isChange, which the participant, content
            // and performance pages receive; other codes or an empty businessId leave it
            // unchanged.
            switch (businessId) {
                case "012012":
                case "012032":
                case "012112":
                case "012132":
                    isChange = true;
                    break;
            }
        }

        /**
         * 1.主体基本信息，2.参演人员信息，3.演出内容信息，4演出场次信息
         * 5.演出资料
         */
        lookBaseInfoFragment = LookBaseInfoFragment.getInstance(type, showId).setLookNumberTypeCallback((materialType, info) -> {//获取 演出申请单内 是否含有 相关材料 回调接口
            updateMaterialFragment(materialType, info);
        });

        lookParticipantsFragment = LookParticipantsFragment.getInstance(type, showId,isChange);
        lookContentInfoFragment = LookContentInfoFragment.getInstance(showId,isChange);
        lookPerformancesFragment = LookPerformancesFragment.getInstance(showId,isChange);
        lookMaterialInfoFragment = ActivityMaterialFragment.getInstance(type);

        fragments.add(lookBaseInfoFragment);
        fragments.add(lookParticipantsFragment);
        fragments.add(lookContentInfoFragment);
        fragments.add(lookPerformancesFragment);

        // Adds all pages to activity_fl and shows index 0 while hiding the rest, which matches
        // curPosition starting at 0.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
    }

    /**
     * 获取 演出申请单内 是否含有 相关材料 回调接口的处理方法
     *
     * @param materialType 3为演出申请单附件需要展示
     * @param info         LookBaseInfoFragment 详情页面回调的 演出申请单
     */
    private void updateMaterialFragment(String materialType, ReqBaseInfo info) {
        // Only types 1 and 2 get a material step; for other types the callback changes nothing.
        if (type == 1 || type == 2) {
            // Any earlier material step is removed first, so repeated callbacks never insert it
            // twice.
            removeWorkProgress(WorkProgress.MATERIAL_RISK);
            if ("3".equals(materialType)) {//展示 演出涉及 相关材料
                // The step is inserted at index 1 in both lists. For example, [BaseInfo,
                // Participants, ContentInfo, ShowNumber] becomes [BaseInfo, MATERIAL_RISK,
                // Participants, ContentInfo, ShowNumber], so Next from the first page opens the
                // materials.
                workProgressList.add(1, WorkProgress.newsInstance(WorkProgress.MATERIAL_RISK));
                fragments.add(1, lookMaterialInfoFragment);
                curPosition = 0;
                for (int i = 1; i < workProgressList.size(); i++) {
                    workProgressList.get(i).setCheck(false);
                }
                if (progressAdapter != null) {
                    progressAdapter.notifyDataSetChanged();
                }
                if (fragments.size() > 0) {
                    // Adds the list to the container again and shows index 0, so Previous is
                    // hidden to match the first page.
                    FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);

                    nextBtn.setVisibility(View.VISIBLE);
                    if (fragments.size() == 1) {
                        nextBtn.setVisibility(View.GONE);
                    }
                    preBtn.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                if (info != null) {
                    // Fills the material page from the attachments of the application that the
                    // base-info page just loaded.
                    lookMaterialInfoFragment.parseDetailInfo(info.getBusinessMainAttachDTOList(), true);
                }
            } else {//不展示 演出涉及 相关材料
                if (progressAdapter != null) {
                    progressAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void getDataForNet(boolean isBindLife) {

    }

    /**
     * Index of the visible page in fragments and of the latest checked step in workProgressList;
     * the click handlers keep it between 0 and fragments.size() - 1.
     */
    int curPosition = 0;

    @OnClick({R.id.iv_title_left, R.id.pre_btn, R.id.next_btn, R.id.tv_title_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);

                break;
            case R.id.next_btn://   下一步
                handNextClick();
                break;
            case R.id.pre_btn://   上一步
                handlePreClick();
                break;
        }
    }

    private void handlePreClick() {
        if (curPosition <= 0) {
            return;
        }

        // Unchecks the step being left before moving back; showHide then shows only the page at
        // the new index.
        workProgressList.get(curPosition).setCheck(false);
        curPosition--;
        FragmentUtils.showHide(curPosition, fragments);

        progressAdapter.notifyDataSetChanged();
        // After stepping back, curPosition is below fragments.size(), so this always holds and
        // Next is shown again.
        if (fragments.size() != curPosition) {
            nextBtn.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (curPosition == 0) {
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private void handNextClick() {
        // Stops at the last page; with four pages, a press at curPosition 3 does nothing.
        if (curPosition >= fragments.size() - 1)
            return;

        curPosition++;
        // This is always true after the increment, so Previous and the spacer appear once the user
        // leaves the first page.
        if (curPosition != 0) {
            preBtn.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // On reaching the last page, Next and the spacer are hidden, leaving only Previous.
        if (fragments.size() - 1 == curPosition) {
            nextBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        //数据源
        if(lookParticipantsFragment!=null&&lookBaseInfoFragment!=null) {
            lookParticipantsFragment.setChangeShowActivityId(lookBaseInfoFragment.getChangeShowActivityId());
        }
        if(lookContentInfoFragment!=null&&lookBaseInfoFragment!=null) {
            lookContentInfoFragment.setChangeShowActivityId(lookBaseInfoFragment.getChangeShowActivityId());
        }
        if(lookPerformancesFragment!=null&&lookBaseInfoFragment!=null) {
            lookPerformancesFragment.setChangeShowActivityId(lookBaseInfoFragment.getChangeShowActivityId());
        }

        FragmentUtils.showHide(curPosition, fragments);
        // The new step is checked while earlier steps stay checked, so the indicator marks every
        // step reached so far.
        workProgressList.get(curPosition).setCheck(true);
        progressAdapter.notifyDataSetChanged();

    }

    /**
     * 根据标题删除底部指示器及对应页面
     */
    protected void removeWorkProgress(WorkProgress newsInstance) {
        if (newsInstance == null)
            return;


        boolean isRemove = false;
        int position = -1;
        if (workProgressList != null && workProgressList.size() > 0) {
            for (int i = 0; i < workProgressList.size(); i++) {
                // Steps are matched by title, not by identity, and only the first match is
                // removed.
                if (workProgressList.get(i).getTitles().equals(newsInstance.getTitles())) {
                    position = i;
                    isRemove = true;
                    break;
                }
            }
        }
        if (isRemove)  {
            // The step and the page are removed at the same index, so the two lists stay aligned;
            // when no title matches, nothing changes.
            workProgressList.remove(position);
            fragments.remove(position);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 拦截触摸事件，监听左右滑动切换页面
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 当手指按下的时候
                downX = ev.getX();
                break;

            case MotionEvent.ACTION_UP:
                // 当手指离开的时候
                upX = ev.getX();
                if (isSupportSlideSwitch()) {
                    // downX - upX is negative when the finger moves right. Down at 200 and up at
                    // 400 gives -200 and goes back a page; down at 400 and up at 200 gives 200 and
                    // goes forward. Moves of 150 px or less cause no page change.
                    if (downX - upX < -150) {
                        handlePreClick();
                    } else if (downX - upX > 150) {
                        handNextClick();
                    }
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so buttons and lists still receive the touch even when a
        // swipe changes the page.
        return super.dispatchTouchEvent(ev);
    }
}
