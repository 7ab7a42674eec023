/*
 * Shows one of four content lists, chosen by the "title" intent extra. jumpTo starts the screen
 * with a title, and initEvent maps that title to a category type used in detail URLs, then sets up
 * the adapter and pull-to-refresh. A refresh calls getDataForNet, which asks the presenter for the
 * list that matches the title. Each presenter success callback turns its own bean type into
 * WorkInfo rows in the shared workInfoList and hands them to the adapter. Failure callbacks only
 * end the refresh or load-more animation and mark that no more data is available.
 */
package com.android.styy.message.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.home.model.LawBean;
import com.android.styy.home.model.StatisticalDatas;
import com.android.styy.home.model.WorkInformations;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.message.adapter.WorkInfoAdapter;
import com.android.styy.message.contract.IWorkInfoContract;
import com.android.styy.message.presenter.WorkInfoPresenter;
import com.android.styy.message.response.WorkInfo;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WorkInfoActivity extends MvpBaseActivity<WorkInfoPresenter> implements IWorkInfoContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.work_info_rv)
    RecyclerView workInfoRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    String title;
    /**
     * Defaults to "1", so a title that matches no case still builds detail URLs with the first
     * category's code.
     */
    String type = "1";
    String browseId;
    WorkInfoAdapter workInfoAdapter;
    /**
     * Shared by all four success callbacks; each one clears and refills it before passing it to
     * the adapter.
     */
    List<WorkInfo> workInfoList = new ArrayList<>();

    /**
     * The title is the only extra. A title that matches none of the four cases leaves the list
     * empty, because getDataForNet then requests nothing.
     */
    public static void jumpTo(Context context, String title) {
        Intent intent = new Intent(context, WorkInfoActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true, false);
        // A missing extra gives a null title, which shows as empty text in the title bar.
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
    }

    @Override
    protected WorkInfoPresenter initPresenter() {
        return new WorkInfoPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_info;
    }

    @Override
    protected void initEvent() {
        // Reads the extra again rather than relying on onCreate's assignment.
        title = getIntent().getStringExtra("title");
        String name = null;
        // A null or empty title skips the mapping, so type stays "1" and browseId stays null.
        if (!StringUtils.isEmpty(title)) {
            switch (title) {
                case "政策法规":
                    type = "1";
                    browseId = "0044";
                    // Only this case sets name, so only this category sends a
                    // JOperateManager.onEvent.
                    name = "政策法规";
                    break;
                case "通知公告":
                    type = "2";
                    browseId = "0045";
                    break;
                case "工作信息":
                    type = "3";
                    browseId = "0042";
                    break;
                case "统计数据":
                    type = "4";
                    browseId = "0043";
                    break;
            }
            if (!TextUtils.isEmpty(name)) {
                JOperateManager.onEvent(name);
            }

        }
        workInfoRv.setHasFixedSize(true);
        workInfoAdapter = new WorkInfoAdapter();
        // Shown by the adapter whenever it holds no rows.
        workInfoAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        workInfoAdapter.bindToRecyclerView(workInfoRv);
        workInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkInfo info = workInfoAdapter.getData().get(position);
            // The row is fetched before this check. The handler returns if ToolUtils.isFastClick
            // reports true for this view id or if the row is null.
            if (ToolUtils.isFastClick(view.getId()) || info == null) return;
            // Fills the News_Details_Url format with the category type and the row id. For
            // example, rows from the third title case produce a URL with type "3" and that row's
            // id.
            String url = StringUtils.format(StringUtils.getString(R.string.News_Details_Url), type, info.getId());
            H5BaseActivity.jumpTo(mContext, title, url, info.getTitle(), true);
        });
        srl.autoRefresh();
        // Load-more is turned off, so in practice only onRefresh runs and page stays 1.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                getDataForNet(false);
                if (refreshLayout.isLoading()) {
                    // The arguments are delay, success and noMoreData. If nothing finishes the
                    // spinner sooner, it stops after 30000 ms as a failed load with no more data.
                    refreshLayout.finishLoadMore(30000, false, true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page resets to 1 and isRefresh is set, so the callbacks know to end the refresh
                // animation.
                isRefresh = true;
                page = 1;
                getDataForNet(false);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(30000, false, true);
                }
            }
        });

    }

    @Override
    protected void getDataForNet(boolean showLoadingDialog) {
        // Reads the title again. An empty title returns without any presenter call, so no success
        // or fail callback will arrive.
        title = getIntent().getStringExtra("title");
        if (StringUtils.isEmpty(title)) {
            return;
        }
        switch (title) {
            case "统计数据":
                mPresenter.getStatisticalDataList();
                break;
            case "工作信息":
                mPresenter.getWorkInfoList();
                break;
            case "政策法规":
                mPresenter.getLawsList();
                break;
            case "通知公告":
                mPresenter.getAnnouncesList();
                break;
        }
    }

    @OnClick({R.id.iv_title_left})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    public void getAnnouncesListSuccess(List<LawBean> list) {
        // The spinner is finished before the empty check, so it stops even when the result is
        // empty.
        if (isRefresh) {
            srl.finishRefresh();
        }
        // A null or empty result returns without clearing, so the rows from the previous load stay
        // on screen.
        if (list == null || list.isEmpty()) return;
        workInfoList.clear();
        for (LawBean bean : list) {
            // Passes title, modification date, content, id and the bean's category in the same
            // order that all four callbacks use.
            WorkInfo info =
                    new WorkInfo(bean.getAnnounce_title(), bean.getModified_date(), bean.getContent(), bean.getId(),
                            bean.getBusinessType());
            workInfoList.add(info);
        }
        // Replaces the adapter's data with the refilled list.
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getLawsListSuccess(List<LawBean> list) {
        if (isRefresh) {
            srl.finishRefresh();
        }
        if (list == null || list.isEmpty()) return;
        workInfoList.clear();
        for (LawBean bean : list) {
            // Same mapping as above, using the law bean's name, date, content and type getters.
            WorkInfo info =
                    new WorkInfo(bean.getLawsName(), bean.getModifiedDate(), bean.getLawsContent(), bean.getId(),
                            bean.getLawsType());
            workInfoList.add(info);
        }
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getWorkInfoListSuccess(List<WorkInformations> list) {
        if (isRefresh) {
            srl.finishRefresh();
        }
        if (list == null || list.isEmpty()) return;
        workInfoList.clear();
        for (WorkInformations bean : list) {
            WorkInfo info =
                    new WorkInfo(bean.getInformationsName(), bean.getModifiedDate(), bean.getInformationsContent(),
                            bean.getId(), bean.getInformationsType());
            workInfoList.add(info);
        }
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getStatisticalDataListSuccess(List<StatisticalDatas> list) {
        if (isRefresh) {
            srl.finishRefresh();
        }
        if (list == null || list.isEmpty()) return;
        workInfoList.clear();
        for (StatisticalDatas bean : list) {
            WorkInfo info =
                    new WorkInfo(bean.getDatasName(), bean.getModifiedDate(), bean.getDatasContent(), bean.getId(),
                            bean.getDatasType());
            workInfoList.add(info);
        }
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getAnnouncesListFail(String error) {
        // The error text is ignored; a failure only ends the current animation.
        finishDataLoad();
    }

    @Override
    public void getLawsListFail(String error) {
        finishDataLoad();
    }

    @Override
    public void getWorkInfoListFail(String error) {
        finishDataLoad();
    }

    @Override
    public void getStatisticalDataListFail(String error) {
        finishDataLoad();
    }

    public void finishDataLoad() {
        // isRefresh chooses which animation to end. Both branches also set the no-more-data state.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }
}
