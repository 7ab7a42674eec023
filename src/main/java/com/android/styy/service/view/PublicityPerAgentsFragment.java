/*
 * Lists performance brokers in one of two credit publicity categories, chosen once by the type
 * passed to newInstance. The type sets the reminder text, tells the adapter whether rows are
 * lost-agent rows, and picks which presenter method getDataForNet calls. Pages of 10 are requested
 * under the current and size keys. Refresh resets to page 1 and load-more increments it, and the
 * inherited isRefresh flag decides in getListSuccess whether the response replaces or extends the
 * list. The loading and error view callbacks do nothing.
 */
package com.android.styy.service.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.service.adapter.PublicityAgentListAdapter;
import com.android.styy.service.contract.IPublicityPerAgentContract;
import com.android.styy.service.model.PublicityAgentBean;
import com.android.styy.service.presenter.PublicityPerAgentPresenter;
import com.base.library.mvp.MvpBaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 信用公示 - 人员 - 演出经纪人
 */
public class PublicityPerAgentsFragment extends MvpBaseFragment<PublicityPerAgentPresenter>
        implements IPublicityPerAgentContract.View {

    /**
     * Any value other than TYPE_AGENT_LOST is treated as the cancel category throughout.
     */
    public static final int TYPE_AGENT_LOST = 1;
    public static final int TYPE_AGENT_CANCEL = 2;

    private static final String KEY_AGENT_TYPE = "agent_type";

    @BindView(R.id.publicity_agent_srl)
    SmartRefreshLayout publicityAgentsSrl;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.publicity_agent_rv)
    RecyclerView publicityAgentsRv;

    @BindView(R.id.publicity_agent_remind)
    TextView mTxtRemind;

    private PublicityAgentListAdapter mPublicityAgentListAdapter;

    /**
     * Defaults to the lost category when setAgentType is never called. It must be set before
     * initEvent, which reads it to set up the reminder and the adapter.
     */
    private int mAgentType = TYPE_AGENT_LOST;

    /**
     * The type is stored straight in the field, not in an arguments Bundle.
     */
    public static PublicityPerAgentsFragment newInstance(int agentType) {
        PublicityPerAgentsFragment fragment = new PublicityPerAgentsFragment();
        fragment.setAgentType(agentType);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mAgentType = savedInstanceState.getInt(KEY_AGENT_TYPE, mAgentType);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_AGENT_TYPE, mAgentType);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_publicity_per_agents_layout;
    }

    @Override
    protected PublicityPerAgentPresenter initPresenter() {
        return new PublicityPerAgentPresenter(this);
    }

    @Override
    protected void initEvent() {
        if (mAgentType == TYPE_AGENT_LOST) {
            mTxtRemind.setText(R.string.publicity_agent_type_lost_remind);
        } else {
            mTxtRemind.setText(R.string.publicity_agent_type_cancel_remind);
        }

        mPublicityAgentListAdapter = new PublicityAgentListAdapter();
        // The adapter learns the category once here, so a later setAgentType call does not change
        // how existing rows are shown.
        mPublicityAgentListAdapter.setLostAgent(mAgentType == TYPE_AGENT_LOST);
        mPublicityAgentListAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mPublicityAgentListAdapter.bindToRecyclerView(publicityAgentsRv);

        publicityAgentsSrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes false for showLoading and refresh passes true, but
                // getDataForNet does not read the flag.
                isRefresh = false;
                page++;
                getDataForNet(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getDataForNet(true);
            }
        });
        // Called after the listener is attached, so the first load runs through onRefresh with
        // page 1.
        publicityAgentsSrl.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        Map<String, Object> param = new HashMap<>();
        // Example: the second load-more after a refresh sends current 3 and size 10.
        param.put("current", page);
        param.put("size", 10);
        if (mAgentType == TYPE_AGENT_LOST) {
            mPresenter.getLostAgentList(param);
        } else {
            mPresenter.getCancelAgentList(param);
        }
    }

    @Override
    public void getListSuccess(List<PublicityAgentBean> list) {
        // A null response becomes an empty list. On refresh, setNewData then shows the empty view;
        // on load-more the empty page stops paging.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (isRefresh) {
            publicityAgentsSrl.finishRefresh();
            mPublicityAgentListAdapter.setNewData(list);
        } else {
            if (list == null || list.isEmpty()) {
                publicityAgentsSrl.finishLoadMoreWithNoMoreData();
            } else {
                publicityAgentsSrl.finishLoadMore();
                mPublicityAgentListAdapter.addData(list);
            }
        }
    }

    @Override
    public void getListFail(String errorMsg) {
        // No message is shown; the pending action just ends in the no-more-data state.
        if (isRefresh) {
            publicityAgentsSrl.finishRefreshWithNoMoreData();
        } else {
            publicityAgentsSrl.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置当前的经纪人类型通知。
     *
     * @param agentType Value to {@link #TYPE_AGENT_CANCEL} or {@link #TYPE_AGENT_LOST}
     */
    public void setAgentType(int agentType) {
        mAgentType = agentType;
    }

    @Override
    public void ShowNoData() {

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
}
