/*
 * Shows an evaluation form for one of two subjects passed as an Intent extra: an application
 * record (Evaluate) or a performance venue (PerformanceVenueInfo). initEvent reads the extras and
 * sets up the screen for whichever is present. For a record it also asks the presenter for any
 * earlier evaluation, and getListSuccess fills the form from it. The rating listener, the text
 * watcher and the checkbox handler keep satisfaction, writingEvaluation and type up to date in
 * fields. OnClick on submit reads those fields to build either a ReqNewEvaluate or a ReqEvaluate,
 * and both presenter success callbacks close the screen.
 */
package com.android.styy.mine.view.evaluate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.android.styy.R;
import com.android.styy.map.model.PerformanceVenueInfo;
import com.android.styy.mine.contract.IEvaluateAContract;
import com.android.styy.mine.model.ReqEvaluate;
import com.android.styy.mine.model.ReqEvaluateDetails;
import com.android.styy.mine.model.ReqFilters;
import com.android.styy.mine.model.ReqNewEvaluate;
import com.android.styy.mine.model.ReqSorts;
import com.android.styy.mine.presenter.EvaluateAPresenter;
import com.android.styy.mine.response.Evaluate;
import com.android.styy.mine.response.NewEvaluate;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.ContainsEmojiEditText;
import com.base.library.view.ratingBar.ScaleRatingBar;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EvaluateAActivity extends MvpBaseActivity<EvaluateAPresenter> implements IEvaluateAContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.evaluate_approval_name_tv)
    TextView evaluateApprovalNameTv;
    @BindView(R.id.select_ckb_ll)
    LinearLayout selectCkbLl;
    @BindView(R.id.evaluate_approval_state_tv)
    TextView evaluateApprovalStateTv;
    @BindView(R.id.rb_evaluate)
    ScaleRatingBar rbEvaluate;
    @BindView(R.id.evaluate_tv)
    TextView evaluateTv;
    @BindView(R.id.tv_one)
    TextView ckbOne;
    @BindView(R.id.tv_two)
    TextView ckbTwo;
    @BindView(R.id.tv_three)
    TextView ckbThree;
    @BindView(R.id.tv_four)
    TextView ckbFour;
    @BindView(R.id.evaluate_content_et)
    ContainsEmojiEditText evaluateContentEt;

    /**
     * Record taken from the "evaluate" extra. Each jumpTo overload puts only one extra, so
     * normally exactly one of evaluate and performanceVenueInfo is non-null.
     */
    Evaluate evaluate;
    /**
     * Stays null unless getListSuccess found an earlier record; in that case submit refills and
     * sends that same object instead of a new one.
     */
    ReqEvaluate reqEvaluate;
    /**
     * Trimmed text of the content box, kept current by viewOnTextChanged; an empty value is never
     * put on a request.
     */
    String writingEvaluation;
    /**
     * Set in initEvent from the record state: "2" for state "16", "1" for states "6", "7" and
     * "17", and left null for any other state.
     */
    String serviceNumber;
    /**
     * Rating as a string, e.g. a rating of 4.5 is stored as "4.5". It is set by a rating listener
     * (first when initEvent puts the bar at five stars) or by getListSuccess.
     */
    String satisfaction;
    /**
     * Number 1 to 4 of the option box checked most recently, sent as evalDetail; 0 while none
     * has been checked.
     */
    int type;
    PerformanceVenueInfo performanceVenueInfo;

    /**
     * Opens the form for an application record. The Evaluate travels as a Serializable extra under
     * the key "evaluate", and initEvent reads it back under the same key.
     */
    public static void jumpTo(Context context, Evaluate evaluate) {
        Intent intent = new Intent(context, EvaluateAActivity.class);
        intent.putExtra("evaluate", evaluate);
        context.startActivity(intent);
    }

    /**
     * Opens the form for a venue under the key "performanceVenueInfo". It uses the venue branch in
     * initEvent and the ReqNewEvaluate path on submit.
     */
    public static void jumpTo(Context context, PerformanceVenueInfo performanceVenueInfo) {
        Intent intent = new Intent(context, EvaluateAActivity.class);
        intent.putExtra("performanceVenueInfo", performanceVenueInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        titleTv.setText("评价");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_evaluate_a;
    }


    @Override
    protected EvaluateAPresenter initPresenter() {
        return new EvaluateAPresenter(this);
    }

    @Override
    protected void initEvent() {
        // A missing extra reads as null, and that null check chooses the branch below.
        evaluate = (Evaluate) getIntent().getSerializableExtra("evaluate");
        performanceVenueInfo = (PerformanceVenueInfo) getIntent().getSerializableExtra("performanceVenueInfo");
        if (null != evaluate) {
            titleTv.setText("办件评价");
            evaluateApprovalNameTv.setText(evaluate.getTitle());
            String state = evaluate.getState();
            // Stays "---" for any state other than the four handled codes; serviceNumber is then
            // left unset.
            String stateStr = "---";
            if ("16".equals(state)) {
                stateStr = "已批准";
                serviceNumber = "2";
            } else if ("6".equals(state)) {
                stateStr = "已受理";
                serviceNumber = "1";
            } else if ("7".equals(state)) {
                stateStr = "受理未通过";
                serviceNumber = "1";
            } else if ("17".equals(state)) {
                stateStr = "未批准";
                serviceNumber = "1";
            }
            evaluateApprovalStateTv.setText(stateStr);
            // Each rating change stores satisfaction; the label follows the rating through getStarStr.
            rbEvaluate.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                this.satisfaction = String.valueOf(rating);
                evaluateTv.setText(getStarStr(rating));
            });
            // Requests the earlier evaluation of this record; the answer arrives in
            // getListSuccess.
            getDataForNet(false);
        } else if (null != performanceVenueInfo) {
            evaluateApprovalNameTv.setText(performanceVenueInfo.getName());
            // The venue form has no state line and no option boxes.
            evaluateApprovalStateTv.setVisibility(View.GONE);
            selectCkbLl.setVisibility(View.GONE);
            rbEvaluate.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                this.satisfaction = String.valueOf(rating);
                // The label follows the rating through getStarStr, e.g. a rating of 3.5 shows 满意.
                evaluateTv.setText(getStarStr(rating));
            });
        }
        // The bar opens at the five stars its 非常满意 label names; the listener stores them.
        rbEvaluate.setRating(5);
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
        // Filters by the record's instance id and state, with one ascending sort entry that has an
        // empty field and a page size of 100. getListSuccess uses only the first record returned.
        ReqEvaluateDetails reqEvaluateDetails = new ReqEvaluateDetails();
        ReqFilters filters = new ReqFilters();
        List<ReqSorts> sorts = new ArrayList<>();
        sorts.add(new ReqSorts("asc", ""));
        filters.setProjectNo(evaluate.getInstId());
        filters.setAppStatus(evaluate.getState());
        reqEvaluateDetails.setFilters(filters);
        reqEvaluateDetails.setPageSize(100);
        reqEvaluateDetails.setSorts(sorts);
        mPresenter.getDetails(reqEvaluateDetails);
    }

    @OnClick({R.id.iv_title_left, R.id.submit_tv})
    public void OnClick(View view) {
        // The keyboard is hidden before the repeat-tap check, so even a tap that is dropped still
        // closes it.
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.submit_tv:
                // The venue branch is tested first here, while initEvent tests the record first.
                if (performanceVenueInfo != null) {
                    ReqNewEvaluate newEvaluate = new ReqNewEvaluate();
                    newEvaluate.setSatisfaction(satisfaction);
                    newEvaluate.setQueryType(String.valueOf(performanceVenueInfo.getType()));
                    if (!StringUtils.isEmpty(performanceVenueInfo.getShowActivityId())) {
                        newEvaluate.setQueryId(performanceVenueInfo.getShowActivityId());
                    }
                    // Falls back to the company name when the venue name is empty.
                    if (!StringUtils.isEmpty(performanceVenueInfo.getName())) {
                        newEvaluate.setQueryName(performanceVenueInfo.getName());
                    } else {
                        newEvaluate.setQueryName(performanceVenueInfo.getCompName());
                    }
                    if (!StringUtils.isEmpty(writingEvaluation)) {
                        newEvaluate.setWritingEvaluation(writingEvaluation);
                    }
                    mPresenter.evaluateNew(newEvaluate);
                } else if (null != evaluate) {
                    // Reuses the earlier record loaded by getListSuccess when there is one; every
                    // field below is overwritten on it.
                    if (null == reqEvaluate) {
                        reqEvaluate = new ReqEvaluate();
                    }
                    reqEvaluate.setProjectNo(evaluate.getInstId());
                    reqEvaluate.setServiceNumber(serviceNumber);
                    reqEvaluate.setBusinessId(evaluate.getBusinessId());
                    reqEvaluate.setBusinessName(evaluate.getTitle());
                    reqEvaluate.setSatisfaction(satisfaction);
                    // 审批状态【16已批准，17未批准】
                    String state = evaluate.getState();
                    // Star grades are always sent as an empty list.
                    reqEvaluate.setGradeStarS(new ArrayList<>());
                    reqEvaluate.setReceiveId(evaluate.getMainId());
                    // Maps state "16" to "2" and every other state, including "6", "7" and "17",
                    // to "3".
                    String appStatus = "16".equals(state) ? "2" : "3";
                    reqEvaluate.setAppStatus(appStatus);
                    reqEvaluate.setAssessTime(TimeUtils.getNowString());
                    if (!StringUtils.isEmpty(writingEvaluation)) {
                        reqEvaluate.setWritingEvaluation(writingEvaluation);
                    }
                    // The option box checked last goes out as its number; with none checked the
                    // earlier record keeps its own.
                    if (type != 0) {
                        reqEvaluate.setEvalDetail(String.valueOf(type));
                    }
                    mPresenter.evaluate(reqEvaluate);
                }
                break;
        }
    }

    @OnTextChanged(value = R.id.evaluate_content_et,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void viewOnTextChanged(Editable editable) {
        // Trimming turns input made only of spaces into an empty string, which submit then skips.
        writingEvaluation = editable.toString().trim();
    }

    @OnCheckedChanged({R.id.ckb_one, R.id.ckb_four, R.id.ckb_three, R.id.ckb_two})
    public void viewOnCheckedChanged(CompoundButton  compoundButton, boolean isChecked) {
        // Unchecking is ignored, so type keeps the last option that was checked. The toast shows
        // the text of the matching label TextView.
        if (!isChecked) return;
        switch (compoundButton.getId()) {
            case R.id.ckb_one:
                type = 1;
                ToastUtils.showToastViewInCenter(ckbOne.getText().toString());
                break;
            case R.id.ckb_two:
                type = 2;
                ToastUtils.showToastViewInCenter(ckbTwo.getText().toString());
                break;
            case R.id.ckb_three:
                type = 3;
                ToastUtils.showToastViewInCenter(ckbThree.getText().toString());
                break;
            case R.id.ckb_four:
                type = 4;
                ToastUtils.showToastViewInCenter(ckbFour.getText().toString());
                break;
        }
    }

    @Override
    public void success(ReqEvaluate obj) {
        // Finishes this activity by class through ActivityUtils.
        ActivityUtils.finishActivity(EvaluateAActivity.class);
    }

    @Override
    public void getListSuccess(Evaluate obj) {
        // Null results, an empty list or a null first entry leave the form blank.
        if (null == obj) return;
        List<ReqEvaluate> records = obj.getList();
        if (null == records || records.isEmpty()) return;
        // Keeps the first record so that a later submit fills in this object.
        reqEvaluate = records.get(0);
        if (null == reqEvaluate) return;
        evaluateContentEt.setText(reqEvaluate.getWritingEvaluation());
        // Takes satisfaction from the record, so submitting without touching the stars sends the
        // old value.
        satisfaction = reqEvaluate.getSatisfaction();
        evaluateTv.setText(reqEvaluate.getStarStr());
        rbEvaluate.setRating(reqEvaluate.getStar());
    }

    @Override
    public void newSuccess(NewEvaluate obj) {
        ActivityUtils.finishActivity(EvaluateAActivity.class);
    }

    /**
     * 星级文本内容
     *
     * @param score 分数
     * @return 满意度文本
     */
    public String getStarStr(float score) {
        // Maps a score to a label in half-open bands (0,1], (1,2], (2,3], (3,4] and (4,5]; e.g.
        // 2.0 gives 不满意 and 2.5 gives 基本满意. A score of 0 or less, or above 5, falls to the last
        // branch and gives 非常满意.
        String starStr = "非常满意";
        if (0 < score && score <= 1) {
            starStr = "非常不满意";
        } else if (1 < score && score <= 2) {
            starStr = "不满意";
        } else if (2 < score && score <= 3) {
            starStr = "基本满意";
        } else if (3 < score && score <= 4) {
            starStr = "满意";
        } else if (4 < score && score <= 5) {
            starStr = "非常满意";
        } else {
            starStr = "非常满意";
        }
        return starStr;
    }
}
