/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initEvent wires
 * the adapter and refresh listeners and starts an automatic refresh; each listener sets isRefresh
 * and page and calls getDataForNet, which asks the presenter for that page. The presenter answers
 * through msgListSuccess or msgListFail, and these read isRefresh to decide whether to replace or
 * append data and which refresh state to close. A MyMsg posted on EventBus triggers a fresh
 * refresh, and tapping an item opens its detail screen by message id.
 */
package com.android.styy.message.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.message.adapter.MyMsgAdapter;
import com.android.styy.message.contract.IMyMsgContract;
import com.android.styy.message.presenter.MyMsgPresenter;
import com.android.styy.message.response.MyMsg;
import com.android.styy.message.view.details.MsgDetailsActivity;
import com.android.styy.utils.ToolUtils;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.annotations.Nullable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的消息
@SuppressLint("NonConstantResourceId")
public class MyMsgActivity extends MvpBaseActivity<MyMsgPresenter> implements IMyMsgContract.View {
    /**
     * Created in initEvent; the list callbacks use it, so they must not arrive before initEvent
     * has run.
     */
    MyMsgAdapter adapter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.my_msg_rv)
    RecyclerView myMsgRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false, false);
        tvTitle.setText("我的消息");
        // Registered here and unregistered in onDestroy; without that pairing EventBus would keep
        // delivering to, and holding, a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it drives the refresh layout; the null checks skip events
     * without a payload or arriving without a bound layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(MyMsg message) {

        if (message != null && srl != null) {
            // autoRefresh goes through the refresh listener, which resets page to 0, so the whole
            // list is reloaded rather than patched.
            srl.autoRefresh();
        }
    }

    @Override
    protected MyMsgPresenter initPresenter() {
        return new MyMsgPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_msg;
    }

    @Override
    protected void initEvent() {
        myMsgRv.setHasFixedSize(true);

        adapter = new MyMsgAdapter(mContext);
        // The adapter shows this view whenever its data is empty, including after a refresh that
        // returns an empty or null list.
        View empty = View.inflate(mContext, R.layout.view_empty, null);
        adapter.setEmptyView(empty);
        adapter.bindToRecyclerView(myMsgRv);

        // Child clicks act only on state_tv; taps on other child views are ignored.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MyMsg detailsMsg = (MyMsg) adapter1.getData().get(position);
            // isFastClick is keyed by the view id, so a quick repeated tap on the same control is
            // dropped before opening a second detail screen.
            if (ToolUtils.isFastClick(view.getId()) || detailsMsg == null) {
                return;
            }
            if (view.getId() == R.id.state_tv) {

                MsgDetailsActivity.jumpTo(mContext,detailsMsg.getMessId());
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MyMsg detailsMsg = (MyMsg) adapter1.getData().get(position);
            if (ToolUtils.isFastClick(view.getId()) || detailsMsg == null) {
                return;
            }

            MsgDetailsActivity.jumpTo(mContext,detailsMsg.getMessId());

        });

        srl.autoRefresh();
        srl.setEnableLoadMore(true);
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            // Paging starts at 0, so after a refresh the first load-more asks for page 1.
            page = 0;
            getDataForNet(true);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // The page is advanced before the request, so the request is for the next page.
            page++;
            getDataForNet(true);
        });

        JOperateManager.onEvent("我的消息");
    }

    @Override
    protected void getDataForNet(boolean isListData) {
        // The request always uses the current page field; isListData does not change it.
        mPresenter.getList(page);
    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void msgListSuccess(List<MyMsg> list) {
        // A refresh replaces the adapter data, while a load-more appends it; an empty or null
        // load-more result instead marks the list as having no more data.
        if (isRefresh) {
            srl.finishRefresh();
            adapter.setNewData(list);
        } else {

            if (list == null || list.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                adapter.addData(list);
            }
        }
    }

    @Override
    public void msgListFail(String error) {
        loadDataFinish();
    }

    public void loadDataFinish() {
        // Ends the pending refresh or load-more after 300 ms as failed, with the no-more-data flag
        // set to true, so the same isRefresh flag that chose the request also chooses which
        // animation to close.
        if (isRefresh) srl.finishRefresh(300, false, true);
        else srl.finishLoadMore(300, false, true);
    }

}
