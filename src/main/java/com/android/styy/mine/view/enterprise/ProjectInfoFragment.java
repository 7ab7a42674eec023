/*
 * Lists project records page by page, filtered by the name typed in the search box, with
 * pull-to-refresh, load-more, delete and edit. User actions and onResume set the inherited paging
 * state, isRefresh and page, and then call getDataForNet. That method builds a request constructed
 * with "3" and hands it to the presenter, which answers through getProjectListSuccess, getListFail
 * or delSuccess. A refresh replaces the adapter's data and a load-more appends to it. Editing and
 * adding both open the same edit screen with 3, and the list reloads each time the fragment
 * resumes.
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
import com.android.styy.mine.contract.IProjectInfoContract;
import com.android.styy.mine.model.ReqEnterprise;
import com.android.styy.mine.presenter.ProjectInfoPresenter;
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
public class ProjectInfoFragment extends MvpBaseFragment<ProjectInfoPresenter> implements IProjectInfoContract.View {

    @BindView(R.id.look_tv)
    TextView lookTv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.project_name_et)
    EditText projectNameEt;

    /**
     * Filled by getProjectListSuccess; the child-click handler reads rows from it by index.
     */
    EnterpriseAdapter adapter;
    /**
     * Row index of the last clicked item.
     */
    int position = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_project_info;
    }

    @Override
    protected ProjectInfoPresenter initPresenter() {
        return new ProjectInfoPresenter(this);
    }

    @Override
    protected void initEvent() {
        // Created with null data, so the empty view set below shows until a load returns rows.
        adapter = new EnterpriseAdapter(null);
        adapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // When ToolUtils.isFastClick reports a fast click for this id, the tap is dropped
            // before position is recorded or any request is made.
            if (ToolUtils.isFastClick(id)) {
                return;
            }
            // Reads the row through the fragment's own adapter field, because the lambda parameter
            // named adapter hides it.
            Enterprise enterprise = ProjectInfoFragment.this.adapter.getData().get(position);
            ProjectInfoFragment.this.position = position;
            switch (id) {
                case R.id.del_iv:
                    mPresenter.delProject(enterprise.getId());
                    break;

                case R.id.edit_iv:
                    // Opens the edit screen with the row's record; the add button passes null
                    // instead, with the same 3.
                    EditEnterpriseActivity.jumpTo(mContext, enterprise, 3);
                    break;
            }
        });

        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and because isRefresh is false,
                // getProjectListSuccess appends the result instead of replacing the list.
                isRefresh = false;
                page++;
                getDataForNet(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the first page replaces whatever the adapter
                // held.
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
            // Searching only triggers a refresh: autoRefresh fires onRefresh above, which reads
            // the current text in the name box.
            srl.autoRefresh();
        });

        addTv.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            if (ToolUtils.isFastClick(v.getId())) {
                return;
            }
            EditEnterpriseActivity.jumpTo(mContext, null, 3);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the edit screen appear when the user comes
        // back.
        srl.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean showProgress) {
        // Trimmed, so a box that holds only spaces sends an empty name.
        String s = projectNameEt.getText().toString().trim();   //项目名称
        ReqEnterprise enterprise = new ReqEnterprise("3");
        enterprise.setProxyName(s);
        enterprise.setPost("");
        enterprise.setPage(page);
        enterprise.setPageNum(page);
        mPresenter.getProjectList(enterprise);
    }

    @Override
    public void getProjectListSuccess(Enterprise enterprise) {
        List<Enterprise> list = enterprise.getList();
        // Every returned row is tagged with item type 2 before it reaches the adapter.
        for (Enterprise e : list) {
            e.setItemType(2);
        }

        if (isRefresh) {
            srl.finishRefresh();
            srl.setEnableLoadMore(true);
            adapter.setNewData(list);
        } else {
            // An empty page on load-more ends paging, and nothing is appended. For example, if
            // page 3 returns no rows, page stays 3 and the list keeps pages 1 and 2.
            if (list.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                adapter.addData(list);
            }
        }
    }

    @Override
    public void getListFail(String errorMsg) {
        // A failure ends whichever of refresh or load-more is running, in its no-more-data state;
        // errorMsg is not shown.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void delSuccess(EditEnterprise editEnterprise) {
        // The list is reloaded from the server, since the stored position may no longer name the
        // deleted row.
        isRefresh = true;
        page = 1;
        getDataForNet(false);
    }

    /**
     * Loading, network-error and no-data callbacks do nothing; the user sees only srl's state and
     * the adapter's empty view.
     */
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
    public void ShowNoData() {

    }
}
