/*
 * Search of CMS articles by title (searchCmsNewsList): a keyword box, the paged result list and an
 * empty view. An empty keyword only shows a hint; a tap on a result opens it through CMSJumpRoute.
 */
package com.android.styy.news.cms;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.styy.R;
import com.android.styy.news.adapter.CmsNewsListAdapter;
import com.android.styy.news.cms.util.CMSJumpRoute;
import com.android.styy.news.contract.ICMSSearchView;
import com.android.styy.news.presenter.CMSSearchPresenter;
import com.android.styy.news.res.CmsContentBean;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches CMS articles by title and pages through the results in one list. search checks the box,
 * fixes the keyword and starts page 1. getDataForNet builds each page request from that keyword
 * and the inherited page and isRefresh fields. The presenter replies through getCmsNewsSuccess or
 * getCmsNewsFailed, which update mContentList and the empty view. Views are found by id in
 * initEvent rather than bound, so the view fields stay null until then.
 */
public class CMSSearchActivity extends MvpBaseActivity<CMSSearchPresenter> implements ICMSSearchView {

    EditText searchEt;
    SmartRefreshLayout refreshLayout;
    View emptyView;
    /**
     * The keyword of the last search; paging goes on with it even if the box was edited since.
     */
    String keyword;
    /**
     * The adapter is built on this list, so results are cleared and added in place and the list is
     * never swapped for a new one.
     */
    private final List<CmsContentBean> mContentList = new ArrayList<>();
    private final CmsNewsListAdapter mAdapter = new CmsNewsListAdapter(mContentList);

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, CMSSearchActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cms_search;
    }

    @Override
    protected CMSSearchPresenter initPresenter() {
        return new CMSSearchPresenter(this);
    }

    @Override
    protected void initEvent() {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        searchEt = findViewById(R.id.search_et);
        refreshLayout = findViewById(R.id.refresh_layout);
        emptyView = findViewById(R.id.view_empty_list);
        RecyclerView rv = findViewById(R.id.rv_cms_content);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setOnContentClickListener(bean -> CMSJumpRoute.openCmsDetailActivity(mContext, bean));

        findViewById(R.id.search_tv).setOnClickListener(v -> search());
        // The keyboard's search action and a hardware Enter key-down both run search; returning
        // true consumes the event, and other actions fall through to the default handling.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
        // Nothing to refresh or page through before the first search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // These listeners fire only once search has enabled refresh or a first reply has enabled
        // load-more.
        refreshLayout.setOnRefreshListener(layout -> getDataForNet(true));
        refreshLayout.setOnLoadMoreListener(layout -> getDataForNet(false));
        emptyView.setVisibility(View.GONE);
    }

    /**
     * A blank or whitespace-only box keeps the previous keyword and results and shows a hint.
     * Otherwise the keyboard closes, the trimmed text becomes the keyword and pull-to-refresh
     * opens.
     */
    private void search() {
        String key = searchEt.getText().toString().trim();
        if (StringUtils.isEmpty(key)) {
            ToastUtils.showToastViewInCenter("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideSoftInput(searchEt);
        keyword = key;
        refreshLayout.setEnableRefresh(true);
        getDataForNet(true);
    }

    @Override
    protected void getDataForNet(boolean refresh) {
        // Guards refresh and load-more before any search, since keyword stays null until search
        // sets it.
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        isRefresh = refresh;
        page = refresh ? 1 : page + 1;
        Map<String, Object> params = new HashMap<>();
        params.put("title", keyword);
        params.put("pageNo", page);
        params.put("pageSize", size);
        mPresenter.searchCmsNewsList(params);
    }

    @Override
    public void getCmsNewsSuccess(List<CmsContentBean> newsList) {
        refreshLayout.finishRefresh();
        // Load-more is switched on only when a result page arrives from a refresh, so pulling up
        // cannot run before a search.
        if (isRefresh) {
            mContentList.clear();
            refreshLayout.setEnableLoadMore(true);
        }
        // A null reply, or one shorter than size, marks the end; e.g. with size 10, 4 results show
        // no more data after the first page.
        if (newsList == null || newsList.size() < size) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (newsList != null) {
            mContentList.addAll(newsList);
        }
        showList();
    }

    @Override
    public void getCmsNewsFailed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed page 2 steps page back to 1, so the next pull-up asks for 2 again; a failed new
        // search keeps the previous rows.
        if (!isRefresh && page > 1) {
            page--;
        }
        showList();
    }

    private void showList() {
        emptyView.setVisibility(mContentList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }
}
