/*
 * Base activity for a multi-step form. A RecyclerView lists the step titles above a frame that
 * holds one fragment per step, with previous/next buttons and a title bar. Subclasses fill
 * workProgressList and fragments in the same order inside initProgressData, and initEvent then
 * adds every fragment to the frame with index 0 shown. curPosition is the current step: the
 * buttons and horizontal swipes move it by one, show that fragment and set each step's check flag.
 * An optional ProgressCallback can block moving forward, handle the right title button and decide
 * whether back closes the activity.
 */
package com.android.styy.input.view;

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
import com.android.styy.input.callback.ProgressCallback;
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

public abstract class ProgressActivity<T extends MvpBasePresenter> extends MvpBaseActivity<T> {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.pre_btn)
    TextView preBtn;
    @BindView(R.id.empty_layout)
    View splitView;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.progress_rv)
    RecyclerView progressRv;
    @BindView(R.id.activity_fl)
    FrameLayout activityFl;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    /**
     * Read from the intent extras in initEvent; each is null when its extra is absent.
     */
    protected String mMainId, mBusinessId, mInstId;
    /**
     * fragments and workProgressList are parallel by index; removeWorkProgress removes the same
     * position from both.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<WorkProgress> workProgressList = new ArrayList<>();
    ArtShowProgressAdapter progressAdapter;
    /**
     * Starts at 0; only jumpNextPage, jumpPrePage and notifyProgressChanged change it.
     */
    protected int curPosition;
    private ProgressCallback mProgressCallback;
    protected static final String KEY_MAIN_ID = "key_main_id";
    protected static final String KEY_BUSINESS_ID = "key_business_id";
    protected static final String KEY_INST_ID = "key_inst_id";

    @Override
    protected void getDataForNet(boolean bIsShowLoading) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_approval_detail_layout;
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        tvTitleRight.setText("保存");
        mMainId = getIntent().getStringExtra(KEY_MAIN_ID);
        mBusinessId = getIntent().getStringExtra(KEY_BUSINESS_ID);
        mInstId = getIntent().getStringExtra(KEY_INST_ID);
        // The title starts empty; subclasses set it through setTitleText.
        titleTv.setText("");
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);
        // The subclass fills the lists after the adapter is bound and before setNewData hands it
        // the list.
        initProgressData();
        progressAdapter.setNewData(workProgressList);
        // On the first step there is nothing to go back to, so both the previous button and the
        // divider are hidden.
        if (curPosition == 0 && preBtn != null) {
            preBtn.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        }
        if (fragments.size() > 0) {
            // Adds all step fragments to the container at once, showing only index 0 and keeping
            // the rest hidden.
            FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
            // A single step needs no navigation, so both buttons and the divider are hidden.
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

    protected void setRightText(String rightText) {
        if (tvTitleRight != null) {
            tvTitleRight.setText(rightText);
        }
    }

    protected void setRightTextVisible(boolean isVisible) {
        if (tvTitleRight != null) {
            // INVISIBLE rather than GONE keeps the view's space in the title bar layout.
            tvTitleRight.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public abstract void initProgressData();

    protected void setProgressCallback(ProgressCallback progressCallback) {
        mProgressCallback = progressCallback;
    }

    @OnClick({R.id.iv_title_left, R.id.next_btn, R.id.pre_btn, R.id.tv_title_right})
    public void OnClick(View v) {
        // The keyboard is hidden before any page change, so it does not stay over the next step.
        KeyboardUtils.hideSoftInput(v);
        switch (v.getId()) {
            case R.id.next_btn:
                jumpNextPage();
                break;
            case R.id.pre_btn:
                jumpPrePage();
                break;
            case R.id.tv_title_right:
                if (mProgressCallback != null) {
                    mProgressCallback.rightTextClick();
                }
                break;
            case R.id.iv_title_left:
                // Without a callback, the back icon always closes; with one, the callback can keep
                // the activity open.
                if (mProgressCallback == null || mProgressCallback.isCanBackClose()) {
                    ActivityUtils.finishActivity(this);
                }
                break;
            default:
        }
    }

    protected void addWorkProgress(WorkProgress workProgress) {
        if (workProgressList != null && workProgress != null) {
            workProgressList.add(workProgress);
        }
    }

    protected Fragment getCurWorkFragment() {
        if (fragments != null && fragments.size() > curPosition) {
            return fragments.get(curPosition);
        }
        return null;
    }

    /**
     * Finds the first step whose titles equal the given one and removes it, together with the
     * fragment at the same index. It changes neither curPosition nor the views; a caller then uses
     * notifyProgressChanged.
     */
    protected void removeWorkProgress(WorkProgress workProgress) {
        if (workProgress == null) {
            return;
        }
        boolean isExist = false;
        int removePosition = -1;
        if (workProgressList != null && workProgressList.size() > 0) {
            for (int i = 0; i < workProgressList.size(); i++) {
                if (workProgressList.get(i).getTitles().equals(workProgress.getTitles())) {
                    isExist = true;
                    removePosition = i;
                    break;
                }
            }
        }
        if (isExist) {
            workProgressList.remove(removePosition);
            fragments.remove(removePosition);
        }
    }

    protected boolean isWorkEmpty() {
        return workProgressList == null || workProgressList.isEmpty();
    }

    protected void addWorkFragment(Fragment fragment) {
        if (fragments != null && fragment != null) {
            fragments.add(fragment);
        }
    }

    /**
     * Resets the form to step 0 after the lists change. Every step except the first is unchecked,
     * and the fragments are added again with index 0 shown. For example, at step 2 of 3 it returns
     * to step 0, unchecks steps 1 and 2, shows next and hides previous.
     */
    protected void notifyProgressChanged() {
        curPosition = 0;
        for (int i = 1; i < workProgressList.size(); i++) {
            workProgressList.get(i).setCheck(false);
        }
        if (progressAdapter != null) {
            progressAdapter.notifyDataSetChanged();
        }
        if (fragments.size() > 0) {
            FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
            if (fragments.size() == 1) {
                nextBtn.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
            } else {
                nextBtn.setVisibility(View.VISIBLE);
            }
            preBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes only the step list, leaving curPosition, fragments and buttons as they are.
     */
    protected void notifyOnlyProgressChanged() {
        if (progressAdapter != null) {
            progressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Swipe navigation is off unless a subclass returns true; the two hooks below can then turn
     * each direction off separately.
     */
    protected boolean isSupportSlideSwitch() {
        return false;
    }

    protected boolean isNeedHandleNextPage() {
        return true;
    }

    protected boolean isNeedHandlePrePage() {
        return true;
    }

    private float downX, upX;

    /**
     * offsetX is down minus up, so a finger moving left gives a positive value. For example, down
     * at 500 and up at 300 gives 200, which is above 150 and moves to the next page. A move right
     * of more than 150 goes back. The event always reaches super as well, so child views still
     * receive the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                if (isSupportSlideSwitch()) {
                    float offsetX = downX - upX;
                    if (offsetX < -150) {
                        if (isNeedHandlePrePage()) {
                            jumpPrePage();
                        }
                    } else if (offsetX > 150) {
                        if (isNeedHandleNextPage()) {
                            jumpNextPage();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Steps forward unless the callback refuses or the current step is already the last fragment.
     * It then shows the next fragment, checks its step and scrolls the list to it. For example,
     * with 3 fragments, going from 1 to 2 hides next and the divider.
     */
    private void jumpNextPage() {
        if (workProgressList == null) {
            return;
        }
        if (mProgressCallback != null && !mProgressCallback.isCanNext()) {
            return;
        }
        if (curPosition >= fragments.size() - 1) {
            return;
        }
        curPosition++;
        preBtn.setVisibility(View.VISIBLE);
        if (fragments.size() - 1 == curPosition) {
            nextBtn.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        } else {
            splitView.setVisibility(View.VISIBLE);
        }
        FragmentUtils.showHide(curPosition, fragments);
        // Checking the new step keeps every step up to curPosition marked in the progress list.
        workProgressList.get(curPosition).setCheck(true);
        progressAdapter.notifyDataSetChanged();
        progressRv.scrollToPosition(curPosition);
    }

    /**
     * Steps back one page without asking the callback, and does nothing on step 0.
     */
    private void jumpPrePage() {
        if (workProgressList == null) {
            return;
        }
        if (curPosition <= 0) {
            return;
        }
        // The current step is unchecked before the index drops, so only steps up to the new
        // position stay checked.
        workProgressList.get(curPosition).setCheck(false);
        curPosition--;
        progressAdapter.notifyDataSetChanged();
        FragmentUtils.showHide(curPosition, fragments);
        // After stepping back, next is shown again.
        if (fragments.size() != curPosition) {
            nextBtn.setVisibility(View.VISIBLE);
        }
        // Back on the first step, previous and the divider are hidden, matching the layout set up
        // in initEvent.
        if (curPosition == 0) {
            preBtn.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
        } else {
            splitView.setVisibility(View.VISIBLE);
        }
        progressRv.scrollToPosition(curPosition);
    }
}
