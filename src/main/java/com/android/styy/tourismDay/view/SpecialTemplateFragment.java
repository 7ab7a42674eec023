/*
 * Shows one topic's articles in a pull-to-refresh list, for either a top-level topic or one of its
 * child topics. initEvent takes the bottom label, colour and activity id from whichever bean the
 * factory set, then wires row clicks, like clicks and the refresh listeners. A refresh first loads
 * pinned items through getTopList, whose callback then requests page one of the regular list;
 * success joins the two in the adapter. Load-more only appends pages. Every row gets a layout type
 * before display, and a successful like updates the count and checkbox kept from the last child
 * click.
 */
package com.android.styy.tourismDay.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.styy.R;
import com.android.styy.tourismDay.ISpecialChildCallback;
import com.android.styy.tourismDay.adapter.SpecialTemplateAdapter;
import com.android.styy.tourismDay.contract.ITourismDayContract;
import com.android.styy.tourismDay.presenter.TourismDayPresenter;
import com.android.styy.tourismDay.req.ReqGoods;
import com.android.styy.tourismDay.res.GoodsData;
import com.android.styy.tourismDay.res.SpecialCategoryBean;
import com.android.styy.tourismDay.res.TourismDayData;
import com.android.styy.web.H5BaseActivity;
import com.base.library.mvp.MvpBaseFragment;
import com.base.library.utils.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题模板的子页面
 */
@SuppressLint("NonConstantResourceId")
public class SpecialTemplateFragment extends MvpBaseFragment<TourismDayPresenter> implements ITourismDayContract.View {

    SpecialCategoryBean.ChildCategoryBean mChildCategoryBean;
    /**
     * Set only by the top-level factory. It wins over mChildCategoryBean in initEvent and also
     * supplies the child-topic header row in getTopListSuccess.
     */
    SpecialCategoryBean mSpecialInfoBean;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    com.scwang.smart.refresh.layout.SmartRefreshLayout srl;
    @BindView(R.id.bottom_type_text)
    TextView bottomTypeText;
    /**
     * Inflated once in initEvent and attached by success whenever the adapter holds no rows.
     */
    View viewEmpty;
    SpecialTemplateAdapter specialTemplateAdapter;

    //底部的背景颜色
    String bottomColor;
    //底部的文字
    String bottomName;
    //专题活动ID
    String activityId;

    //置顶列表
    List<TourismDayData> topList;

    //点赞数及点赞控件
    int goodsCount;
    /**
     * Checkbox of the row whose like was last sent; goodsDataSuccess writes the new count
     * into whichever row this points to when the reply arrives.
     */
    CheckBox likeCb;
    TourismDayData likeItem;

    public static SpecialTemplateFragment getInstance(SpecialCategoryBean specialInfoBean) {
        SpecialTemplateFragment fragment = new SpecialTemplateFragment();
        fragment.setSpecialCategoryBean(specialInfoBean);
        return fragment;
    }

    /**
     * Child-topic factory; initEvent then takes the activity id from getChildActivityId instead of
     * getActivityId.
     */
    public static SpecialTemplateFragment getInstance(SpecialCategoryBean.ChildCategoryBean specialInfoBean) {
        SpecialTemplateFragment fragment = new SpecialTemplateFragment();
        fragment.setChildCategoryBean(specialInfoBean);
        return fragment;
    }

    private void setSpecialCategoryBean(SpecialCategoryBean specialCategoryBean) {
        this.mSpecialInfoBean = specialCategoryBean;
    }

    private void setChildCategoryBean(SpecialCategoryBean.ChildCategoryBean childCategoryBean) {
        this.mChildCategoryBean = childCategoryBean;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_tourism_day;
    }

    @Override
    protected TourismDayPresenter initPresenter() {
        return new TourismDayPresenter(this, mContext);
    }

