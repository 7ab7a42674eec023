/*
 * Lists evaluation records in a RecyclerView inside a pull-to-refresh layout that supports paging.
 * The refresh and load-more gestures set the inherited isRefresh flag and page counter, then ask
 * the presenter for that page. The presenter answers through getListSuccess or fail, and both read
 * isRefresh to choose between replacing and appending data and to pick which indicator to stop.
 */
package com.android.styy.mine.view.evaluate;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.EvaluateAdapter;
import com.android.styy.mine.contract.IEvaluateContract;
import com.android.styy.mine.model.ReqEvaluate;
import com.android.styy.mine.presenter.EvaluatePresenter;
import com.android.styy.mine.response.Evaluate;
import com.base.library.mvp.MvpBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EvaluateFragment extends MvpBaseFragment<EvaluatePresenter> implements IEvaluateContract.View {

    @BindView(R.id.evaluate_rv)
    RecyclerView evaluateRv;

    EvaluateAdapter adapter;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_evaluate;
    }

    @Override
    protected EvaluatePresenter initPresenter() {
        return new EvaluatePresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        evaluateRv.setHasFixedSize(true);
        adapter = new EvaluateAdapter();
        // The empty view appears whenever the adapter has no items, e.g. after a refresh that
        // returns no records.
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        adapter.bindToRecyclerView(evaluateRv);
        srl.autoRefresh();
        //刷新监听
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
            // Schedules a finish after 30000 ms, marked unsuccessful, so the indicator stops even
            // if no callback arrives. getListSuccess or fail stop it sooner.
            refreshLayout.finishRefresh(30000, false, true);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The page number goes up before the request, e.g. from 1 to 2 for the second page.
            page++;
            getDataForNet(true);
            refreshLayout.finishLoadMore(30000, false, true);
        });
    }

    @Override
    protected void getDataForNet(boolean isRefresh) {
        // Requests by page number only. The isRefresh argument is unused, and the callbacks read
        // the field of the same name instead.
        mPresenter.getList(page);
    }

    /**
     * 获取列表数据成功
     */
    @Override
    public void getListSuccess(Evaluate obj) {
        List<ReqEvaluate> records = obj.getRecords();
        // A refresh replaces all items and turns load-more back on.
        if (isRefresh) {
            srl.finishRefresh();
            srl.setEnableLoadMore(true);
            adapter.setNewData(records);
        } else {
            // An empty page ends paging with the no-more-data state; otherwise the records are
            // appended.
            if (null == records || records.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                adapter.addData(records);
                srl.finishLoadMore();
            }
        }
    }

    /**
     * 接口请求失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void fail(String errorMsg) {
        // Stops whichever indicator is running after 300 ms and marks it unsuccessful.
        if (isRefresh) {
            srl.finishRefresh(300, false, true);
        } else {
            page--;
            srl.finishLoadMore(300, false, true);
        }
    }

    /**
     * 显示无数据
     */
    @Override
    public void ShowNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 显示网络错误
     */
    @Override
    public void showNetError() {

    }
}
