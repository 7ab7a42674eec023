/*
 * Shows the live sessions of one show activity in a pull-to-refresh list, and lets the user upload
 * a playback video or open a live stream or playback page for each row. The activity id and
 * approval flag arrive as extras set by jumpTo and are read in initEvent, which passes them to the
 * adapter and to each request. The refresh and load-more callbacks set the page state and call
 * getDataForNet, which builds the query from the search box and hands it to the presenter. The
 * presenter's success callback then replaces or appends rows. A posted LiveSessionEvent or the
 * query button starts the refresh again.
 */
package com.android.styy.activityPush.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.activityPush.adapter.LiveSessionListAdapter;
import com.android.styy.activityPush.contract.ILiveSessionListContract;
import com.android.styy.activityPush.model.LiveSessionBean;
import com.android.styy.activityPush.model.LiveSessionEvent;
import com.android.styy.activityPush.presenter.LiveSessionListPresenter;
import com.android.styy.map.view.MapEvaluateH5Activity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播场次
 */
public class LiveSessionListActivity extends MvpBaseActivity<LiveSessionListPresenter> implements ILiveSessionListContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvRightTitle;
    @BindView(R.id.live_rv)
    RecyclerView live_rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Search box whose trimmed text is sent as the liveCount filter; empty or blank text sends no
     * such filter.
     */
    @BindView(R.id.session_et)
    EditText mEditSession;
    /**
     * 活动id
     */
    private String mShowActivityId;
    private LiveSessionListAdapter mLiveSessionListAdapter;
    /**
     * Read from the key_is_approval extra; it switches the title to 查看详情 and is also handed to the
     * adapter.
     */
    private boolean isApproval = false;

    /**
     * Backing list shared with the adapter: rows are cleared or appended in place and the adapter
     * is then notified, so this list object is the one the adapter keeps showing.
     */
    private List<LiveSessionBean> mListData = new ArrayList<>();

    /**
     * The extra keys must match the ones read in initEvent; if the approval extra is missing, it
     * is read there as false.
     */
    public static void jumpTo(Context context, String showActivityId, boolean isApproval) {
        Intent intent = new Intent(context, LiveSessionListActivity.class);
        intent.putExtra("key_activity_id", showActivityId);
        intent.putExtra("key_is_approval", isApproval);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_live_session_list_activity;
    }


    @Override
    protected LiveSessionListPresenter initPresenter() {
        return new LiveSessionListPresenter(this);
    }

    @Override
    protected void initEvent() {
        initStatusBar(true, false);
        //注册事件监听
        EventBus.getDefault().register(this);
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("查询");
        if (getIntent()!=null){
            mShowActivityId = getIntent().getStringExtra("key_activity_id");
            isApproval = getIntent().getBooleanExtra("key_is_approval", false);
        }
        tvTitle.setText(isApproval ? "查看详情" : "直播上传");
        mLiveSessionListAdapter = new LiveSessionListAdapter(mListData);
        mLiveSessionListAdapter.setApproval(isApproval);
        mLiveSessionListAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        mLiveSessionListAdapter.bindToRecyclerView(live_rv);
        // Rows are looked up in mListData by position; the size check drops a click whose position
        // is past the current rows, for example after a refresh has cleared them.
        mLiveSessionListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //直播(liveType=1)/回放(liveType=2) 状态
                if (mListData == null || mListData.size() <= position){
                    return;
                }
                LiveSessionBean liveSessionBean = mListData.get(position);
                switch (view.getId()) {
                    case R.id.btn_upload_live:
                        // For liveId 42 with status "0" this builds playbackUpload?id=42&first=1;
                        // any other status gives first=0.
                        StringBuilder url = new StringBuilder("http://portal.example/manage/playbackUpload");
                        url.append("?id=");
                        url.append(liveSessionBean.getLiveId());
                        url.append("&first=");
                        //根据状态判断是否首次上传视频
                        if ("0".equals(liveSessionBean.getStatus())) {
                            url.append("1");
                        } else {
                            url.append("0");
                        }
                        LiveVideoUploadH5Activity.jumpTo(LiveSessionListActivity.this, url.toString(), true);
                        break;
                    case R.id.btn_live:
                        //直播/回放状态
                        if ("1".equals(liveSessionBean.getLiveType())) {
                            //直播状态
                            if (TextUtils.isEmpty(liveSessionBean.getBeginDate()) || TextUtils.isEmpty(liveSessionBean.getEndDate())) {
                                LivePullActivity.jumpTo(getContext(),liveSessionBean.getLiveId());
                            }else {
                                //播放
                                if (TextUtils.isEmpty(liveSessionBean.getVideoUrl())) {
                                    ToastUtils.showToast("回放制作中");
                                } else {
                                    String playbackDetailId = liveSessionBean.getLiveId();
                                    Context mContext = getContext();
                                    MapEvaluateH5Activity.jumpTo(mContext, "https://portal.example/manage/playbackdetail?id=" + playbackDetailId, true);
                                }
                            }
                        } else if ("2".equals(liveSessionBean.getLiveType())) {
                            String playbackDetailId = liveSessionBean.getLiveId();
                            Context mContext = getContext();
                            MapEvaluateH5Activity.jumpTo(mContext, "https://portal.example/manage/playbackdetail?id=" + playbackDetailId, true);

                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Load more stays off until the first refresh succeeds and turns it on.
        srl.setEnableLoadMore(false);
        // Refresh restarts from page 1 and marks the result as a replacement; load more moves to
        // the next page and marks the result as an append.
        srl.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            page = 1;
            getDataForNet(true);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            page++;
            getDataForNet(true);
        });
        //自动刷新
        srl.autoRefresh();
    }

    @Override
    protected void getDataForNet(boolean showLoading) {
        // Sends page, pageSize and a nested filters map; with "3" in the search box, filters holds
        // liveCount=3 and showActivityId.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", size);
        Map<String, Object> filters = new HashMap<>();
        String session = mEditSession.getText().toString().trim();
        if (!TextUtils.isEmpty(session)) {
            filters.put("liveCount", session);
        }
        filters.put("showActivityId", mShowActivityId);
        //用来标识我们传入的字段为筛选条件
        if (filters.size() > 0) {
            params.put("filters", filters);
        }
        mPresenter.getLiveSessionList(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveSession(LiveSessionEvent event) {
        // Skips the refresh when the activity is finishing, since the list is about to go away.
        if (isFinishing()){
            return;
        }
        if (srl != null){
            srl.autoRefresh();
        }
    }

    @Override
    public void getLiveSessionListSuccess(List<LiveSessionBean> data) {
        // Both spinners are stopped first, whichever one was running.
        srl.finishRefresh();
        srl.finishLoadMore();
        // A refresh drops the old rows and turns load more on; a load more that returns a null or
        // empty page tells the layout there are no more pages.
        if (isRefresh) {
            mListData.clear();
            srl.setEnableLoadMore(true);
        } else {
            if (data == null || data.size() == 0) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
            }
        }
        if (data != null) {
            //防止数据为null
            mListData.addAll(data);
        }
        if (mLiveSessionListAdapter != null) {
            mLiveSessionListAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Hides the keyboard before either action; the right title button refreshes from page 1 using
     * the current search text.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void OnClick(View view) {
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_title_right:
                srl.autoRefresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
