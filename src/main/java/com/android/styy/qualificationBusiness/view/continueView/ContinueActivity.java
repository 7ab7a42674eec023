/*
 * Runs a two-step flow for a continuing-update of a qualification. Step 0 shows the basic-info
 * fragment and step 1 the handler fragment, with a progress strip, previous/next buttons and, in
 * view mode only, horizontal swipes to move between them. initEvent places both fragments in one
 * frame and asks the presenter for data. The presenter answers through the IContinueContract.View
 * callbacks, which push the broker record into the fragments. curPosition is the shared state: the
 * page switchers keep it in range and keep the buttons, the visible fragment and the progress
 * checks in line with it. Moving forward also copies the basic info into the handler fragment.
 */
package com.android.styy.qualificationBusiness.view.continueView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.activityApplication.response.FileData;
import com.android.styy.activityApplication.response.Person;
import com.android.styy.mine.response.MyQualifications;
import com.android.styy.qualificationBusiness.contract.IContinueContract;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.presenter.ContinuePresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 持续更新 资质
 */

@SuppressLint("NonConstantResourceId")
public class ContinueActivity extends MvpBaseActivity<ContinuePresenter> implements IContinueContract.View {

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

    MyQualifications qualifications;
    ContinueBaseInfoFragment infoFragment;
    ContinueHandlerFragment handlerFragment;
    /**
     * Touch x coordinates of the last down and up events, compared in dispatchTouchEvent to detect
     * a swipe.
     */
    private float downX;
    private float upX;
    /**
     * View-only flag from the launching intent. It chooses which detail request runs first, stops
     * getBusinessSuccess from filling the handler page, and turns on swipe paging.
     */
    private boolean isLook;

    /**
     * Passes the qualification and view flag as extras, which initTitle reads back under the same
     * keys. initEvent calls getMainId on the qualification without a null check, so it must not be
     * null.
     */
    public static void jumpTo(Context context, MyQualifications qualifications, boolean isLook) {
        Intent intent = new Intent(context, ContinueActivity.class);
        intent.putExtra("qualifications", qualifications);
        intent.putExtra("isLook", isLook);
        context.startActivity(intent);
    }

    /**
     * Page fragments indexed by step. curPosition indexes both this list and workProgressList, so
     * the two must stay the same length.
     */
    List<Fragment> fragments = new ArrayList<>();

    ArtShowProgressAdapter progressAdapter;
    List<WorkProgress> workProgressList;
    /**
     * Current step, counted from 0. Only the two page handlers change it.
     */
    int curPosition = 0;
    /**
     * Id-to-title table loaded through ToolUtils from "business_type.json", used by setType.
     */
    List<JsonBean> jsonBeanList;

