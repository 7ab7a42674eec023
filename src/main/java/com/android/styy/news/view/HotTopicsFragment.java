/*
 * Fragment listing hot topics from one presenter call, with pull-to-refresh and no paging. A tap
 * dispatches on the topic's type string and opens the review list, a web page, the tourism-day
 * screen or a special template, each guarded by its URL or config. Results replace the whole list.
 * A null list or a failure shows an empty list, so the empty view appears.
 */
package com.android.styy.news.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.news.adapter.HotTopicsAdapter;
import com.android.styy.news.contract.IHotTopicsContract;
import com.android.styy.news.presenter.HotTopicsPresenter;
import com.android.styy.news.res.HotTopicsData;
import com.android.styy.tourismDay.view.SpecialTemplateActivity;
import com.android.styy.tourismDay.view.TourismDayActivity;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HotTopicsFragment extends MvpBaseFragment<HotTopicsPresenter> implements IHotTopicsContract.View {
    @BindView(R.id.hot_topics_rv)
    RecyclerView hotTopicsRv;
    @BindView(R.id.hot_topics_srl)
    SmartRefreshLayout hotTopicsSrl;

    private HotTopicsAdapter mHotTopicsAdapter;

    @Override
    protected HotTopicsPresenter initPresenter() {
        return new HotTopicsPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        mHotTopicsAdapter = new HotTopicsAdapter();
        mHotTopicsAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mHotTopicsAdapter.bindToRecyclerView(hotTopicsRv);
        // Null rows and rows with an empty type are ignored, as are types outside "1" to "5".
        mHotTopicsAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotTopicsData topicsData = (HotTopicsData) adapter.getData().get(position);
            if (topicsData == null) {
                return;
            }
            if (!TextUtils.isEmpty(topicsData.getType())) {
                switch (topicsData.getType()) {
                    case "1":   // 好差评
                        // This always opens the list for business type "1", whatever else the row
                        // holds.
                        GoodNegativeReviewsActivity.jumpTo(mContext, "1", "好差评");
                        break;
                    // Type "2" does nothing on tap.
                    case "2":
                        break;
                    case "3":
                        if (!TextUtils.isEmpty(topicsData.getUrl())) {
                            H5BaseActivity.jumpTo(mContext, topicsData.getTopicName(), topicsData.getUrl());
                        }
                        break;
                    case "4":
                        // Type "4" only acts when the URL is exactly the marker "Native_913"; any
                        // other URL is ignored.
                        if (TextUtils.equals("Native_913", topicsData.getUrl())) {
                            ActivityUtils.startActivity(TourismDayActivity.class);
                        }
                        break;
                    case "5":
                        // Type "5" needs both the "Native_Special" marker and a non-null special
                        // config.
                        if (TextUtils.equals("Native_Special", topicsData.getUrl())) {
                            if (topicsData.getSpecialConfig() != null) {
                                SpecialTemplateActivity.jumpTo(mContext, topicsData.getSpecialConfig());
                            }
                        }
                        break;
                }

            }
        });
        // The whole list arrives in one response, so only pull-to-refresh is enabled.
        hotTopicsSrl.setEnableLoadMore(false);
        hotTopicsSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataForNet(false);
            }
        });

    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {
        // The loading flag is ignored; every call requests the full list again.
        mPresenter.getHotTopicList();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_hot_topics;
    }

    /**
     * Left empty; the refresh layout's animation is the only loading feedback here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar setup and auto-refresh run only while the lifecycle state is not yet RESUMED.
        // The null check covers views that are not bound.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            initStatusBar(false, false);
            if (hotTopicsSrl != null)
                hotTopicsSrl.autoRefresh();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void getHotTopicListSuccess(List<HotTopicsData> hotTopicsData) {
        if (hotTopicsSrl != null)
            hotTopicsSrl.finishRefresh();
        // A null list becomes an empty one, so setNewData always gets a list and the empty view
        // shows.
        if (hotTopicsData == null) {
            hotTopicsData = new ArrayList<>();
        }
        mHotTopicsAdapter.setNewData(hotTopicsData);
    }

    @Override
    public void getHotTopicListFailed(String message) {
        if (hotTopicsSrl != null)
            hotTopicsSrl.finishRefresh();
        // On failure the old rows are cleared, leaving only the empty view.
        mHotTopicsAdapter.setNewData(new ArrayList<>());
    }
}
