/*
 * Lets the user search one of three tourism registries. The title passed through jumpTo chooses
 * the filter options file, the list adapter and which presenter query each fetch runs. A query
 * needs a search term and the text shown in a captcha image, and the image and the request share
 * the timestamp in nowMills. Pressing query checks both inputs and triggers a pull-to-refresh. The
 * refresh listener resets the page and calls getDataForNet, and the presenter answers through one
 * of the success methods or queryFail, which finish the refresh animation and fill the adapter.
 */
package com.android.styy.service.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.android.styy.activityApplication.model.JsonBean;
import com.android.styy.jpush.JOperateManager;
import com.android.styy.service.adapter.QueryScenicSpotAdapter;
import com.android.styy.service.adapter.QueryStarRatedHotelAdapter;
import com.android.styy.service.adapter.QueryTravelAgencyAdapter;
import com.android.styy.service.contract.IQueryTourismMarketContract;
import com.android.styy.service.presenter.QueryTourismMarketPresenter;
import com.android.styy.service.req.ReqQueryTourismSubject;
import com.android.styy.service.res.QueryScenicSpot;
import com.android.styy.service.res.QueryStarRatedHotels;
import com.android.styy.service.res.QueryTravelAgency;
import com.android.styy.utils.ToolUtils;
import com.base.library.common.BaseLibraryHelp;
import com.base.library.mvp.MvpBaseActivity;
import com.base.library.utils.ToastUtils;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.ContainsEmojiEditText;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * @描述 旅行社等运营主体查询
 */
