/*
 * Shows one news category as a pull-to-refresh list. The page index passed through getInstance
 * picks three things: which of four presenter list requests runs, the business type code used in
 * detail URLs, and the title shown on the detail page. A refresh resets the inherited page counter
 * and asks the presenter for data. Each success callback converts its own bean type into WorkInfo
 * rows and replaces the adapter data, while each failure callback only closes the active
 * indicator. Tapping a row opens its detail page in H5BaseActivity.
 */
package com.android.styy.news.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.home.model.LawBean;
import com.android.styy.home.model.StatisticalDatas;
import com.android.styy.home.model.WorkInformations;
import com.android.styy.message.adapter.WorkInfoAdapter;
import com.android.styy.message.contract.IWorkInfoContract;
import com.android.styy.message.presenter.WorkInfoPresenter;
import com.android.styy.message.response.WorkInfo;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class NewsChildFragment extends MvpBaseFragment<WorkInfoPresenter> implements IWorkInfoContract.View {

    @BindView(R.id.work_info_rv)
    RecyclerView workInfoRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    /**
     * Business type code placed into the detail URL; it stays "1" when the position matches no
     * case in initEvent.
     */
    String typeBusiness = "1";
    WorkInfoAdapter workInfoAdapter;
    /**
     * Backing list that is reused: each success callback clears and refills it before passing it
     * to the adapter, so rows are replaced rather than appended.
     */
    List<WorkInfo> workInfoList = new ArrayList<>();
    String title;
    /**
     * Page index read from the arguments in initEvent; 0 to 3 select a category, and -1 means no
     * argument was stored.
     */
    int position;

    /**
     * The index goes into the arguments bundle so it is available again if the fragment is
     * recreated. For example, getInstance(2) later yields the work-information request and type
     * code "3".
     */
    public static NewsChildFragment getInstance(int position) {
        NewsChildFragment fragment = new NewsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_news_child;
    }

    @Override
    protected WorkInfoPresenter initPresenter() {
        return new WorkInfoPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        // This must run before the click and refresh listeners read typeBusiness, title and
        // position.
        position = getArguments().getInt("position", -1);
        switch (position) {
            case 0:
                typeBusiness = "1";
                title = StringUtils.getString(R.string.home_bottom_title_law);
                break;
            case 1:
                typeBusiness = "2";
                title = StringUtils.getString(R.string.home_bottom_title_notice);
                break;
            case 2:
                typeBusiness = "3";
                title = StringUtils.getString(R.string.home_bottom_title_work);
                break;
            case 3:
                typeBusiness = "4";
                title = StringUtils.getString(R.string.home_bottom_title_statistical_data);
                break;
            // Any other index keeps type code "1" and gets a fixed literal title, and
            // getDataForNet sends no request for it.
            default:
                title = "标题";
                break;
        }
        workInfoRv.setHasFixedSize(true);
        workInfoAdapter = new WorkInfoAdapter();
        // The adapter shows this view while its data is empty, which lasts until the first success
        // with a non-empty result.
        workInfoAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        workInfoAdapter.bindToRecyclerView(workInfoRv);
        workInfoAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The row is looked up by adapter index; a null entry, or a click caught by the
            // fast-click check, is ignored.
            WorkInfo info = workInfoAdapter.getData().get(i);
            if (ToolUtils.isFastClick(view.getId()) || info == null) return;
            // The resource format string receives the type code first and then the item id. For
            // example, the notice tab fills in "2" and the tapped item's id.
            String url = StringUtils.format(StringUtils.getString(R.string.News_Details_Url), this.typeBusiness, info.getId());
            H5BaseActivity.jumpTo(mContext, title, url, info.getTitle(), true);
        });

        // With load more disabled, pulling down is the only gesture here that reaches
        // getDataForNet through this listener.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                getDataForNet(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isRefresh tells the success and failure callbacks which indicator to close.
                isRefresh = true;
                page = 1;
                getDataForNet(false);
            }
        });
    }

    @Override
    protected void getDataForNet(boolean isNeedShowLoading) {
        // The request methods take no page argument, so the page counter is not passed on; an
        // index outside 0 to 3 sends nothing.
        switch (position) {
            case 0:
                mPresenter.getLawsList();
                break;
            case 1:
                mPresenter.getAnnouncesList();
                break;
            case 2:
                mPresenter.getWorkInfoList();
                break;
            case 3:
                mPresenter.getStatisticalDataList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh starts only while the lifecycle has not yet reported RESUMED. autoRefresh
        // fires onRefresh, which makes the actual request, and srl is checked for null first.
        Lifecycle.State currentState = getLifecycle().getCurrentState();
        if (currentState != Lifecycle.State.RESUMED) {
            initStatusBar(false, false);
            if (null != srl) {
                srl.autoRefresh();
            }
        }
    }

    @Override
    public void ShowNoData() {

    }

    @Override
    public void getAnnouncesListSuccess(List<LawBean> data) {
        // The refresh indicator is closed before the empty check, so a null or empty result still
        // ends the animation; in that case the previous rows stay on screen.
        if (isRefresh) srl.finishRefresh();

        if (null == data || data.isEmpty()) return;
        workInfoList.clear();
        for (LawBean bean : data) {
            // Announce title, modified date, content, id and business type map onto the shared
            // WorkInfo row; the other three success callbacks do the same with their own getters.
            WorkInfo info = new WorkInfo(bean.getAnnounce_title(), bean.getModified_date(), bean.getContent(), bean.getId(), bean.getBusinessType());
            workInfoList.add(info);
        }
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getLawsListSuccess(List<LawBean> data) {
        if (isRefresh) srl.finishRefresh();

        if (null == data || data.isEmpty()) return;
        workInfoList.clear();
        for (LawBean bean : data) {
            WorkInfo info = new WorkInfo(bean.getLawsName(), bean.getModifiedDate(), bean.getLawsContent(), bean.getId(), bean.getLawsType());
            workInfoList.add(info);
        }
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getWorkInfoListSuccess(List<WorkInformations> data) {
        if (isRefresh) srl.finishRefresh();

        if (null == data || data.isEmpty()) return;
        workInfoList.clear();
        for (WorkInformations bean : data) {
            WorkInfo info = new WorkInfo(bean.getInformationsName(), bean.getModifiedDate(), bean.getInformationsContent(), bean.getId(), bean.getInformationsType());
            workInfoList.add(info);
        }
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getStatisticalDataListSuccess(List<StatisticalDatas> data) {
        if (isRefresh) srl.finishRefresh();

        if (null == data || data.isEmpty()) return;
        workInfoList.clear();
        for (StatisticalDatas bean : data) {
            WorkInfo info = new WorkInfo(bean.getDatasName(), bean.getModifiedDate(), bean.getDatasContent(), bean.getId(), bean.getDatasType());
            workInfoList.add(info);
        }
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void getAnnouncesListFail(String e) {
        finishDataLoad();
    }

    @Override
    public void getLawsListFail(String e) {
        finishDataLoad();
    }

    @Override
    public void getWorkInfoListFail(String e) {
        finishDataLoad();
    }

    @Override
    public void getStatisticalDataListFail(String e) {
        finishDataLoad();
    }

    /**
     * All four failure callbacks share this method. Besides closing whichever indicator is active,
     * it marks the list as having no more data.
     */
    public void finishDataLoad() {
        if (isRefresh) srl.finishRefreshWithNoMoreData();
        else srl.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
