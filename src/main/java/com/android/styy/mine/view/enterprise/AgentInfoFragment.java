/*
 * Shows a paged, searchable list of agent entries that can be deleted or edited. The name and job
 * fields filter the query, pull-to-refresh restarts at page 1, and load-more asks for the next
 * page. The inherited page and isRefresh fields are the shared state: the refresh listener sets
 * them before getDataForNet builds the request, and the presenter callbacks read isRefresh to
 * decide whether to replace or append the adapter data. Row buttons either call the presenter or
 * open EditEnterpriseActivity with handler 2, and every resume refreshes so changes made there
 * show on return.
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
import com.android.styy.mine.contract.IAgentInfoContract;
import com.android.styy.mine.model.ReqEnterprise;
import com.android.styy.mine.presenter.AgentInfoPresenter;
import com.android.styy.mine.response.EditEnterprise;
import com.android.styy.mine.response.Enterprise;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class AgentInfoFragment extends MvpBaseFragment<AgentInfoPresenter> implements IAgentInfoContract.View {

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.job_et)
    EditText jobEt;
    @BindView(R.id.look_tv)
    TextView lookTv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Starts with no data; rows arrive only through setNewData or addData in getAgentListSuccess.
     */
    EnterpriseAdapter adapter;
    /**
     * Index of the row whose button was last tapped.
     */
    int position;

    @Override
    protected AgentInfoPresenter initPresenter() {
        return new AgentInfoPresenter(this);
    }

    @Override
    protected void initEvent() {
        adapter = new EnterpriseAdapter(null);
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        adapter.bindToRecyclerView(rv);
        // The lambda's position parameter hides the field, so the field is assigned explicitly.
        // Its adapter parameter hides the field of that name, so the list is read through
        // AgentInfoFragment.this.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // The fast-click check is keyed on the button id and drops repeated taps, so one tap
            // sends at most one delete request or opens one editor.
            if (ToolUtils.isFastClick(id)) {
                return;
            }
            this.position = position;
            Enterprise enterprise = AgentInfoFragment.this.adapter.getData().get(position);
            switch (id) {
                case R.id.del_iv:
                    mPresenter.delAgent(enterprise.getId());
                    break;
                case R.id.edit_iv:
                    // Passes the tapped row so the editor opens in edit mode with its fields
                    // filled. Handler 2 picks the editor's title and is sent with the save
                    // request.
                    EditEnterpriseActivity.jumpTo(mContext, enterprise, 2);
                    break;
            }
        });
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more keeps the current rows and requests the following page; after page 1
                // this asks for page 2.
                isRefresh = false;
                page++;
                getDataForNet(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh resets to page 1 so the reply replaces the whole list.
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
            // autoRefresh goes through onRefresh, so a search always restarts at page 1 with the
            // current filter text.
            srl.autoRefresh();
        });
        addTv.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }
            EditEnterpriseActivity.jumpTo(mContext, null, 2);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        srl.autoRefresh();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_agent_info;
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        String name = nameEt.getText().toString().trim();
        String job = jobEt.getText().toString().trim();
        // The request carries the fixed type "2" and the trimmed filters; empty filter fields are
        // sent as empty strings. The current page is sent as both page and pageNum.
        ReqEnterprise reqEnterprise = new ReqEnterprise("2");
        reqEnterprise.setProxyName(name);
        reqEnterprise.setPost(job);
        reqEnterprise.setPage(page);
        reqEnterprise.setPageNum(page);
        mPresenter.getAgentList(reqEnterprise);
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
    public void getAgentListSuccess(Enterprise response) {
        List<Enterprise> list = response.getList();
        // Every row is tagged with item type 3 before it reaches the adapter. An empty list from a
        // refresh still replaces the data, which leaves the empty view showing.
        for (Enterprise datum : list) {
            datum.setItemType(3);
        }
        if (isRefresh) {
            srl.finishRefresh();
            // Load-more is switched back on after each refresh because an earlier empty page or a
            // failure may have ended paging with no-more-data.
            srl.setEnableLoadMore(true);
            adapter.setNewData(list);
        } else {
            // An empty later page ends paging. page stays incremented until the next refresh
            // resets it.
            if (list.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                adapter.addData(list);
            }
        }
    }

    @Override
    public void getAgentListFail(String s) {
        // A failure leaves the list as it is and only stops the running refresh or load-more
        // animation, marking it as having no more data.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void delSuccess(EditEnterprise response) {
        // The list is reloaded from the server, since the stored position may no longer name the
        // deleted row.
        isRefresh = true;
        page = 1;
        getDataForNet(false);
    }

    @Override
    public void ShowNoData() {

    }
}
