/*
 * Collects a feedback title and body from two emoji-filtering text fields and sends them through
 * FeedbackPresenter. A tap on the submit view goes through viewOnClick, which calls getDataForNet.
 * That method checks the trimmed input, builds a Feedback and hands it to the presenter, which
 * reports back through feedbackSuccess. The back arrow and a successful submit both close the
 * screen.
 */
package com.android.styy.mine.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.mine.contract.IFeedbackContract;
import com.android.styy.mine.model.Feedback;
import com.android.styy.mine.presenter.FeedbackPresenter;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.ContainsEmojiEditText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class FeedbackActivity extends MvpBaseActivity<FeedbackPresenter> implements IFeedbackContract.View {

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.feedback_title_et)
    ContainsEmojiEditText feedbackTitleEt;
    @BindView(R.id.feedback_content_et)
    ContainsEmojiEditText feedbackContentEt;
    @BindView(R.id.submit_tv)
    TextView submitTv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏
        initStatusBar(false, false);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        tvTitle.setText(StringUtils.getString(R.string.mine_feedback));
    }


    /**
     * Used here as the submit handler rather than as a data load, so isPullToRefresh is ignored.
     * Both fields are trimmed first, so text made only of spaces counts as empty.
     */
    @Override
    protected void getDataForNet(boolean isPullToRefresh) {

        String title = feedbackTitleEt.getText().toString().trim();
        String content = feedbackContentEt.getText().toString().trim();

        // An empty field shows its own hint as the toast and stops the submit. The title is
        // checked first, so when both are empty only the title hint appears.
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showToastViewInCenter(feedbackTitleEt.getHint().toString());
            return;
        }

        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToastViewInCenter(feedbackContentEt.getHint().toString());
            return;
        }

        Feedback feedback = new Feedback();
        feedback.setTitle(title);
        feedback.setContent(content);
        mPresenter.feedback(feedback);

    }

    /**
     * Called by the presenter once the submission succeeds; the data argument is not read.
     */
    @Override
    public void feedbackSuccess(Feedback data) {
        ToastUtils.showToastViewInCenter("反馈成功");
        ActivityUtils.finishActivity(this);
    }

    /**
     * The keyboard is hidden before the fast-click check, so even a tap dropped as too quick still
     * closes the keyboard.
     */
    @OnClick({R.id.iv_title_left, R.id.submit_tv})
    public void viewOnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        if (ToolUtils.isFastClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.submit_tv:
                getDataForNet(false);
                break;
            default:
                break;
        }

    }


}
