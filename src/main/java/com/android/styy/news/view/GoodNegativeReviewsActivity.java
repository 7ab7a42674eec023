/*
 * Paged list of review items for one business type, where each item opens its detail page in a web
 * view. jumpTo passes the title and business type as Intent extras, which initEvent reads. Refresh
 * and load-more set the inherited page and isRefresh fields, then getDataForNet sends a request
 * through the presenter. The presenter's callbacks stop the matching animation and map the results
 * into WorkInfo rows. A refresh replaces the list and a load-more appends to it.
 */
package com.android.styy.news.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.message.adapter.WorkInfoAdapter;
import com.android.styy.message.response.WorkInfo;
import com.android.styy.news.contract.IGoodNegativeReviewsContract;
import com.android.styy.news.presenter.GoodNegativeReviewsPresenter;
import com.android.styy.news.req.DataFilters;
import com.android.styy.news.req.ReqSecondsHotTopicsData;
import com.android.styy.news.res.SecondsHotTopicsData;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class GoodNegativeReviewsActivity extends MvpBaseActivity<GoodNegativeReviewsPresenter> implements IGoodNegativeReviewsContract.View {


    @BindView(R.id.good_negative_reviews_rv)
    RecyclerView hotTopicsRv;
    @BindView(R.id.good_negative_reviews_srl)
    SmartRefreshLayout hotTopicsSrl;

    /**
     * Holds only the most recently mapped page; it is re-created before each setData call and then
     * handed to the adapter.
     */
    WorkInfoAdapter workInfoAdapter;

    List<WorkInfo> workInfoList;

    String bussinessType;

    String title;

    /**
     * The extra keys "title" and "bussinessType" must match the ones initEvent reads; a missing
     * extra arrives as null.
     */
    public static void jumpTo(Context context, String bussinessType, String title) {
        context.startActivity(new Intent(context, GoodNegativeReviewsActivity.class)
                .putExtra("title", title)
                .putExtra("bussinessType", bussinessType));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
    }

    @Override
    protected GoodNegativeReviewsPresenter initPresenter() {
        return new GoodNegativeReviewsPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // The business type is stored so every later page request carries the same filter.
        bussinessType = getIntent().getStringExtra("bussinessType");
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        hotTopicsRv.setHasFixedSize(true);
        workInfoAdapter = new WorkInfoAdapter();
        // The adapter shows this view when it holds no rows.
        workInfoAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        workInfoAdapter.setShowType(false);
        workInfoAdapter.bindToRecyclerView(hotTopicsRv);
        workInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkInfo infoBean = workInfoAdapter.getData().get(position);
            // isFastClick is keyed by the clicked view's id, so a quick second tap is ignored; a
            // null row is skipped too.
            if (!ToolUtils.isFastClick(view.getId()) && infoBean != null) {
                // The detail URL is a string-resource template filled in with the item's id.
                String detailUrl = StringUtils.format(StringUtils.getString(R.string.Special_Details_Url), infoBean.getId());
                H5BaseActivity.jumpTo(mContext, this.title, detailUrl, infoBean.getTitle(),true);
            }
        });
        hotTopicsSrl.autoRefresh();
        hotTopicsSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so with page at 1 the first load-more asks
                // for page 2 and the next asks for page 3.
                page++;
                isRefresh = false;
                getDataForNet(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 and flags the response as one that replaces
                // the list.
                page = 1;
                isRefresh = true;
                getDataForNet(false);
            }
        });
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        ReqSecondsHotTopicsData reqSecondsHotTopicsData = new ReqSecondsHotTopicsData();
        reqSecondsHotTopicsData.setPage(page);
        // Each page asks for 10 rows. The filter wraps the business type read from the Intent, and
        // sorts and list are sent as empty lists.
        reqSecondsHotTopicsData.setPageSize(10);
        reqSecondsHotTopicsData.setSorts(new ArrayList<>());
        reqSecondsHotTopicsData.setFilters(new DataFilters(bussinessType));
        reqSecondsHotTopicsData.setTotal(10);
        reqSecondsHotTopicsData.setList(new ArrayList<>());
        mPresenter.getListData(reqSecondsHotTopicsData);
    }

    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void getHotTopicListSuccess(List<SecondsHotTopicsData> hotTopicsData) {
        // The animation is closed first so it never keeps spinning, even when the data below is
        // empty.
        if (isRefresh) {
            hotTopicsSrl.finishRefresh();
        } else {
            hotTopicsSrl.finishLoadMore();
        }
        if (isRefresh) {
            // An empty or null first page clears any rows already shown, so the empty view
            // appears, and returns early.
            if (hotTopicsData == null || hotTopicsData.isEmpty()) {
                workInfoAdapter.setNewData(new ArrayList<>());
                return;
            }
            workInfoList = new ArrayList<>();
            setData(hotTopicsData);
            workInfoAdapter.setNewData(workInfoList);
        } else {
            if (hotTopicsData != null && !hotTopicsData.isEmpty()) {
                // only the new page is appended
                workInfoList = new ArrayList<>();
                setData(hotTopicsData);
                workInfoAdapter.addData(workInfoList);
            } else {
                // An empty later page means the end was reached, so the footer switches to its
                // no-more-data state.
                hotTopicsSrl.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Appends one WorkInfo per result to workInfoList, passing topic title, time, topic article,
     * id and business type to the constructor in that order. The caller must create the list
     * first.
     */
    private void setData(List<SecondsHotTopicsData> hotTopicsData) {
        for (SecondsHotTopicsData infoBean : hotTopicsData) {
            WorkInfo workInfo = new WorkInfo(infoBean.getTopicTitle(), infoBean.getTime(), infoBean.getTopicArticle(),infoBean.getId(),infoBean.getBussinessType());
            workInfoList.add(workInfo);
        }
    }

    @Override
    public void getHotTopicListFailed(String errorMsg) {
        if (isRefresh) {
            // Both branches mark the list as having no more data, so after a failure the layout
            // stops offering load-more.
            hotTopicsSrl.finishRefreshWithNoMoreData();
        } else {
            hotTopicsSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_good_negative_reviews;
    }
}
