/*
 * Shows the pending-evaluation list in a RecyclerView inside a pull-to-refresh layout, backed by
 * EvaluatePresenter. initEvent attaches a WaitEvaluateAdapter and sends taps on an item's evaluate
 * button to EvaluateAActivity. It also sets refresh and load-more listeners that adjust the
 * inherited page and isRefresh values before calling getDataForNet.
 */
package com.android.styy.mine.view.evaluate;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.WaitEvaluateAdapter;
import com.android.styy.mine.contract.IEvaluateContract;
import com.android.styy.mine.presenter.EvaluatePresenter;
import com.android.styy.mine.response.Evaluate;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Description : 待评价
 */
@SuppressLint("NonConstantResourceId")
public class WaitEvaluateFragment extends MvpBaseFragment<EvaluatePresenter> implements IEvaluateContract.View {

    @BindView(R.id.evaluate_rv)
    RecyclerView evaluateRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Override
    protected EvaluatePresenter initPresenter() {
        // The presenter receives this fragment as its view and mContext as its context.
        return new EvaluatePresenter(this, mContext);
    }

    @Override
    protected void initEvent() {

        // Declares that item changes never alter the RecyclerView's own size.
        evaluateRv.setHasFixedSize(true);
        final WaitEvaluateAdapter adapter = new WaitEvaluateAdapter();
        adapter.bindToRecyclerView(evaluateRv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter passed to the callback; position must be within
                // that adapter's data list.
                Evaluate itemData = (Evaluate) adapter.getData().get(position);
                // Repeated taps on the same view id in quick succession are dropped, as are taps
                // on a null item.
                if (ToolUtils.isFastClick(view.getId()) || itemData == null) {
                    return;
                }
                if (view.getId() == R.id.evaluate_tv) {
                    // The state is set to "1" on the shared item object before it goes to
                    // EvaluateAActivity, so the change also remains in the adapter's data.
                    itemData.setState("1");
                    EvaluateAActivity.jumpTo(mContext, itemData);
                }
            }
        });

        // 下拉刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1 and flags a refresh for whatever reads isRefresh.
                isRefresh = true;
                page = 1;
                getDataForNet(true);
                // Closes the header after 3000 ms as a success, whenever the data arrives.
                refreshLayout.finishRefresh(3000, true, false);
            }
        });
        // 上拉加载更多
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Each load-more advances one page, for example from 1 to 2, before requesting.
                page++;
                getDataForNet(true);
                // Closes the footer after 3000 ms as a success with the no-more-data flag set.
                refreshLayout.finishLoadMore(3000, true, true);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_evaluate;
    }

    @Override
    protected void getDataForNet(boolean hasHeartBeat) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void getListSuccess(Evaluate evaluate) {
    }
}
