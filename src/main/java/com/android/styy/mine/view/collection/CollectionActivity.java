/*
 * Shows the user's collection screen as a single-page ViewPager holding a WorkCollectionFragment,
 * with a title bar whose left icon closes the screen. The base activity inflates the layout
 * returned by attachLayoutRes and calls initEvent, which builds the pager. This activity loads no
 * data itself, because the hosted fragment does its own fetching. The only shared state is the
 * fragments list, which initEvent rebuilds on every call.
 */
package com.android.styy.mine.view.collection;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.mvp.MvpBasePresenter;
import com.base.library.utils.Constant;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.PagerSlidingTabStrip;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
@SuppressLint("NonConstantResourceId")
public class CollectionActivity extends MvpBaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Pages handed to MyPagerAdapter, in the same order as the titles in
     * Constant.titles_collection.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_collection;
    }

    @Override
    protected MvpBasePresenter initPresenter() {
        // Returns null, so this activity has no presenter of its own.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        // tvTitle is set only after super.onCreate, because it is a bound view field.
        tvTitle.setText("我的收藏");
    }

    @Override
    protected void initEvent() {
        // Clears the list first so that a second initEvent call does not add a duplicate page. For
        // example, two calls still leave exactly one fragment.
        if (!fragments.isEmpty()) {
            fragments.clear();
        }
        fragments.add(new WorkCollectionFragment());
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), Constant.titles_collection, fragments);
        vp.setAdapter(adapter);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        // The strip is fully wired to the pager before it is hidden, so showing it again would
        // need only a visibility change.
        tabs.setVisibility(View.GONE);

        // Reports a screen event through JOperateManager, using the same label as the title.
        JOperateManager.onEvent("我的收藏");
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {

    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void OnClick(View view) {
        // Both title icons route here, but only the left icon is acted on, and it finishes this
        // activity.
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }
}
