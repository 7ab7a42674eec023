/*
 * Lists today's performances in a paged list with pull-to-refresh and load-more. The presenter
 * fetches each page and returns it to getLivePushListSuccess. The mode comes from the launching
 * intent: it sets the title and is passed to the adapter, to the presenter and to the session list
 * opened from a row. page and isRefresh are set by the refresh and load-more listeners before each
 * request, and the success callback reads isRefresh to choose between replacing the rows and
 * appending them.
 */
package com.android.styy.activityPush.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityPush.adapter.LivePushListAdapter;
import com.android.styy.activityPush.contract.ILivePushListContract;
import com.android.styy.activityPush.model.LiveDataBean;
import com.android.styy.activityPush.presenter.LivePushListPresenter;
import com.base.library.mvp.MvpBaseActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播上传：当日演出列表. An enterprise sees its own approved performances of the day and can open
 * their live sessions or create a live/replay session; the approval list (isApproval) shows every
 * performance of the day and only opens the sessions.
 */
public class LivePushListActivity extends MvpBaseActivity<LivePushListPresenter> implements ILivePushListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.live_rv)
    RecyclerView live_rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * When true, the screen is the approval list; it defaults to the enterprise upload list when
     * the extra is missing.
     */
    private boolean isApproval = false;
    private LivePushListAdapter mLivePushListAdapter;
    private List<LiveDataBean> mListData = new ArrayList<>();

    public static void jumpTo(Context context, boolean isApproval) {
        Intent intent = new Intent(context, LivePushListActivity.class);
        intent.putExtra("key_is_approval", isApproval);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_live_push_list_layout;
    }

    @Override
    protected LivePushListPresenter initPresenter() {
        return new LivePushListPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        if (getIntent() != null) {
            isApproval = getIntent().getBooleanExtra("key_is_approval", false);
        }
        tvTitle.setText(isApproval ? "直播审核" : "直播上传");
        // The adapter shares mListData, so the rows change by editing that list and notifying.
        mLivePushListAdapter = new LivePushListAdapter(mListData, isApproval);
        mLivePushListAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mLivePushListAdapter.bindToRecyclerView(live_rv);
        mLivePushListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The click is ignored if the list has shrunk since the row was drawn, for example
            // when a refresh has cleared it.
            if (mListData.size() <= position) {
                return;
            }
            LiveDataBean bean = mListData.get(position);
            switch (view.getId()) {
                case R.id.btn_live:
                    // The live button opens the sessions of this performance and passes the mode
                    // on.
                    LiveSessionListActivity.jumpTo(getContext(), bean.getShowActivityId(), isApproval);
                    break;
                case R.id.btn_create_live:
                    // The create button passes the whole row, so the create screen has the
                    // performance's details.
                    LiveCreateActivity.jumpTo(getContext(), bean);
                    break;
                default:
                    break;
            }
        });
        // Load-more is enabled after the first refresh, as on the session list.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 and marks the reply so that it replaces the current
            // rows.
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // Load-more asks for the next page, and its reply is appended.
            page++;
            getDataForNet(true);
        });
        srl.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        // Sends the page number and page size; the presenter adds the rest of the query by mode.
        params.put("page", page);
        params.put("pageSize", size);
        // The approval list asks for all performances of the day, the enterprise list for its own.
        mPresenter.getLivePushList(isApproval, params);
    }

    @Override
    public void getLivePushListSuccess(List<LiveDataBean> list) {
        // Both animations are stopped, because this callback does not know which gesture started
        // the request.
        srl.finishRefresh();
        srl.finishLoadMore();
        // After a refresh, the old rows are dropped and load-more is turned on. A later page that
        // comes back empty ends paging: for example, pages 1 and 2 each give 10 rows, page 3 gives
        // none, so the list holds 20 rows and shows "no more data".
        if (isRefresh) {
            mListData.clear();
            srl.setEnableLoadMore(true);
        } else if (list == null || list.isEmpty()) {
            srl.finishLoadMoreWithNoMoreData();
        }
        // A null reply still stops the animations and refreshes the view; it only adds no rows.
        if (list != null) {
            mListData.addAll(list);
        }
        mLivePushListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_title_left)
    public void OnClick(View view) {
        ActivityUtils.finishActivity(this);
    }
}
