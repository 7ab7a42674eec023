/*
 * Shows a performance's actor-group list with pull-to-refresh and an add button that opens
 * EditActorGroupActivity for a result. The owner passes the performance id through setNetLiveId.
 * initEvent sets up the adapter with an empty view, a delete confirmation on each row and the
 * refresh listener. It loads the list at once only if the id is already set, so the id must arrive
 * before initEvent for that first load to happen.
 */
package com.android.styy.onlinePerformance.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.dialog.DialogCommon;
import com.android.styy.onlinePerformance.adapter.OnlinePerActorGroupAdapter;
import com.android.styy.onlinePerformance.model.ActorGroupBean;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.mvp.MvpBasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * function: 网络直播 详情-出演团体
 */
public class OnlinePerActorGroupFragment extends MvpBaseFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.rv)
    RecyclerView rootRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private OnlinePerActorGroupAdapter mAdapter;
    private String mNetLiveId;

    public static OnlinePerActorGroupFragment newsInstance() {
        return new OnlinePerActorGroupFragment();
    }

    /**
     * Stores the id even when the fragment is not yet attached, so the value is there when
     * initEvent later decides whether to load.
     */
    public void setNetLiveId(String netLiveId) {
        mNetLiveId = netLiveId;
        if (getActivity() == null || !isAdded()) {
            return;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_online_per_actor_group_layout;
    }

    @Override
    protected void getDataForNet(boolean isShowLoading) {

    }

    @Override
    protected MvpBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        // Starts with no data, so the empty view shows until a load fills the list.
        mAdapter = new OnlinePerActorGroupAdapter(null, isLook);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mAdapter.bindToRecyclerView(rootRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<ActorGroupBean> list = mAdapter.getData();
            // Returns on an empty list before position is used to index it.
            if(list.isEmpty()) {
                return;
            }
            ActorGroupBean info = list.get(position);
            // Null rows are skipped, as are clicks that ToolUtils.isFastClick rejects for this
            // view's id.
            if (info == null || ToolUtils.isFastClick(view.getId())) {
                return;
            }
            if (view.getId() == R.id.del_iv) {
                new DialogCommon(mContext, R.style.dialog, () -> {
                }, "确定删除吗?", "取消", "确定").show();
            }
        });
        // Load-more is switched off, so only a pull-down refresh reloads the list.
        srl.setEnableLoadMore(false);
        // Refreshing sets the flag, reloads the list and then ends the refresh.
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            loadActorGroupList(false);
            refreshLayout.finishRefresh();
        });
        // With no id yet nothing loads here. For example, if setNetLiveId runs after initEvent,
        // the list stays on its empty view until the user pulls to refresh.
        if (!TextUtils.isEmpty(mNetLiveId)) {
            loadActorGroupList(true);
        }
    }

    @OnClick({R.id.add_tv})
    public void OnClick(View view) {
        if (view.getId() == R.id.add_tv) {
            Intent intent = new Intent(mContext, EditActorGroupActivity.class);
            // Opens the edit screen under request code 200.
            startActivityForResult(intent, 200);
        }
    }

    private void loadActorGroupList(boolean isShowLoading) {

    }

}
