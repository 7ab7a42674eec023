/*
 * Base screen for multi-step approval detail pages. Subclasses fill workProgressList and fragments
 * in parallel during initProgressData, using addWorkProgress and addWorkFragment. initEvent then
 * shows the progress strip and stacks the fragments in activity_fl with the first one visible.
 * curPosition indexes both lists together: the previous and next buttons, and optionally a
 * horizontal swipe, move it by one, show the matching fragment, update the step's check state and
 * scroll the strip. The two lists must keep the same length and order because removal and paging
 * use one index for both. The title bar's right button opens the record screen for mInstId.
 */
package com.android.styy.approvalDetail.view;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ApprovalProgressActivity<T extends MvpBasePresenter> extends MvpBaseActivity<T> {
    private float downX; //手指按下横坐标
    private float upX; //手指抬起横坐标
    /**
     * Intent extra keys read once in initEvent into the three ids below; a missing extra leaves
     * that id null.
     */
    protected static final String KEY_MAIN_ID = "key_main_id";
    protected static final String KEY_BUSINESS_ID = "key_business_id";
    protected static final String KEY_INST_ID = "key_inst_id";

    protected String mMainId;//审核id
    protected String mBusinessId;//关联业务id
    protected String mInstId;//实例id

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.progress_rv)
    RecyclerView progressRv;
    @BindView(R.id.activity_fl)
    FrameLayout activityFl;
    @BindView(R.id.pre_btn)
    TextView preBtn;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.empty_layout)
    View splitView;
    /**
     * Fragments
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * 进度列表
     */
    List<WorkProgress> workProgressList = new ArrayList<>();
    ArtShowProgressAdapter progressAdapter;

    /**
     * Swipe paging in dispatchTouchEvent stays off unless a subclass overrides this to return
     * true.
     */
    protected boolean isSupportSlideSwitch() {
        return false;
    }

    /**
     * Lets a subclass block swipe moves in one direction; the previous and next buttons do not
     * check these.
     */
    protected boolean isNeedHandlePrePage() {
        return true;
    }

    protected boolean isNeedHandleNextPage() {
        return true;
    }

    /**
     * Index of the visible step in both workProgressList and fragments; it starts at 0 and the
     * jump methods keep it between 0 and fragments.size()-1.
     */
    private int curPosition;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_approval_detail_layout;
    }

    /**
     * 初始化进度数据，在initEvent中设置到进度列表之前调用
     */
    public abstract void initProgressData();

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        tvTitleRight.setText("记录");
        // Extras are read before initProgressData runs, so subclasses can use the ids while
        // building their steps.
        mMainId = getIntent().getStringExtra(KEY_MAIN_ID);
        mBusinessId = getIntent().getStringExtra(KEY_BUSINESS_ID);
        mInstId = getIntent().getStringExtra(KEY_INST_ID);

        titleTv.setText("");
        //添加进度RecycleView的适配器
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);
        //初始化进度
        initProgressData();
        //刷新进度
        progressAdapter.setNewData(workProgressList);

        //初始化fragment
        if (curPosition == 0) {
            // curPosition is 0 here, so there is no earlier page and the previous button and its
            // divider are hidden.
            if (preBtn != null) {
                preBtn.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
            }

        }
        // FragmentUtils.add with show index 0 adds every fragment to activity_fl and shows only
        // the first. With a single fragment, both buttons and the divider are hidden because there
        // is nowhere to page to.
        if (fragments.size() > 0) {
            //添加fragment
            FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
            if (fragments.size() == 1) {
                nextBtn.setVisibility(View.GONE);
                preBtn.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
            }
        }


    }

    protected void setTitleText(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    /**
     * Null steps are ignored; pair each call with addWorkFragment so both lists keep matching
     * indexes.
     */
    protected void addWorkProgress(WorkProgress workProgress) {
        if (workProgressList != null && workProgress != null) {
            workProgressList.add(workProgress);
        }
    }

    /**
     * 按title匹配要移除的进度，同时移除对应位置的fragment
     */
    protected void removeWorkProgress(WorkProgress workProgress) {
        if (workProgress == null) {
            return;
        }
        // Only the first step whose titles are equal is removed, and nothing changes when none
        // match. The adapter is not notified and curPosition is left as it is, so a notify method
        // should follow.
        boolean flag = false;
        int index = -1;
        if (workProgressList != null && workProgressList.size() > 0) {
            for (int i = 0; i < workProgressList.size(); i++) {
                if (workProgressList.get(i).getTitles().equals(workProgress.getTitles())) {
                    flag = true;
                    index = i;
                    break;
                }
            }
        }
        if (flag) {
            workProgressList.remove(index);
            fragments.remove(index);
        }
    }

    protected boolean isWorkEmpty() {
        if (workProgressList == null || workProgressList.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    protected void addWorkFragment(Fragment fragment) {
        if (fragments != null && fragment != null) {
            fragments.add(fragment);

        }
    }

    /**
     * Refreshes the strip and adds the current fragment list to activity_fl again, showing index
     * 0. The buttons are reset for a first page: next shows only when there is more than one
     * fragment, while previous and the divider are hidden.
     */
    protected void notifyProgressChanged() {
        if (progressAdapter != null) {
            progressAdapter.notifyDataSetChanged();
        }

        if (fragments.size() > 0) {
            //添加fragment
            FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
            if (fragments.size() == 1) {
                nextBtn.setVisibility(View.GONE);
            } else {
                nextBtn.setVisibility(View.VISIBLE);
            }
            preBtn.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
    }

    /**
     * 只刷新进度列表，不处理fragment
     */
    protected void notifyOnlyProgressChanged() {
        if (progressAdapter != null) {
            progressAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.iv_title_left, R.id.tv_title_right,
            R.id.pre_btn, R.id.next_btn
    })
    public void OnClick(View view) {
        // Hides the keyboard before any action so it does not stay open over another page or the
        // record screen.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right://记录
                recordClick();
                break;
            case R.id.pre_btn:
                jumpPrePage();
                break;
            case R.id.next_btn:
                jumpNextPage();
                break;
        }
    }

    protected void recordClick() {
        // Without an instance id, the record screen is not opened.
        if (!TextUtils.isEmpty(mInstId)) {
            ApprovalProcessRecordActivity.jumpTo(getContext(), mInstId);
        }
    }

    private void jumpNextPage() {
        if (workProgressList == null) {
            return;
        }
        // On the last page there is no next page, e.g. curPosition 2 with three fragments, so
        // nothing happens.
        if (curPosition >= fragments.size() - 1) {
            return;
        }
        curPosition++;
        // Moving forward always leaves an earlier page, so previous is shown. Reaching the last
        // index hides next and the divider.
        preBtn.setVisibility(View.VISIBLE);
        if (fragments.size() - 1 == curPosition) {
            splitView.setVisibility(View.GONE);
            nextBtn.setVisibility(View.GONE);
        } else {
            splitView.setVisibility(View.VISIBLE);
        }

        FragmentUtils.showHide(curPosition, fragments);
        // Marks the step just reached as checked; jumpPrePage unchecks it again on the way back.
        workProgressList.get(curPosition).setCheck(true);
        progressAdapter.notifyDataSetChanged();
        progressRv.scrollToPosition(curPosition);
    }

    private void jumpPrePage() {
        if (workProgressList == null) {
            return;
        }
        if (curPosition <= 0) {
            return;
        }
        // Unchecks the step being left before moving back, undoing what jumpNextPage set.
        workProgressList.get(curPosition).setCheck(false);
        curPosition--;
        progressAdapter.notifyDataSetChanged();
        FragmentUtils.showHide(curPosition, fragments);
        // After stepping back a later page exists, so next is shown again.
        if (fragments.size() != curPosition) {
            nextBtn.setVisibility(View.VISIBLE);
        }
        if (curPosition == 0) {
            splitView.setVisibility(View.GONE);//线
            preBtn.setVisibility(View.GONE);
        } else {
            splitView.setVisibility(View.VISIBLE);
        }
        progressRv.scrollToPosition(curPosition);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Saves the x position on press and compares it on release. A move of more than 150 px to
        // the right goes back a page, and more than 150 px to the left goes forward. For example,
        // down at 400 and up at 200 gives 200, which moves next.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                if (isSupportSlideSwitch()) {
                    if (downX - upX < -150) {//左往右--上一页
                        if (isNeedHandlePrePage()) {
                            jumpPrePage();
                        }
                    } else if (downX - upX > 150) {//右往左--下一页
                        if (isNeedHandleNextPage()) {
                            jumpNextPage();
                        }
                    }
                }
                break;
        }
        // The event is always passed on, so child views still get their taps and scrolls whether
        // or not a page switch happened.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns null when curPosition is past the end, e.g. before any fragment has been added.
     */
    protected Fragment getCurWorkFragment() {
        if (fragments != null && fragments.size() > curPosition) {
            return fragments.get(curPosition);
        } else {
            return null;
        }
    }


    /**
     * Empty: this base class loads nothing from the network itself.
     */
    @Override
    protected void getDataForNet(boolean showLoading) {

    }
}
