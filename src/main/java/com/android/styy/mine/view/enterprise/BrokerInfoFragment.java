/*
 * Shows broker entries filtered by name and certificate number. They are fetched through
 * BrokerInfoPresenter and shown by EnterpriseAdapter as item type 1. The look button and every
 * resume call autoRefresh, which runs onRefresh to reset the inherited page and isRefresh fields
 * before getDataForNet builds the request. brokerListSuccess and getListFail then read isRefresh
 * to replace the list or finish the refresh control.
 */
package com.android.styy.mine.view.enterprise;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.mine.adapter.EnterpriseAdapter;
import com.android.styy.mine.contract.IBrokerInfoContract;
import com.android.styy.mine.model.ReqBrokerInfo;
import com.android.styy.mine.presenter.BrokerInfoPresenter;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BrokerInfoFragment extends MvpBaseFragment<BrokerInfoPresenter> implements IBrokerInfoContract.View {

    @BindView(R.id.broker_name_et)
    EditText brokerNameEt;
    @BindView(R.id.broker_certificate_et)
    EditText brokerCertificateEt;
    @BindView(R.id.look_tv)
    TextView lookTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    EnterpriseAdapter adapter;

    @Override
    protected BrokerInfoPresenter initPresenter() {
        return new BrokerInfoPresenter(this);
    }

    @Override
    protected void initEvent() {
        adapter = new EnterpriseAdapter(null);
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        adapter.bindToRecyclerView(rv);
        // Load-more is turned off at start and nothing here turns it back on, so each fetch relies
        // on one large page.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isRefresh = false;
                page++;
                getDataForNet(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                page = 1;
                getDataForNet(false);
            }

        });
        lookTv.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }
            srl.autoRefresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        srl.autoRefresh();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_broker_info;
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        String name = brokerNameEt.getText().toString().trim();
        String certificate = brokerCertificateEt.getText().toString().trim();
        // The constructor takes certificate first and name second, the reverse of the order the
        // fields are read in.
        ReqBrokerInfo brokerInfo = new ReqBrokerInfo(certificate, name);
        brokerInfo.setPage(page);
        brokerInfo.setPageNum(page);
        // Asks for up to 1000 rows in the single page; page is sent as both page and pageNum.
        brokerInfo.setPageSize(1000);
        mPresenter.brokerList(brokerInfo);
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
    public void brokerListSuccess(Enterprise response) {
        // This reply's rows are read from getData, not getList as in the agent list.
        List<Enterprise> data = response.getData();
        for (Enterprise datum : data) {
            datum.setItemType(1);
        }
        // A refresh replaces all rows, and an empty reply leaves the adapter's empty view showing.
        if (isRefresh) {
            srl.finishRefresh();
            adapter.setNewData(data);
        } else {
            if (data.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                adapter.addData(data);
            }
        }
    }

    @Override
    public void getListFail(String msg) {
        // A failure keeps the current rows and only stops the refresh or load-more animation.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void ShowNoData() {

    }
}