@SuppressLint("NonConstantResourceId")
public class QueryTourismMarketActivity extends MvpBaseActivity<QueryTourismMarketPresenter> implements IQueryTourismMarketContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.status_bar)
    StatusBarHeightView statusBar;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.tourism_market_rv)
    RecyclerView tourismMarketRv;
    @BindView(R.id.activity_tv)
    TextView activityTv;
    @BindView(R.id.root_fl)
    FrameLayout rootFl;


    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_select_tv)
    TextView activitySelectTv;
    @BindView(R.id.search_et)
    ContainsEmojiEditText searchEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.captcha_code_iv)
    ImageView captchaCodeIv;
    @BindView(R.id.image_code_ll)
    LinearLayout imageCodeLl;

    /**
     * Filter type sent with every request; it stays "1" until the user picks an option, and after
     * that it holds the chosen item's id.
     */
    private String type = "1";
    private List<JsonBean> jsonBeanList;
    /**
     * Built on first use and then reused, so later taps reopen the same picker with its earlier
     * selection restored.
     */
    private OptionsPickerView<JsonBean> optionsPickerView;
    /**
     * Set once from the intent and compared with the three fixed titles. An empty title returns
     * early, before the refresh listener is attached, so no query can start. Any other unknown
     * value leaves every adapter null, and getDataForNet then sends nothing.
     */
    String title;

    QueryTravelAgencyAdapter agencyAdapter;
    QueryStarRatedHotelAdapter starRatedHotelAdapter;
    QueryScenicSpotAdapter scenicSpotAdapter;

    /**
     * The current timestamp is appended to this prefix to request a new captcha image.
     */
    String imgCodeUrl = BaseLibraryHelp.getInstance().getTourismSystem() + "web/captcha/generate?key=";
    /**
     * Timestamp of the captcha image last requested. It is also sent as the request key, so it
     * must only change together with the image.
     */
    long nowMills;

    public static void jumpTo(Context context, String title) {
        Intent intent = new Intent(context, QueryTourismMarketActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_title_left, R.id.activity_select_tv, R.id.clear_iv, R.id.query_tv, R.id.captcha_code_iv})
    public void OnClick(View view) {
        // The keyboard is hidden before any branch runs, so every handled tap also dismisses text
        // input.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.iv_title_left:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.activity_select_tv://筛选类型
                // The options come from the asset file chosen in initEvent; if the title matched
                // no branch, the list stays null and only a toast is shown.
                if (jsonBeanList != null && !jsonBeanList.isEmpty()) {
                    if (optionsPickerView == null) {
                        //创建弹出框调取对象
                        optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                            // options1 is the index of the chosen row; for example, picking the
                            // second entry stores jsonBeanList.get(1)'s id as type and shows its
                            // label.
                            type = jsonBeanList.get(options1).getId();
                            activitySelectTv.setText(jsonBeanList.get(options1).getPickerViewText());
                        })
                                .setDecorView(rootFl).setOutSideCancelable(false)
                                .isRestoreItem(true)
                                .build();
                        //放入数据集合
                        optionsPickerView.setPicker(jsonBeanList);
                    }
                    optionsPickerView.show(view, true);
                } else {
                    ToastUtils.showToastViewInCenter("筛选类型数据为空");
                }
                break;
            case R.id.clear_iv:
                searchEt.setText("");
                break;
            case R.id.query_tv:
                // The captcha code is checked before the search term, so when both are empty only
                // the code field's hint is shown; each toast reuses the field's hint as its
                // message.
                String code = codeEt.getText().toString().trim();
                String name = Objects.requireNonNull(searchEt.getText()).toString().trim();
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showToastViewInCenter(codeEt.getHint().toString());
                    return;
                }
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showToastViewInCenter(searchEt.getHint().toString());
                    return;
                }
                // autoRefresh plays the refresh animation and fires onRefresh, which resets page
                // to 1 and runs getDataForNet; the query is never sent directly from here.
                srl.autoRefresh();
                break;
            case R.id.captcha_code_iv:
                // A fresh timestamp loads a new image and becomes the key for the next query, so a
                // code typed for the old image is sent with the new key.
                nowMills = TimeUtils.getNowMills();
                Glide.with(mContext).load(imgCodeUrl + nowMills).into(captchaCodeIv);
                break;
            default:
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_query_tourism_market;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These labels are set right after super.onCreate, so the bound views must already exist
        // by then.
        activityTv.setText("查询条件");
        searchEt.setHint("请输入查询内容");
        activitySelectTv.setText("按名称");
        initStatusBar(false, false);

    }

    @Override
    protected QueryTourismMarketPresenter initPresenter() {
        return new QueryTourismMarketPresenter(this, mContext);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initEvent() {
        JOperateManager.onEvent("旅游市场主体查询");
        title = getIntent().getStringExtra("title");
        // The first captcha image is requested before the title check, so it loads even when the
        // title is empty.
        nowMills = TimeUtils.getNowMills();
        Glide.with(mContext).load(imgCodeUrl + nowMills).into(captchaCodeIv);
        if (StringUtils.isEmpty(title)) return;
        tvTitle.setText(title);
        // Each branch loads that registry's filter options from a JSON asset and binds its own
        // adapter. Only the matching adapter is non-null, and the matching success callback
        // depends on that.
        switch (title) {
            case "旅行社查询":
                jsonBeanList = ToolUtils.getJsonList(mContext, "query_tourism_market.json");
                agencyAdapter = new QueryTravelAgencyAdapter();
                agencyAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_tip, null));
                agencyAdapter.bindToRecyclerView(tourismMarketRv);
                break;
            case "5A级景区查询":
                jsonBeanList = ToolUtils.getJsonList(mContext, "query_scenicSpot.json");
                scenicSpotAdapter = new QueryScenicSpotAdapter();
                scenicSpotAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_tip, null));
                scenicSpotAdapter.bindToRecyclerView(tourismMarketRv);
                break;
            case "星级饭店查询":
                jsonBeanList = ToolUtils.getJsonList(mContext, "query_hotel.json");
                starRatedHotelAdapter = new QueryStarRatedHotelAdapter();
                starRatedHotelAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_tip, null));
                starRatedHotelAdapter.bindToRecyclerView(tourismMarketRv);
                break;
            default:
                break;
        }
        // Load-more is switched off, so in practice only onRefresh fires and every fetch asks for
        // page 1.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // page and isRefresh are inherited state; getDataForNet reads page, and the
                // success callbacks read isRefresh to choose between replacing and appending
                // results.
                ++page;
                getDataForNet(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getDataForNet(true);
            }
        });
    }

    @Override
    protected void getDataForNet(boolean refresh) {
        // Both inputs are read again at fetch time, so text edited after pressing query is what
        // actually gets sent.
        String code = codeEt.getText().toString().trim();
        String name = Objects.requireNonNull(searchEt.getText()).toString().trim();
        ReqQueryTourismSubject reqQueryTourismSubject = new ReqQueryTourismSubject();
        reqQueryTourismSubject.setType(type);
        reqQueryTourismSubject.setPage(page);
        // Up to 100 rows are requested per page, but a refresh displays at most the first 30.
        reqQueryTourismSubject.setPagesize(100);
        reqQueryTourismSubject.setCode(code);
        reqQueryTourismSubject.setName(name);
        // The key is the same timestamp used for the captcha image currently shown.
        reqQueryTourismSubject.setKey(String.valueOf(nowMills));
        switch (title) {
            case "旅行社查询":
                mPresenter.queryTravelAgency(reqQueryTourismSubject);
                break;
            case "5A级景区查询":
                mPresenter.queryScenicSpot(reqQueryTourismSubject);
                break;
            case "星级饭店查询":
                mPresenter.queryStarRatedHotel(reqQueryTourismSubject);
                break;
            default:
                break;
        }
    }

    @Override
    public void queryTravelAgencySuccess(List<QueryTravelAgency> result) {
        // A refresh replaces the list, cut to 30 items; for example, a reply of 45 rows shows rows
        // 0 to 29. An appending load adds rows, and an empty or null reply marks the layout as
        // having no more data.
        if (isRefresh) {
            srl.finishRefresh();
            if (result!=null&&result.size()>30){
                result = result.subList(0,30);
            }
            agencyAdapter.setNewData(result);
        } else {
            if (result != null && !result.isEmpty()) {
                srl.finishLoadMore();
                agencyAdapter.addData(result);
            } else {
                srl.finishRefreshWithNoMoreData();
            }
        }
    }

    @Override
    public void queryStarRatedHotelSuccess(List<QueryStarRatedHotels> result) {
        // Same replace-or-append handling as the travel agency callback, applied to the hotel
        // adapter.
        if (isRefresh) {
            srl.finishRefresh();
            if (result!=null&&result.size()>30){
                result = result.subList(0,30);
            }
            starRatedHotelAdapter.setNewData(result);
        } else {
            if (result != null && !result.isEmpty()) {
                srl.finishLoadMore();
                starRatedHotelAdapter.addData(result);
            } else {
                srl.finishRefreshWithNoMoreData();
            }
        }
    }

    @Override
    public void queryScenicSpotSuccess(List<QueryScenicSpot> result) {
        // Same replace-or-append handling, applied to the scenic spot adapter.
        if (isRefresh) {
            srl.finishRefresh();
            if (result!=null&&result.size()>30){
                result = result.subList(0,30);
            }
            scenicSpotAdapter.setNewData(result);
        } else {
            if (result != null && !result.isEmpty()) {
                srl.finishLoadMore();
                scenicSpotAdapter.addData(result);
            } else {
                srl.finishRefreshWithNoMoreData();
            }
        }

    }

    /**
     * Shows the message, then ends whichever animation is running, refresh or load-more, and marks
     * the layout as having no more data.
     */
    @Override
    public void queryFail(String result) {
        ToastUtils.showToastViewInCenter(result);
        if (isRefresh) {
            srl.finishRefreshWithNoMoreData();
        } else {
            srl.finishLoadMoreWithNoMoreData();
        }
    }
}
