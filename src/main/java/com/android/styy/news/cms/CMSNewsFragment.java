/*
 * Shows the CMS news channels as tabs over a ViewPager. initEvent asks CMSNewsPresenter for the
 * channel list and sets the empty layout's retry to ask again. The presenter answers through
 * getCmsChannelListSuccess or getCmsChannelListFailed, and the success path builds a new pager
 * adapter and binds the tab strip to it. Tapping the search bar opens CMSSearchActivity.
 */
package com.android.styy.news.cms;

import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.news.adapter.CmsNewsPagerAdapter;
import com.android.styy.news.contract.ICMSNewsView;
import com.android.styy.news.presenter.CMSNewsPresenter;
import com.android.styy.news.res.CmsChannelData;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.view.EmptyLayout;
import com.base.library.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CMSNewsFragment extends MvpBaseFragment<CMSNewsPresenter> implements ICMSNewsView {


    @BindView(R.id.tabs_view)
    PagerSlidingTabStrip tabsView;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.empty_state_view)
    EmptyLayout emptyLayout;
    private CmsNewsPagerAdapter cmsNewsPagerAdapter;
    /**
     * Refilled on each successful response: cleared, then filled with the server's channels, then
     * given a local hot-topics tab.
     */
    private List<CmsChannelData> mChannelList = new ArrayList<>();


    public static CMSNewsFragment newsInstance() {
        return new CMSNewsFragment();
    }


    @Override
    protected CMSNewsPresenter initPresenter() {
        return new CMSNewsPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cms_news_layout;
    }

    @Override
    protected void initEvent() {
        mPresenter.getCmsNewsChannelIds();

        emptyLayout.setEmptyStatus(1);
        emptyLayout.setRetryListener(new EmptyLayout.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retry repeats the same request; the success path replaces the adapter, so
                // earlier tabs do not linger.
                mPresenter.getCmsNewsChannelIds();
            }
        });
    }




    @Override
    protected void getDataForNet(boolean isPull) {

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

    @Override
    public void getCmsChannelListSuccess(List<CmsChannelData> responseData) {
        // Clearing first keeps retries from stacking channels. A null list sets status 3, the same
        // as a failed request, while an empty but non-null list still shows one tab, the
        // hot-topics channel. Example: 4 channels from the server give 5 tabs, the last being 热点专题
        // with hotType 1.
        mChannelList.clear();
        if (responseData != null) {
            emptyLayout.hideAll();
            mChannelList.addAll(responseData);
            // 热点专题
            CmsChannelData hotChannel = new CmsChannelData();
            hotChannel.setName("热点专题");
            hotChannel.setHotType(1);
            mChannelList.add(hotChannel);


            cmsNewsPagerAdapter = new CmsNewsPagerAdapter(getChildFragmentManager());
            cmsNewsPagerAdapter.setChannelList(mChannelList);
            vpView.setAdapter(cmsNewsPagerAdapter);
            tabsView.setViewPager(vpView);
            tabsView.setTabTypeface(Typeface.DEFAULT);
            tabsView.setSelectedTabTypeface(Typeface.DEFAULT_BOLD);
        } else {
            emptyLayout.setEmptyStatus(3);
        }
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void getCmsChannelListFailed() {
        emptyLayout.setEmptyStatus(3);
    }


    @OnClick({R.id.search_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_ll:
                CMSSearchActivity.jumpTo(mContext);
                break;
        }
    }
}
