/*
 * Runs a two-step business cancellation wizard. Step 0 is CancellationBaseInfoFragment and step 1
 * is CancellationHandlerFragment; both sit in activity_fl and are switched with
 * FragmentUtils.showHide. The progress strip marks each step reached through the WorkProgress
 * check flags. Inputs arrive in the intent built by jumpTo, and initTitle must read them before
 * the fragments and the first request are set up. In view or update mode the existing cancellation
 * detail is fetched first and then the business detail; otherwise only the business detail is
 * fetched. The presenter callbacks pass the data on to both fragments. The user moves between
 * steps with the previous and next buttons, or by swiping when in view mode.
 */
package com.android.styy.qualificationBusiness.view.cancellationView;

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
import com.android.styy.qualificationBusiness.contract.ICancellationContract;
import com.android.styy.qualificationBusiness.model.IndividualBroker;
import com.android.styy.qualificationBusiness.presenter.CancellationPresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CancellationActivity extends MvpBaseActivity<CancellationPresenter> implements ICancellationContract.View {

    //标题之绑定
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
     * Read from the intent in initTitle; its main id selects the record that both detail requests
     * load.
     */
    MyQualifications qualifications;
    List<JsonBean> jsonBeanList;
    List<Fragment> fragments = new ArrayList<>();
    ArtShowProgressAdapter progressAdapter;
    List<WorkProgress> workProgressList;
    CancellationBaseInfoFragment infoFragment;
    CancellationHandlerFragment handlerFragment;

    private boolean isLook;
    private boolean isUpdate;
    private float downX;
    private float upX;
    /**
     * Shared index into both fragments and workProgressList, so the two lists must stay in the
     * same order.
     */
    int curPosition = 0;


    /**
     * qualifications is read back in initTitle with getSerializableExtra and cast to
     * MyQualifications.
     */
    public static void jumpTo(Context context, MyQualifications qualifications, boolean isLook, boolean isUpdate) {
        Intent intent = new Intent(context, CancellationActivity.class);
        intent.putExtra("qualifications", qualifications);
        intent.putExtra("isLook", isLook);
        intent.putExtra("isUpdate", isUpdate);
        context.startActivity(intent);
    }

    @Override
    protected CancellationPresenter initPresenter() {
        return new CancellationPresenter(this, mContext);
    }

    @Override
    protected void getDataForNet(boolean showDialog) {
    }

    @Override
    protected void initEvent() {
        // initTitle loads qualifications, isLook and isUpdate, which the fragment setup below
        // depends on.
        initTitle();
        progressAdapter = new ArtShowProgressAdapter();
        progressAdapter.bindToRecyclerView(progressRv);
        workProgressList = new ArrayList<>();
        // The check flags live on the static WorkProgress members, so they are reset here each
        // time. Otherwise a step left checked by an earlier screen would show as already reached.
        WorkProgress.BaseInfo.setCheck(true);
        WorkProgress.NINTH.setCheck(false);
        workProgressList.add(WorkProgress.BaseInfo);
        workProgressList.add(WorkProgress.NINTH);

        infoFragment = CancellationBaseInfoFragment.getInstance(qualifications);
        infoFragment.setLook(isLook);
        handlerFragment = new CancellationHandlerFragment();
        handlerFragment.setLook(isLook);
        handlerFragment.setQualifications(qualifications);

        // Index 0 must be the base-info fragment, because handleNextPageClick treats position 0 as
        // the step that needs getBaseInfo.
        fragments.add(0, infoFragment);
        fragments.add(1, handlerFragment);
        progressAdapter.setNewData(workProgressList);
        // The last argument shows the fragment at index 0 and hides the others.
        FragmentUtils.add(this.getSupportFragmentManager(), fragments, R.id.activity_fl, 0);

        String mainId = qualifications.getMainId();
        // The cancellation-detail callback also requests the business detail, so in these modes
        // both responses arrive one after the other.
        if (isLook || isUpdate) {
            mPresenter.getBusinessCancellationDetail(mainId);
        } else {
            mPresenter.getBusinessDetail(mainId);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initTitle() {


        qualifications = (MyQualifications) getIntent().getSerializableExtra("qualifications");
        // Lookup table that setType uses to turn a business id into a title.
        jsonBeanList = ToolUtils.getJsonList(mContext, "business_type.json");

        isLook = getIntent().getBooleanExtra("isLook", false);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        initStatusBar(true, false);
        // curPosition starts at 0, so the previous button and the empty_layout spacer are hidden
        // on the first step.
        if (curPosition == 0) {
            preBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        String title = qualifications != null ? setType(qualifications.getBusinessId()) : "未知类型";
        titleTv.setText(title);

        tvTitleRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Scans jsonBeanList for the first entry whose id equals type and returns that entry's title.
     * An empty type gives 未知类型. An id with no match is returned unchanged; for example "X" comes
     * back as "X".
     */
    public String setType(String type) {
        if (StringUtils.isEmpty(type)) {
            return "未知类型";
        }
        for (JsonBean bean : jsonBeanList) {
            if (StringUtils.equals(type, bean.getId())) {
                type = bean.getTitle();
                break;
            }
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every attached fragment receives each result, whichever one started the request, so each
        // fragment has to check the request code itself.
        if ((getSupportFragmentManager().getFragments() != null) && (getSupportFragmentManager().getFragments().size() > 0)) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.pre_btn, R.id.next_btn})
    public void OnClick(View view) {
        int id = view.getId();
        // The keyboard is hidden before the fast-click check, so even a click that is dropped
        // closes it.
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(id)) {
            return;
        }
        switch (id) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.pre_btn://上一页
                handlePrePageClick();
                break;
            case R.id.next_btn://下一页
                handleNextPageClick();
                break;
            default:
                break;
        }
    }

    private void handlePrePageClick() {
        // Already on the first step; there is nothing to go back to.
        if (curPosition <= 0) {
            return;
        }
        // The step being left is unchecked before moving back, so the strip marks only the steps
        // up to the new position.
        workProgressList.get(curPosition).setCheck(false);
        curPosition--;
        FragmentUtils.showHide(curPosition, fragments);
        progressAdapter.notifyDataSetChanged();
        // curPosition is now below fragments.size(), so this always holds after a step back: the
        // next button and spacer come back. At step 0 the block below hides the spacer again, so
        // the spacer stays visible only while both buttons show.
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
        // In edit mode the user cannot leave step 0 until infoFragment.getBaseInfo returns
        // non-null; view mode skips this check.
        if (curPosition == 0 && !isLook && (infoFragment.getBaseInfo() == null)) {
            return;
        }
        // No step exists past the last fragment.
        if (curPosition >= fragments.size() - 1) {
            return;
        }
        curPosition++;
        if (curPosition != 0) {
            preBtn.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // With two fragments, moving from 0 to 1 makes curPosition 1, which equals size - 1, so
        // the next button and spacer are hidden and the previous button shows.
        if ((fragments.size() - 1) == curPosition) {
            nextBtn.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        if (infoFragment != null && handlerFragment != null) {
            // Step 0's base info is handed to the handler fragment on every forward move, so the
            // handler always works with the latest entries. In view mode the value handed over may
            // be null.
            handlerFragment.setReqCancellation(infoFragment.getBaseInfo());
        }
        FragmentUtils.showHide(curPosition, fragments);
        // Marks the newly reached step; handlePrePageClick undoes this when moving back.
        workProgressList.get(curPosition).setCheck(true);
        progressAdapter.notifyDataSetChanged();
        progressRv.scrollToPosition(curPosition);
    }

    @Override
    public void getBusinessSuccess(IndividualBroker broker) {
        if (infoFragment != null) {
            // The business detail updates the info fragment with false, while
            // getBusinessCancelSuccess passes true for the same call.
            infoFragment.updateBaseInfo(broker, false);
        }
        // In view mode the handler fragment is not filled from the business detail; it gets its
        // data only from the cancellation detail.
        if (handlerFragment != null && !isLook) {
            handlerFragment.updateBaseInfo(broker);
        }
    }

    @Override
    public void success(String msg) {
    }

    @Override
    public void getHandlerListSuccess(Person person) {
    }

    @Override
    public void getBusinessCancelSuccess(IndividualBroker broker) {
        // With no cancellation data nothing is updated, and the business detail is not requested
        // either.
        if (broker == null) {
            return;
        }
        if (infoFragment != null) {
            infoFragment.updateBaseInfo(broker, true);
        }
        if (handlerFragment != null) {
            handlerFragment.updateBaseInfo(broker);
        }
        // Chains into the business detail for the same main id. getBusinessSuccess then updates
        // the info fragment again with false, and updates the handler only outside view mode.
        mPresenter.getBusinessDetail(broker.getMainId());
    }

    @Override
    public void uploadSuccess(FileData data) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records x on down and compares it on up; every event is still passed to super, so taps
        // and scrolling inside the pages keep working.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                if (isSupportSlideSwitch()) {
                    float distanceX = downX - upX;
                    // The distance is downX minus upX. Down at 100 and up at 300 gives -200, which
                    // is below -150, so the wizard goes back. Down at 400 and up at 200 gives 200,
                    // so it goes forward. Moves within 150 pixels either way do nothing.
                    if (distanceX < -150) {
                        handlePrePageClick();
                    } else if (distanceX > 150) {
                        handleNextPageClick();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否支持左右滑动切换页面，仅查看模式下支持
     */
    protected boolean isSupportSlideSwitch() {
        return isLook;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cancellation;
    }
}
