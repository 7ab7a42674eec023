/*
 * Hosts the news screen as a tab strip over a ViewPager with five pages: four NewsChildFragment
 * instances for indexes 0 to 3 and one HotTopicsFragment. Tab titles come from
 * Constant.titles_news_tab and match pages by order. Tapping the search area opens
 * CMSSearchActivity. The screen fetches nothing itself; each child page requests its own list.
 */
package com.android.styy.news.view;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.mine.adapter.MyPagerAdapter;
import com.android.styy.news.cms.CMSSearchActivity;
import com.android.styy.news.contract.INewsContract;
import com.android.styy.news.presenter.NewsPresenter;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.Constant;
import com.base.library.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NewsFragment extends MvpBaseFragment<NewsPresenter> implements INewsContract.View {
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_news;
    }

    /**
     * Nothing is fetched here; data loading happens in the child pages.
     */
    @Override
    protected void getDataForNet(boolean isNeedShowLoading) {

    }

    @Override
    protected NewsPresenter initPresenter() {
        return new NewsPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        //初始化
        setInit();
    }

    private void setInit() {
        List<Fragment> mFragments = new ArrayList<>();
        // The index passed to getInstance decides each page's category, so this list order must
        // match the title order in the tab constant.
        mFragments.add(NewsChildFragment.getInstance(0));
        mFragments.add(NewsChildFragment.getInstance(1));
        mFragments.add(NewsChildFragment.getInstance(2));
        mFragments.add(NewsChildFragment.getInstance(3));
        mFragments.add(new HotTopicsFragment());
        // The child fragment manager is passed, so the pages are managed under this fragment.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), Constant.titles_news_tab, mFragments);
        vp.setAdapter(adapter);
        tabs.setViewPager(vp);
        tabs.setTabTypeface(Typeface.DEFAULT);
        tabs.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        // Opens on the page built with getInstance(1), without a scroll animation. It runs after
        // setViewPager, so the tab strip is already attached and follows the change.
        vp.setCurrentItem(1, false);
    }

    @OnClick({R.id.search_ll})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.search_ll:
                CMSSearchActivity.jumpTo(mContext);
                break;
        }
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }
}
