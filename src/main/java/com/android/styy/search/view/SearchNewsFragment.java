/*
 * Shows one tab of search results as a list. Each instance is made for a type from 1 to 4 and
 * listens on the EventBus for a SearchEvent; each event stores the key and starts a
 * pull-to-refresh. The refresh callback asks SearchPresenter to search with that key and the type.
 * searchSuccess picks the result list for this type from the SearchBean, turns each entry into a
 * WorkInfo and gives the list to WorkInfoAdapter. The type read in initEvent also sets the tab
 * title and the typeBusiness code that detail URLs use.
 */
package com.android.styy.search.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.event.SearchEvent;
import com.android.styy.home.model.LawBean;
import com.android.styy.home.model.SearchBean;
import com.android.styy.home.model.StatisticalDatas;
import com.android.styy.home.model.WorkInformations;
import com.android.styy.message.adapter.WorkInfoAdapter;
import com.android.styy.message.response.WorkInfo;
import com.android.styy.search.contract.ISearchContract;
import com.android.styy.search.presenter.SearchPresenter;
import com.android.styy.utils.ToolUtils;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:新闻搜索-----tab子页面
 */
@SuppressLint("NonConstantResourceId")
public class SearchNewsFragment extends MvpBaseFragment<SearchPresenter> implements ISearchContract.View {
    @BindView(R.id.work_info_rv)
    RecyclerView workInfoRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    WorkInfoAdapter workInfoAdapter;
    /**
     * The same list is reused for every result: it is cleared and refilled in searchSuccess, then
     * handed to the adapter.
     */
    List<WorkInfo> workInfoList = new ArrayList<>();

    //选项卡对应的标题
    String title;
    //关联搜索传过来的文字
    String content;
    //选项卡类型
    int type;

    //公告类型: 1:法律法规，2：公告公示，3：工作资讯，4：统计数据
    String typeBusiness = "1";

    //    FragType：1-公告公式，2-法律法规，3-工作资讯，4-统计数据
    public static SearchNewsFragment getInstance(int type) {
        // The type goes into the arguments under "type", and initEvent reads it back.
        SearchNewsFragment fragment = new SearchNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than after view creation means an early event still
        // records the key. The matching unregister in onDestroy stops the bus from calling a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //监听EventBus，抽出内部数据进行设置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchEvent event) {
        if (event == null) {
            return;
        }
        content = event.getKey();
        // srl is null until the layout is bound. In that case only the key is kept, and the next
        // refresh uses it.
        if (srl != null) {
            srl.autoRefresh();
        }
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter(this, mContext);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_news_child;
    }

