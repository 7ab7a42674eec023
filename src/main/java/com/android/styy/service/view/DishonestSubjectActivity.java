/*
 * Shows a paged list of culture and tourism market dishonest subjects, filtered by a seriousness
 * level that a radio group switches between 0 and 1. The level starts from the launch extra set by
 * jumpTo. Every refresh or load-more sends that level, the current page and a page size of 10 to
 * the presenter. Results come back through getListSuccess or getListFail, which use the inherited
 * isRefresh flag to decide whether to replace or extend the adapter's data and which finish call
 * to make on the refresh layout. Refresh resets page to 1 and load-more increments it, so each
 * request reflects the latest gesture.
 */
package com.android.styy.service.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.service.adapter.DishonestSubjectAdapter;
import com.android.styy.service.contract.IDishonestSubjectContract;
import com.android.styy.service.presenter.DishonestSubjectPresenter;
import com.android.styy.service.req.ReqDishonestSubject;
import com.android.styy.service.res.DishonestSubject;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.Nullable;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class DishonestSubjectActivity extends MvpBaseActivity<DishonestSubjectPresenter> implements IDishonestSubjectContract.View {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.dishonest_subject_rv)
    RecyclerView dishonestSubjectRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.must_tv)
    TextView mustTv;
    @BindView(R.id.rb_title_tv)
    TextView rbTitleTv;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;

    DishonestSubjectAdapter subjectAdapter;
    /**
     * Seriousness filter sent with every request: 0 for the first radio option and 1 for the
     * second. It is read from the launch extra in initEvent and overwritten whenever the radio
     * selection changes.
     */
    int serious_level;

    /**
     * Starts this screen with the level stored under the serious_level extra key. initEvent reads
     * it back with a default of 0, so a caller that omits the extra gets level 0.
     */
    public static void jumpTo(Context context, int serious_level) {
        Intent intent = new Intent(context, DishonestSubjectActivity.class);
        intent.putExtra("serious_level", serious_level);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_title_left)
    public void OnClick(View view) {

        switch (view.getId()) {

            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the required-field marker from the layout and relabels its radio section and title
        // for this screen's filter.
        mustTv.setVisibility(View.GONE);
        rbTitleTv.setText("失信主体");
        rb1.setText("严重失信主体");
        rb2.setText("轻微失信主体");
        tvTitle.setText("文化和旅游市场失信主体公示");

        initStatusBar(false, false);

    }

    @Override
    protected DishonestSubjectPresenter initPresenter() {
        return new DishonestSubjectPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_dishonest_subject;
    }

    @Override
    protected void initEvent() {

        // The default of 0 matches the level the first radio option sets.
        serious_level = getIntent().getIntExtra("serious_level", 0);

        subjectAdapter = new DishonestSubjectAdapter();
        subjectAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_tip, null));
        subjectAdapter.bindToRecyclerView(dishonestSubjectRv);

        // A selection change only updates the level and triggers autoRefresh. The refresh listener
        // then resets page to 1, so switching filter reloads from the first page instead of
        // appending to the old list.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    serious_level = 0;
                    srl.autoRefresh();
                    break;

                case R.id.rb2:
                    serious_level = 1;
                    srl.autoRefresh();
                    break;
            }
        });

        srl.autoRefresh();

        // Both callbacks share getDataForNet and differ only in isRefresh and page; getListSuccess
        // relies on isRefresh to know whether the response replaces or extends the list. Example:
        // after a refresh requests page 1, two load-mores request pages 2 and 3.
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                getDataForNet(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getDataForNet(true);
            }
        });
    }

    @Override
    protected void getDataForNet(boolean showLoading) {

        // The showLoading argument is not read; the request carries the level, the page and a
        // fixed size of 10.
        mPresenter.getList(new ReqDishonestSubject(serious_level, page, 10));
    }

    @Override
    public void getListSuccess(List<DishonestSubject> list) {

        // A refresh replaces the whole list, so a null or empty result leaves the adapter's empty
        // view showing. During load-more, an empty page ends paging and a non-empty one is
        // appended.
        if (isRefresh) {
            srl.finishRefresh();
            subjectAdapter.setNewData(list);
        } else {

            if (list == null || list.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                subjectAdapter.addData(list);
            }
        }
    }

    @Override
    public void getListFail(String errorMsg) {

        // Every failure shows the message in the centre, then ends whichever action was pending
        // with the no-more-data state.
        ToastUtils.showToastViewInCenter(errorMsg);
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }
}
