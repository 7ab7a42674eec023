/*
 * Screen that receives a CommonService under the intent extra "work" and closes itself when none
 * is present. Otherwise it shows the service name in a centred toast. It fills a horizontal
 * RecyclerView with eight fixed WorkProgress steps, and tapping a step makes it the single checked
 * one. No presenter is attached and getDataForNet does nothing, so nothing is loaded from the
 * network. The left title button closes the screen; the right one only shows a save toast.
 */
package com.android.styy.work.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.home.model.CommonService;
import com.android.styy.work.adapter.ArtShowProgressAdapter;
import com.android.styy.work.model.WorkProgress;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint warning about using R.id values as switch case labels in OnClick.
 */
@SuppressLint("NonConstantResourceId")
public class ArtShowActivity extends MvpBaseActivity {

    @BindView(R.id.art_show_progress_rv)
    RecyclerView           artShowProgressRv;
    @BindView(R.id.iv_title_left)
    ImageView              ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView               tvTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView    statusBar;
    @BindView(R.id.art_show_fl)
    FrameLayout            artShowFl;
    /**
     * Read from the launching intent in onCreate; the screen finishes when it is null.
     */
    CommonService commonService;

    /**
     * The "work" key here must match the key read with getSerializableExtra in onCreate.
     */
    public static void jumpTo(Context context, CommonService commonService) {
        Intent intent = new Intent(context, ArtShowActivity.class);
        intent.putExtra("work", commonService);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_art_show;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns null, so there is no presenter.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        commonService = (CommonService) getIntent().getSerializableExtra("work");
        // Finishing and returning early keeps getName from being called on null.
        if (commonService == null) {
            ActivityUtils.finishActivity(this);
            return;
        }
        ToastUtils.showToastViewInCenter(commonService.getName());
    }

    @Override
    protected void initEvent() {
        // 进度
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal orientation with no reverse layout, so steps appear left to right in list
        // order.
        artShowProgressRv.setLayoutManager(manager);
        ArtShowProgressAdapter adapter = new ArtShowProgressAdapter();
        adapter.bindToRecyclerView(artShowProgressRv);
        // Single selection: every step is unchecked first, then the tapped one is checked. Tapping
        // position 2 leaves items 0,1,3..7 false and item 2 true. notifyDataSetChanged redraws all
        // rows because more than one row may have changed.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<WorkProgress> progresses = adapter.getData();
            for (WorkProgress workProgress1 : progresses) {
                workProgress1.setCheck(false);
            }
            // The tapped position indexes the same list the adapter holds, so it is always within
            // 0..7.
            WorkProgress workProgress = progresses.get(position);
            workProgress.setCheck(true);
            adapter.notifyDataSetChanged();
        });
        // Eight steps in the fixed order FIRST to EIGHTH; list position i is the i-th constant.
        List<WorkProgress> workProgressList = new ArrayList<>();
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIRST));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.SECOND));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.THIRD));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.FOURTH));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.FIFTH));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.SIXTH));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.SEVENTH));
        workProgressList.add(WorkProgress.newsInstance(WorkProgress.EIGHTH));
        // Replaces the adapter's data with the new list.
        adapter.setNewData(workProgressList);
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                // Only shows a toast; nothing is saved or sent.
                ToastUtils.showToastResIdInCenter(R.string.save);
                break;
        }
    }
}
