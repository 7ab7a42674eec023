/*
 * Lists the user's service guide collections in a pull-to-refresh RecyclerView, using type 2.
 * initEvent binds a CollectionAdapter with an empty-state view and wires the refresh and load-more
 * gestures. Both gestures set the inherited isRefresh and page state and then call getDataForNet.
 * Each gesture is also closed automatically after 3000 ms. The contract callbacks from
 * CollectionPresenter have empty bodies in this class.
 */
package com.android.styy.mine.view.collection;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.CollectionAdapter;
import com.android.styy.mine.contract.ICollectionContract;
import com.android.styy.mine.presenter.CollectionPresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.model.WorkGuideSection;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ServiceCollectionFragment extends CollectionBaseFragment implements ICollectionContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;


    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_collection;
    }

    @Override
    protected CollectionPresenter initPresenter() {
        // The presenter receives this fragment as its view, so results come back through the
        // contract methods below.
        return new CollectionPresenter(this);
    }

    @Override
    protected void initEvent() {
        rv.setHasFixedSize(true);
        CollectionAdapter adapter = new CollectionAdapter();
        // The empty view is shown by the adapter whenever its data list is empty.
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            WorkGuideSection guideSection = adapter.getData().get(position);
            if (!ToolUtils.isFastClick(view.getId()) && guideSection != null) return;
        });
        srl.setEnableOverScrollDrag(true);
        // Load-more cannot trigger while the list is shorter than the screen.
        srl.setEnableLoadMoreWhenContentNotFull(false);
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            // A refresh restarts paging, so page returns to 1 whatever value it had before.
            page = 1;
            getDataForNet(true);
            // Closes the refresh animation after 3000 ms, marked as successful and with more data
            // still possible.
            refreshLayout.finishRefresh(3000, true, false);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // Load-more moves to the next page. For example, page 1 becomes 2 before the fetch.
            page++;
            getDataForNet(true);
            // Closes the load-more after 3000 ms, passing noMoreData as true.
            refreshLayout.finishLoadMore(3000, true, true);
        });
    }

    @Override
    protected int getType() {
        // Type 2 marks service guides, as described in CollectionBaseFragment.
        return 2;
    }

    @Override
    protected void getDataForNet(boolean show) {
    }

    @Override
    public void success(List<WorkGuideSection> data) {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void fail(String msg) {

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