    /**
     * Reads the intent extras and the lookup table before anything else needs them, which is why
     * initEvent calls it first. It then hides the previous button on step 0 and falls back to the
     * unknown-type title when there is no qualification.
     */
    @SuppressLint("SetTextI18n")
    private void initTitle() {
        qualifications = (MyQualifications) getIntent().getSerializableExtra("qualifications");
        isLook = getIntent().getBooleanExtra("isLook", false);
        jsonBeanList = ToolUtils.getJsonList(mContext, "business_type.json");

        initStatusBar(true, false);

        if (curPosition == 0) {
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        String typeName = "未知类型";
        if (qualifications != null) {
            typeName = setType(qualifications.getBusinessId());
        }
        titleTv.setText(typeName);
        tvTitleRight.setVisibility(View.INVISIBLE);
    }


    /**
     * Maps a business id to its display title by a linear search of jsonBeanList, which initTitle
     * must already have loaded. An empty id gives the unknown-type text. An id with no match comes
     * back unchanged, so an id "X" missing from the table shows as "X" in the title.
     */
    public String setType(String businessId) {
        if (StringUtils.isEmpty(businessId)) {
            return "未知类型";
        }
        for (JsonBean jsonBean : jsonBeanList) {
            // 把他转换成中文类型
            if (StringUtils.equals(businessId, jsonBean.getId())) {
                businessId = jsonBean.getTitle();
                break;
            }
        }
        return businessId;
    }

    @Override
    protected ContinuePresenter initPresenter() {
        return new ContinuePresenter(this, mContext);
    }


    @Override
    protected void initEvent() {
        initTitle();
        qualifications = (MyQualifications) getIntent().getSerializableExtra("qualifications");
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);

        workProgressList = new ArrayList<>();
        // Two progress entries to match the two fragments added below; entry i in one list is step
        // i in the other.
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.BaseInfo));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.NINTH));
        infoFragment = ContinueBaseInfoFragment.getInstance(qualifications);

        handlerFragment = new ContinueHandlerFragment();
        infoFragment.setLook(isLook);
        handlerFragment.setLook(isLook);

        fragments.add(0, infoFragment);
        fragments.add(1, handlerFragment);
        progressAdapter.setNewData(workProgressList);
        // Adds both fragments to activity_fl with index 0 shown, so the first page is visible and
        // the second is added but hidden until paging.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.activity_fl, 0);
        // In view mode the continuation record loads first, and getBusinessContinueSuccess then
        // asks for the business detail. In edit mode the business detail is requested directly.
        if (isLook) {
            mPresenter.getBusinessContinueDetail(qualifications.getMainId());
        } else {
            mPresenter.getBusinessDetail(qualifications.getMainId());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwards every result to each attached fragment before the base call, so requests
        // started from the fragments get their results.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.pre_btn, R.id.next_btn,})
    public void OnClick(View view) {
        // tv_title_right is wired to this handler but has no branch here, so its taps fall through
        // with no action; initTitle also hides it.
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.pre_btn:
                handlePrePageClick();
                break;
            case R.id.next_btn:
                // 下一页
                handleNextPageClick();
                break;
        }
    }


    @Override
    public void getBusinessSuccess(IndividualBroker individualBroker) {
        // The basic-info fragment is always filled, and the handler fragment only in edit mode. In
        // view mode the handler gets its data from the continuation record in
        // getBusinessContinueSuccess.
        if (infoFragment != null) {
            infoFragment.updateBaseInfo(individualBroker);
        }
        if (handlerFragment != null && !isLook) {
            handlerFragment.updateBaseInfo(individualBroker);
        }
    }


    @Override
    public void getBusinessContinueSuccess(IndividualBroker individualBroker) {
        // Used in view mode. A null record stops here with no follow-up request. Otherwise the
        // handler is filled and the business detail is fetched by the record's main id, which then
        // arrives in getBusinessSuccess.
        if (individualBroker == null) {
            return;
        }
        if (handlerFragment != null) {
            handlerFragment.updateBaseInfo(individualBroker);
        }
        mPresenter.getBusinessDetail(individualBroker.getMainId());
    }


    @Override
    public void getHandlerListSuccess(Person person) {

    }


    @Override
    public void success(String successMsg) {

    }

    @Override
    public void uploadSuccess(FileData fileData) {

    }


    /**
     * 切换到上一页
     */
    private void handlePrePageClick() {
        // Does nothing on step 0. It unchecks the step being left before decrementing, then shows
        // the earlier fragment. Going from step 1 to step 0 makes next visible again and hides
        // previous along with its spacer.
        if (curPosition <= 0) {
            return;
        }
        workProgressList.get(curPosition).setCheck(false);
        curPosition--;
        FragmentUtils.showHide(curPosition, fragments);
        progressAdapter.notifyDataSetChanged();
        if (fragments.size() != curPosition) {
            nextBtn.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (curPosition == 0) {
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        progressRv.scrollToPosition(curPosition);
    }


    private void handleNextPageClick() {
        // Does nothing on the last step. Going from step 0 to step 1 shows previous, hides next
        // and its spacer, and checks step 1 in the progress strip.
        if (curPosition >= fragments.size() - 1) {
            return;
        }
        curPosition++;
        if (curPosition != 0) {
            preBtn.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        if (fragments.size() - 1 == curPosition) {
            nextBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        // 把基本信息传给办理人页面
        if (infoFragment != null && handlerFragment != null) {
            // Each forward move hands the handler page a fresh snapshot, so it holds the basic
            // info as it stood at the user's last step forward.
            handlerFragment.setReqContinue(infoFragment.getBaseInfo());

        }

        FragmentUtils.showHide(curPosition, fragments);
        workProgressList.get(curPosition).setCheck(true);
        progressAdapter.notifyDataSetChanged();
        progressRv.scrollToPosition(curPosition);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                if (isSupportSlideSwitch()) {
                    if (downX - upX < -150) {
                        // 向右滑 上一步
                        handlePrePageClick();
                    } else if (downX - upX > 150) {
                        // 向左滑 下一步
                        handleNextPageClick();
                    }

                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否支持左右滑动切换，此方法可根据业务需要进行重写，目前是查看模式可支持
     */
    protected boolean isSupportSlideSwitch() {
        return isLook;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_continue;
    }

    @Override
    protected void getDataForNet(boolean showDialog) {

    }
}
