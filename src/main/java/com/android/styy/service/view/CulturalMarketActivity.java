/*
 * Searches a paged list of business units by owner name, license number and market type, showing
 * 10 rows per page. The market types come from a JSON list loaded in initEvent and are offered in
 * a picker that is built once and reused. Both pull-to-refresh and load-more go through
 * getDataForNet, which builds a new request from the form each time. Results come back through
 * getListSuccess or getListFail, which either replace or append rows and end the refresh state.
 * Load-more is offered only when isLogin() is true, and it is turned off when the third page
 * arrives.
 */
package com.android.styy.service.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.styy.R;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.service.adapter.CulturalMarketAdapter;
import com.android.styy.service.contract.ICulturalMarketContract;
import com.android.styy.service.model.QuerySelectBean;
import com.android.styy.service.presenter.CulturalMarketPresenter;
import com.android.styy.service.req.ReqCulturalFilters;
import com.android.styy.service.req.ReqCulturalMarket;
import com.android.styy.service.res.CulturalMarket;
import com.android.styy.utils.ToolUtils;
import com.android.styy.work.request.Sorts;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CulturalMarketActivity extends MvpBaseActivity<CulturalMarketPresenter> implements ICulturalMarketContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.name_of_business_owner_et)
    EditText nameOfBusinessOwnerEt;
    @BindView(R.id.license_number_et)
    EditText licenseNumberEt;
    @BindView(R.id.activity_tv)
    TextView activityTv;
    @BindView(R.id.activity_select_tv)
    TextView activitySelectTv;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.query_tv)
    TextView queryTv;
    @BindView(R.id.cultural_market_rv)
    RecyclerView culturalMarketRv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;

    /**
     * Created on the first tap of the type selector and reused afterwards; isRestoreItem keeps the
     * last choice selected when it reopens.
     */
    private OptionsPickerView<QuerySelectBean> optionsPickerView;
    /**
     * Can be null or empty, in which case OnClick shows a toast and no picker is built.
     */
    private List<QuerySelectBean> jsonBeanList;

    /**
     * Empty until a type is picked, and sent in the filters as is; there is no way back to the
     * empty value once a type has been chosen.
     */
    private String businessType = "";

    CulturalMarketAdapter marketAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cultural_market;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTv.setText("市场类型");
        tvTitle.setText("文化市场经营单位查询");
        initStatusBar(false, false);
    }

    @Override
    protected CulturalMarketPresenter initPresenter() {
        return new CulturalMarketPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        JOperateManager.onEvent("文化市场主体查询");
        // The result is checked for null or empty only when the selector is tapped, not here.
        jsonBeanList = ToolUtils.getJsonList2(mContext, "query_business_type.json");
        marketAdapter = new CulturalMarketAdapter();
        marketAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_tip, null));
        marketAdapter.bindToRecyclerView(culturalMarketRv);

        srl.autoRefresh();
        // isLogin() is read once here, so a login change while the screen is open does not change
        // load-more.
        srl.setEnableLoadMore(isLogin());
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page and leaves isRefresh false, so getListSuccess
                // appends the rows; for example page 1 becomes 2.
                isRefresh = false;
                page = page + 1;
                getDataForNet(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and marks the result to replace the current rows.
                isRefresh = true;
                page = 1;
                getDataForNet(true);
            }
        });
    }

    @Override
    protected void getDataForNet(boolean showDialog) {
        // The form is read fresh for every page, so text edited after a query also applies to the
        // next load-more, even without pressing query.
        ReqCulturalMarket request = new ReqCulturalMarket();

        ReqCulturalFilters filters;
        filters = new ReqCulturalFilters();
        // Leading and trailing spaces are trimmed so that stray whitespace does not become part of
        // the filter.
        filters.setComp_name(nameOfBusinessOwnerEt.getText().toString().trim());
        filters.setApproval_num(licenseNumberEt.getText().toString().trim());
        filters.setSclx(businessType);

        List<Sorts> sorts = new ArrayList<>();
        // A single ascending sort entry with an empty field name is always sent.
        sorts.add(new Sorts("asc", ""));

        request.setFilters(filters);
        request.setSorts(sorts);
        request.setList(new ArrayList<>());
        request.setPage(page);
        // With 10 rows per page and load-more ending at page 3, one query shows at most 30 rows.
        request.setPageSize(10);
        mPresenter.getList(request);
    }

    @OnClick({R.id.iv_title_left, R.id.query_tv, R.id.activity_select_tv})
    public void OnClick(View v) {
        // The keyboard is hidden before any action, so neither the picker nor the list is covered
        // by it.
        KeyboardUtils.hideSoftInput(v);
        switch (v.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.activity_select_tv:
                // Without type data the selector only shows a toast and returns, so businessType
                // stays as it was.
                if (jsonBeanList == null || jsonBeanList.isEmpty()) {
                    ToastUtils.showToastViewInCenter("活动类型数据为空");
                    return;
                }
                if (optionsPickerView == null) {
                    // options1 indexes jsonBeanList directly; picking stores the item's id for the
                    // request and shows its label, but does not reload until query is pressed.
                    optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v1) -> {
                        businessType = jsonBeanList.get(options1).getId();
                        activitySelectTv.setText(jsonBeanList.get(options1).getPickerViewText());
                    }).setDecorView(rootFl).setOutSideCancelable(false).isRestoreItem(true).build();
                    // The options are set once when the picker is built, so later changes to
                    // jsonBeanList would not reach it.
                    optionsPickerView.setPicker(jsonBeanList);
                }
                optionsPickerView.show(v, true);
                break;
            case R.id.query_tv:
                // Query reuses the refresh path, so a new search always starts again at page 1
                // with the current form values.
                srl.autoRefresh();
                break;
        }
    }

    @Override
    public void getListSuccess(List<CulturalMarket> list) {
        // A refresh replaces all rows, which drops the results of the earlier search.
        if (isRefresh) {
            srl.finishRefresh();
            marketAdapter.setNewData(list);
        } else {
            // During load-more, a null or empty page marks the end of data instead of appending.
            if (list == null || list.isEmpty()) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
                marketAdapter.addData(list);
            }
            // Loading more stops after the third page
            if (3 == page) {
                // For example, a refresh gives page 1 and two load-mores reach page 3, where this
                // runs; a later refresh resets page but does not turn load-more back on.
                srl.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getListFail(String error) {
        // The error text is not shown; whichever operation was running ends in the no-more-data
        // state.
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }
}
