/*
 * Article list of one CMS channel on the news tab: pull to refresh loads page 1, pulling up loads
 * the next page; an empty or short page ends paging. A tap opens the article through CMSJumpRoute.
 */
package com.android.styy.news.cms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.news.adapter.CmsNewsListAdapter;
import com.android.styy.news.cms.util.CMSJumpRoute;
import com.android.styy.news.contract.ICMSNewsListView;
import com.android.styy.news.presenter.CMSNewsListPresenter;
import com.android.styy.news.res.CmsChannelData;
import com.android.styy.news.res.CmsContentBean;
import com.base.library.mvp.MvpBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one CMS channel's articles in a refreshable list, keyed by the channel passed in its
 * arguments. initEvent wires the list, both pull gestures and the empty view to loadPage, which
 * builds each page request. The presenter answers through getCmsNewsSuccess or getCmsNewsFailed;
 * both settle the refresh layout, update the shared mContentList and call showList. The inherited
 * page and isRefresh fields tie each reply to the request that asked for it.
 */
@SuppressLint("NonConstantResourceId")
public class CMSNewsListFragment extends MvpBaseFragment<CMSNewsListPresenter> implements ICMSNewsListView {

    @BindView(R.id.rv_cms_content)
    RecyclerView rvCmsContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view_empty_list)
    View emptyView;

    private CmsChannelData mChannelData;
    /**
     * The adapter wraps this list itself, so it is cleared and refilled, never replaced.
     */
    private final List<CmsContentBean> mContentList = new ArrayList<>();
    private final CmsNewsListAdapter mCmsNewsListAdapter = new CmsNewsListAdapter(mContentList);

    /**
     * The channel travels as a serializable argument under "channel", so the fragment can be
     * recreated with it; initEvent reads it back.
     */
    public static CMSNewsListFragment newsInstance(CmsChannelData channelData) {
        CMSNewsListFragment fragment = new CMSNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("channel", channelData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_cms_news_list_layout;
    }

    @Override
    protected CMSNewsListPresenter initPresenter() {
        return new CMSNewsListPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Without arguments the channel is null, loadPage returns at once and no request is ever
        // sent.
        mChannelData = getArguments() == null ? null : (CmsChannelData) getArguments().getSerializable("channel");

        rvCmsContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvCmsContent.setAdapter(mCmsNewsListAdapter);
        mCmsNewsListAdapter.setOnContentClickListener(bean -> CMSJumpRoute.openCmsDetailActivity(mContext, bean));

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadPage(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadPage(false));
        // Tapping the empty view retries page 1.
        emptyView.setOnClickListener(v -> loadPage(true));

        loadPage(true);
    }

    /**
     * isRefresh and page are set before the request so the reply handlers know which kind of page
     * arrived; e.g. while on page 2, a pull-up asks for pageNo 3 with pageSize size.
     */
    private void loadPage(boolean refresh) {
        if (mChannelData == null) {
            return;
        }
        isRefresh = refresh;
        page = refresh ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", mChannelData.getId());
        params.put("pageNo", page);
        params.put("pageSize", size);
        mPresenter.getCmsNewsList(params);
    }

    /**
     * Loading here goes through loadPage, so this override has no body.
     */
    @Override
    protected void getDataForNet(boolean refresh) {

    }

    @Override
    public void getCmsNewsSuccess(List<CmsContentBean> newsList) {
        smartRefreshLayout.finishRefresh();
        // Only a refresh result clears the old rows and turns pulling up back on.
        if (isRefresh) {
            mContentList.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        // A null or short page ends paging: if size were 10, a reply of 7 rows shows no more data,
        // while exactly 10 leaves pulling up open, so 20 articles take a third, empty request to
        // reach the end.
        if (newsList == null || newsList.size() < size) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        if (newsList != null) {
            mContentList.addAll(newsList);
        }
        showList();
    }

    @Override
    public void getCmsNewsFailed() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A failed load-more page is asked for again next time.
        if (!isRefresh && page > 1) {
            // E.g. a failed page 3 drops page back to 2; a failed refresh keeps page 1 and leaves
            // the old rows in place.
            page--;
        }
        showList();
    }

    private void showList() {
        // The empty view follows the row count after every reply, success or failure, and the
        // whole list is redrawn because the adapter reads mContentList directly.
        emptyView.setVisibility(mContentList.isEmpty() ? View.VISIBLE : View.GONE);
        mCmsNewsListAdapter.notifyDataSetChanged();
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
    public void ShowNoData() {

    }
}