    @Override
    protected void initEvent() {
        viewEmpty = View.inflate(mContext, R.layout.view_empty_tip, null);
        specialTemplateAdapter = new SpecialTemplateAdapter(null);
        specialTemplateAdapter.bindToRecyclerView(rv);
        // Opens the row in the web activity, building both the page and share addresses from the
        // row id and passing its title and description.
        specialTemplateAdapter.setOnItemClickListener((adapter, view, position) -> {
            TourismDayData item = specialTemplateAdapter.getData().get(position);
            if (item == null) return;
            H5BaseActivity.jumpTo(mContext, item.getTitle(), "https://portal.example/protocol/fhndetails.html?id=" + item.getId(), "https://portal.example/protocol/sharing.html?id=" + item.getId(), item.getDesc(), true);
        });
        // Child-topic rows report the tapped child bean here. It is given this page's bottom
        // colour and name first, so the detail page shows the same bottom bar.
        specialTemplateAdapter.setSpecialChildCallback(new ISpecialChildCallback() {
            @Override
            public void onSpecialChildClick(SpecialCategoryBean.ChildCategoryBean itemInfo) {
                if (itemInfo == null) return;
                itemInfo.setBottomColor(bottomColor);
                itemInfo.setBottomName(bottomName);
                SpecialCategoryDetailActivity.jumpTo(getContext(), itemInfo);
            }
        });
        specialTemplateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TourismDayData item = specialTemplateAdapter.getData().get(position);
                if (item == null) return;
                // The count and checkbox are captured only when the tapped view is the like
                // checkbox, together with sending the like request.
                if (view.getId() == R.id.like_ck) {
                    // An empty count is read as 0, so one successful like shows 1; a count of "12"
                    // shows 13.
                    goodsCount = Integer.parseInt(StringUtils.isEmpty(item.getGoodcount()) ? "0" : item.getGoodcount());
                    likeCb = (CheckBox) adapter.getViewByPosition(position, R.id.like_ck);
                    likeItem = item;
                    ReqGoods reqGoods = new ReqGoods(item.getAction());
                    reqGoods.setImei("undefined");
                    reqGoods.setToken("");
                    reqGoods.setTerminalid("undefined");
                    mPresenter.goodsData(reqGoods);
                }

            }
        });

        srl.setOnRefreshListener(refreshLayout -> {
            // Setting isRefresh makes getDataForNet load pinned items first, and page 1 is the
            // page that getTopListSuccess then requests.
            isRefresh = true;
            page = 1;
            //下拉刷新
            getDataForNet(true);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Clearing isRefresh sends getDataForNet straight to getList with the advanced page.
            isRefresh = false;
            //加载更多
            page++;
            getDataForNet(true);
        });


        // With neither bean set, the label is blank and activityId stays null, so getDataForNet
        // never sends a request.
        if (mSpecialInfoBean != null) {
            bottomColor = mSpecialInfoBean.getBottomColor();
            bottomName = mSpecialInfoBean.getBottomName();
            bottomTypeText.setText(mSpecialInfoBean.getBottomName());
            activityId = mSpecialInfoBean.getActivityId();
            if (!TextUtils.isEmpty(mSpecialInfoBean.getBottomColor())) {
                // The colour text must be in a form Color.parseColor accepts, such as #FF8800; an
                // empty value keeps the layout's background.
                bottomTypeText.setBackgroundColor(Color.parseColor(mSpecialInfoBean.getBottomColor()));
            }
        } else if (mChildCategoryBean != null) {
            bottomColor = mChildCategoryBean.getBottomColor();
            bottomName = mChildCategoryBean.getBottomName();
            bottomTypeText.setText(mChildCategoryBean.getBottomName());
            activityId = mChildCategoryBean.getChildActivityId();
            if (!TextUtils.isEmpty(mChildCategoryBean.getBottomColor())) {
                bottomTypeText.setBackgroundColor(Color.parseColor(mChildCategoryBean.getBottomColor()));
            }
        } else {
            bottomTypeText.setText("");
        }

    }

    @Override
    protected void getDataForNet(boolean canShow) {
        if (TextUtils.isEmpty(activityId)) return;
        //刷新先请求置顶，再请求列表
        if (isRefresh) mPresenter.getTopList(activityId, 1, "", 100, 1);
        else mPresenter.getList(activityId, size, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs only when the lifecycle has not yet reported RESUMED here. It fires the
        // refresh listener, which loads pinned items and then page 1.
        if (getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            if (srl != null) {
                srl.autoRefresh();
            }
        }
    }

    @Override
    public void getTopListSuccess(List<TourismDayData> topList) {
        // Layout types are set before pinned rows are marked, so pinned rows keep their type and
        // only gain the to-top flag.
        if (topList != null && !topList.isEmpty()) setItemType(topList);
        this.topList = topList;

        if (this.topList == null)
            this.topList = new ArrayList<>();
        if (!this.topList.isEmpty()) {
            for (TourismDayData item : this.topList) {
                if (item == null) continue;
                item.setToTop(true);
            }
        }
        //如果先开始有子类型数据，做为一个item添加到顶部
        if (mSpecialInfoBean != null && mSpecialInfoBean.getChildActivity() != null &&
                mSpecialInfoBean.getChildActivity().size() > 0) {
            // Type 5 is an added row that carries the child topics. Adding at size appends it, so
            // it sits after the pinned rows and before the regular list.
            TourismDayData topData = new TourismDayData(5);
            topData.setChildCategoryBeanList(mSpecialInfoBean.getChildActivity());
            this.topList.add(this.topList.size(), topData);
        }
        // The regular list is requested only after pinned items arrive, so success still sees
        // isRefresh set.
        mPresenter.getList(activityId, size, page);
    }

    @Override
    public void success(List<TourismDayData> list) {
        if (list != null && !list.isEmpty()) setItemType(list);
        if (isRefresh) {
            srl.finishRefresh();
            if (topList == null)
                topList = new ArrayList<>();
            //刷新时需要加上置顶数据
            if (list != null) topList.addAll(list);
            // The adapter receives topList itself: pinned rows, the optional child row, then page
            // 1.
            specialTemplateAdapter.setNewData(topList);
        } else {
            if (list != null) {
                specialTemplateAdapter.addData(list);
                // A short page ends paging. With size 10, a page of 7 rows turns load-more off,
                // while 10 rows leaves it on.
                if (list.size() < size) {
                    srl.finishLoadMoreWithNoMoreData();
                } else {
                    srl.finishLoadMore();
                }
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
        }

        if (specialTemplateAdapter.getData().size() <= 0) {
            specialTemplateAdapter.setEmptyView(viewEmpty);
        }
    }

    //区分数据
    private void setItemType(List<TourismDayData> list) {
        // Type 2 is the default and an empty manuscript type keeps it. "video" gives 4. Any other
        // value, or no attr at all, is decided by cover count in setImgType.
        for (TourismDayData item : list) {
            item.setItemType(2);
            TourismDayData.AttrDTO attr = item.getAttr();
            if (attr != null) {
                String manuscripttype = attr.getManuscripttype();
                if (StringUtils.isEmpty(manuscripttype)) {
                    item.setItemType(2);
                } else if (StringUtils.equals("video", manuscripttype)) {
                    //视频ITEM类型
                    item.setItemType(4);
                } else {
                    setImgType(item);
                }

            } else {
                setImgType(item);
            }
        }
    }

    /**
     * No covers give 2, one cover gives the large-image type 3, and two or more give the group
     * type 1; three covers therefore yield 1.
     */
    private void setImgType(TourismDayData item) {
        List<TourismDayData.CoverimageDTO> coverimage = item.getCoverimage();
        if (coverimage == null || coverimage.isEmpty()) {
            item.setItemType(2);
        } else {
            //如果是多张图片的话，显示类型为组图布局
            if (coverimage.size() > 1) {
                item.setItemType(1);
            } else {
                //如果是一张图片的话，显示类型为大图布局
                item.setItemType(3);
            }
        }
    }

    @Override
    public void fail(String msg) {
        // Only the indicator for the current mode is finished, and it is marked as failed.
        if (isRefresh) {
            srl.finishRefresh(false);
        } else {
            page--;
            srl.finishLoadMore(false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void goodsDataSuccess(GoodsData goodsData) {
        // Adds one to the count captured at the last child click and shows it on the captured
        // checkbox.
        goodsCount++;
        if (likeItem != null) likeItem.setGoodcount(goodsCount + "");
        likeCb.setText(goodsCount + "");
        ToastUtils.showToastViewInCenter("成功");
    }

    /**
     * These view callbacks do nothing; progress and errors appear only through the refresh layout
     * in success and fail.
     */
    @Override
    public void ShowNoData() {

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
