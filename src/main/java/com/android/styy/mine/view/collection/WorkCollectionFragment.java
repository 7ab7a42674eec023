/*
 * Lists the user's work guide collections and opens the tapped item in H5BaseActivity. The flow
 * runs from srl.autoRefresh to the refresh listener, which sets isRefresh to true and page to 1.
 * getDataForNet then asks CollectionPresenter for the list, and the presenter answers through
 * success or fail. success uses isRefresh to choose between replacing the data and appending it.
 * The fragment is also registered on the default EventBus between onCreate and onDestroy. While
 * registered, a "refresh_collection_list" message restarts the refresh from elsewhere in the app.
 */
package com.android.styy.mine.view.collection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.CollectionAdapter;
import com.android.styy.mine.contract.ICollectionContract;
import com.android.styy.mine.presenter.CollectionPresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.android.styy.work.model.WorkGuideSection;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class WorkCollectionFragment extends CollectionBaseFragment implements ICollectionContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Kept as a field because success needs it to replace or append rows.
     */
    CollectionAdapter collectionAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_collection;
    }

    @Override
    protected CollectionPresenter initPresenter() {
        return new CollectionPresenter(this);
    }

    @Override
    protected void initEvent() {
        rv.setHasFixedSize(true);
        collectionAdapter = new CollectionAdapter();
        collectionAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        collectionAdapter.bindToRecyclerView(rv);
        collectionAdapter.setOnItemClickListener((adapter1, view, position) -> {
            WorkGuideSection guideSection = collectionAdapter.getData().get(position);
            // Opens the page only when the click is not a fast repeat on the same view id and the
            // item exists, passing its head, url and the section itself.
            if (!ToolUtils.isFastClick(view.getId()) && guideSection != null) {
                H5BaseActivity.jumpTo(mContext, guideSection.getHead(), guideSection.getUrl(), guideSection, true, true);
            }
        });
        // Starts a refresh as soon as the screen opens, so the list loads without a pull gesture.
        srl.autoRefresh();
        // Pull-up load-more is turned off, so this list is normally filled by refreshes alone.
        srl.setEnableLoadMore(false);
        srl.setEnableOverScrollDrag(true);
        srl.setEnableLoadMoreWhenContentNotFull(false);
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
            // This 3000 ms finish is a fallback; success ends the refresh sooner when data
            // arrives.
            refreshLayout.finishRefresh(3000, true, false);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
            refreshLayout.finishLoadMore(3000, true, true);
        });
    }

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    protected void getDataForNet(boolean show) {
        // Ignores both the show flag and page, and always requests the whole collection list.
        mPresenter.listGuideCollection();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so events reach the
        // fragment only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        // Events can arrive while the views are unbound and srl is null, so those events are
        // dropped.
        if (srl == null) return;
        if (StringUtils.equals(msg, "refresh_collection_list")) {
            srl.autoRefresh();
        }
    }

    @Override
    public void success(List<WorkGuideSection> data) {
        // A refresh replaces the rows and a load-more appends to them. For example, 5 rows
        // followed by a load-more of 3 gives 8 rows.
        if (isRefresh) {
            srl.finishRefresh();
            collectionAdapter.setNewData(data);
        } else {
            srl.finishLoadMore();
            collectionAdapter.addData(data);
        }
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void fail(String msg) {
        // Any failure ends the current gesture in the no-more-data state, whichever gesture was
        // running.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