    @Override
    protected void initEvent() {
        //type标题
        type = getArguments().getInt("type", -1);
        switch (type) {
            // Unknown types keep the placeholder title and the initial typeBusiness of "1".
            default: {
                title = "标题";
            }
            break;
            //公告公示
            case 1: {
                // Tab numbering and typeBusiness numbering differ for the first two tabs. Tab 1
                // (notices) sends "2", while tab 2 (laws), below, sends "1".
                title = StringUtils.getString(R.string.home_bottom_title_notice);
                typeBusiness = "2";
            }
            break;
            case 2: {
                title = StringUtils.getString(R.string.home_bottom_title_law);
                typeBusiness = "1";
            }
            break;
            case 3: {
                title = StringUtils.getString(R.string.home_bottom_title_work);
                typeBusiness = "3";
            }
            break;
            case 4: {
                title = StringUtils.getString(R.string.home_bottom_title_statistical_data);
                typeBusiness = "4";
            }
            break;
        }

        workInfoRv.setHasFixedSize(true);
        workInfoAdapter = new WorkInfoAdapter();
        // The empty view appears whenever the adapter's data is empty, including after a search
        // with no matches.
        workInfoAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty, null));
        workInfoAdapter.bindToRecyclerView(workInfoRv);
        workInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This guards against a stale position once setNewData has replaced the list with a
            // shorter one.
            if (workInfoAdapter.getData() == null || workInfoAdapter.getData().size() <= position) {
                return;
            }
            WorkInfo workInfo = workInfoAdapter.getData().get(position);
            // The fast-click check is keyed by the row view's id, so quick repeat taps are dropped
            // before a second page opens.
            if (ToolUtils.isFastClick(view.getId()) || workInfo == null) {
                return;
            }

            // The template is filled with typeBusiness and then the row id. For example, a law row
            // with id 7 fills in "1" and 7.
            String url = StringUtils.format(StringUtils.getString(R.string.News_Details_Url), typeBusiness, workInfo.getId());
            H5BaseActivity.jumpTo(mContext, title, url, workInfo.getTitle(), true);
        });

        //初始化smartRefreshLayout
        srl.setEnableLoadMore(false);
        // Load-more is switched off just above, so the refresh branch is the one pulls and
        // autoRefresh use. It resets page to 1 and sets isRefresh, which the result callbacks
        // check before they stop the refresh animation.
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                getDataForNet(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getDataForNet(false);
            }
        });
    }

    @Override
    protected void getDataForNet(boolean isShowLoadingDialog) {
        // The request carries the stored key and the tab type as text, for example "3" for the
        // work tab; the dialog flag is not used.
        mPresenter.search(content, String.valueOf(type));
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
    public void searchSuccess(SearchBean searchBean) {
        // The refresh is finished before the null check, so a null result still stops the spinner.
        if (isRefresh) {
            srl.finishRefresh();
        }
        if (searchBean == null) {
            // A null result returns before clearing, so the rows from the previous search stay on
            // screen.
            return;
        }


        // The list is cleared before the type check. An empty result leaves it empty, and
        // setNewData then shows the empty view.
        workInfoList.clear();
//        typeBusiness（1-法律法规，2-公告公示，3-工作资讯，4-统计数据）
//        FragType：1-公告公式，2-法律法规，3-工作资讯，4-统计数据
        switch (type) {
            // Each case reads a different list from the same SearchBean. Each maps that list's own
            // title, date, content, id and type getters into the shared WorkInfo shape.
            case 1: {
                List<LawBean> announceDTOList = searchBean.getAnnounceDTOList();
                if (announceDTOList == null || announceDTOList.isEmpty()) {
                    break;
                }
                for (LawBean bean : announceDTOList) {
                    WorkInfo info = new WorkInfo(bean.getAnnounceTitle(), bean.getModified_date(), bean.getAnnounceArticle(), bean.getId(), bean.getBusinessType());
                    workInfoList.add(info);
                }

            }

            break;
            case 2: {
                List<LawBean> dtoList = searchBean.getTbusiness112LawsMaintainDTOList();
                if (dtoList == null || dtoList.isEmpty()) {
                    break;
                }
                for (LawBean bean : dtoList) {
                    WorkInfo info = new WorkInfo(bean.getLawsName(), bean.getModifiedDate(), bean.getLawsContent(), bean.getId(), bean.getLawsType());
                    workInfoList.add(info);
                }
            }

            break;
            case 3: {
                List<WorkInformations> tbusiness112LawsMaintainDTOList = searchBean.getWorkInformationsDTOList();
                if (tbusiness112LawsMaintainDTOList == null || tbusiness112LawsMaintainDTOList.isEmpty()) {
                    break;
                }
                for (WorkInformations bean : tbusiness112LawsMaintainDTOList) {
                    WorkInfo info = new WorkInfo(bean.getInformationsName(), bean.getModifiedDate(), bean.getInformationsContent(), bean.getId(), bean.getInformationsType());
                    workInfoList.add(info);
                }
            }

            break;
            case 4: {
                List<StatisticalDatas> tbusiness112LawsMaintainDTOList = searchBean.getStatisticalDatasDTOList();
                if (tbusiness112LawsMaintainDTOList == null || tbusiness112LawsMaintainDTOList.isEmpty()) {
                    break;
                }
                for (StatisticalDatas bean : tbusiness112LawsMaintainDTOList) {
                    WorkInfo info = new WorkInfo(bean.getDatasName(), bean.getModifiedDate(), bean.getDatasContent(), bean.getId(), bean.getDatasType());
                    workInfoList.add(info);
                }
            }

            break;
        }
        // This runs after the switch for every type, so a type outside 1–4 sets an empty list and
        // shows the empty view.
        workInfoAdapter.setNewData(workInfoList);
    }

    @Override
    public void searchFail(String errorMsg) {
        // A failure leaves the current rows unchanged and only ends the refresh, marking that
        // there is no more data.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void ShowNoData() {

    }
}
